/*
 * A Hilt view model for the play screen that adds no logic of its own. Each injected dependency is
 * forwarded to ScreenVm. The mapper passed on is the binding selected by the QPlayBlockMapper
 * qualifier; it turns a pair of interest labels and content events into UI blocks. Changing that
 * qualifier changes how this screen lays out its content.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation

import com.welsavel.softbox.data.content.AppContentEvent
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.softbox.personalization.PersonalizationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.base.ScreenVm
import com.dallaza.firstapp.native_content.screens.play.mapper.QPlayBlockMapper
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.MarkupProcessorImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The arguments are passed to ScreenVm by position, so their order must match its parameters. Only
 * playItemsMapper is also declared as a public property.
 */
@ExcludeFromJacocoGeneratedReport
@HiltViewModel
class PlayContentVm @Inject constructor(
    contentRepository: ContentRepositoryImpl,
    interestsLabelUtil: InterestsLabelUtils,
    interactor: ContentInteractor,
    personalizationManager: PersonalizationManager,
    firebaseCrashlytics: FirebaseCrashlytics,
    @QPlayBlockMapper val playItemsMapper: Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>,
    posseConfigHolder: PosseConfigHolder,
    pageTracker: PageTracker,
    firebaseEventUtils: FirebaseEventUtils,
    markupProcessor: MarkupProcessorImpl,
) : ScreenVm(
    contentRepository,
    interestsLabelUtil,
    interactor,
    personalizationManager,
    firebaseCrashlytics,
    playItemsMapper,
    posseConfigHolder,
    pageTracker,
    firebaseEventUtils,
    markupProcessor,
)
