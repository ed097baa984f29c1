/*
 * Defines the watch screen's view model, a Hilt-injected subclass of ScreenVm that adds no
 * behavior of its own. It only passes its constructor dependencies to the base class. The one
 * input specific to it is the mapper picked by the QWatchBlockMapper qualifier, which turns titles
 * and content events into UI blocks.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation

import com.welsavel.softbox.data.content.AppContentEvent
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.softbox.personalization.PersonalizationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.base.ScreenVm
import com.dallaza.firstapp.native_content.screens.watch.mapper.QWatchBlockMapper
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.MarkupProcessorImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Excluded from the Jacoco coverage report. Every constructor argument goes straight to ScreenVm,
 * so a change in the base constructor must be repeated here. The mapper is the only qualified
 * argument, which lets Hilt choose the watch binding among mappers of the same generic type. It is
 * kept as a private property and also passed to the base as its mapper.
 */
@ExcludeFromJacocoGeneratedReport
@HiltViewModel
class WatchContentViewModel @Inject constructor(
    contentRepository: ContentRepositoryImpl,
    interestsLabelUtil: InterestsLabelUtils,
    interactor: ContentInteractor,
    personalizationManager: PersonalizationManager,
    firebaseCrashlytics: FirebaseCrashlytics,
    @QWatchBlockMapper private val watchContentVm: Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>,
    posseConfigHolder: PosseConfigHolder,
    pageTracker: PageTracker,
    firebaseEventUtils: FirebaseEventUtils,
    markupProcessor: MarkupProcessorImpl
) : ScreenVm(
    contentRepository = contentRepository,
    interestsLabelUtil = interestsLabelUtil,
    contentInteractor = interactor,
    personalizationManager = personalizationManager,
    firebaseCrashlytics = firebaseCrashlytics,
    mapper = watchContentVm,
    posseConfigHolder = posseConfigHolder,
    pageTracker = pageTracker,
    eventUtils = firebaseEventUtils,
    markupProcessor = markupProcessor
)
