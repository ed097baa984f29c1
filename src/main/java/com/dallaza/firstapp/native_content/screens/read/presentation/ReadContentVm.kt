/*
 * Hilt view model for the read screen that passes all of its dependencies on to ScreenVm and adds
 * no logic of its own. The block mapper is chosen by the QReadBlockMapper qualifier, so the read
 * screen receives whichever binding carries that qualifier, and the mapper is also kept as the
 * readItemsMapper property.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation

import com.welsavel.softbox.data.content.AppContentEvent
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.softbox.personalization.PersonalizationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.base.ScreenVm
import com.dallaza.firstapp.native_content.screens.read.mapper.QReadBlockMapper
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.MarkupProcessorImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Marked for exclusion from the Jacoco coverage report. The arguments go to ScreenVm by position,
 * so their order must match its constructor.
 */
@ExcludeFromJacocoGeneratedReport
@HiltViewModel
internal class ReadContentVm @Inject constructor(
    contentRepository: ContentRepositoryImpl,
    interestsLabelUtils: InterestsLabelUtils,
    contentInteractor: ContentInteractor,
    personalizationManager: PersonalizationManager,
    firebaseCrashlytics: FirebaseCrashlytics,
    @QReadBlockMapper val readItemsMapper: Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>,
    posseConfigHolder: PosseConfigHolder,
    pageTracker: PageTracker,
    firebaseEventUtils: FirebaseEventUtils,
    internalMarkupProcessorImpl: MarkupProcessorImpl,
) : ScreenVm(
    contentRepository,
    interestsLabelUtils,
    contentInteractor,
    personalizationManager,
    firebaseCrashlytics,
    readItemsMapper,
    posseConfigHolder,
    pageTracker,
    firebaseEventUtils,
    internalMarkupProcessorImpl,
)
