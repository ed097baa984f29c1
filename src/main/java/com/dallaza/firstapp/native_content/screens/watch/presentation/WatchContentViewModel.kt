package com.dallaza.firstapp.native_content.screens.watch.presentation

import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.softbox.personalization.PersonalizationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.ScreenVm
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.MarkupProcessorImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Kept out of the Jacoco coverage report. Every dependency is forwarded unchanged to ScreenVm, so
 * this class adds no behaviour of its own beyond injection. The injected Mapper is passed on as
 * ScreenVm's mapper and is also held here as a private property.
 */
@ExcludeFromJacocoGeneratedReport
@HiltViewModel
class WatchContentViewModel @Inject constructor(
    contentRepository: ContentRepositoryImpl,
    interestsLabelUtil: InterestsLabelUtils,
    interactor: ContentInteractor,
    personalizationManager: PersonalizationManager,
    firebaseCrashlytics: FirebaseCrashlytics,
    private val watchContentVm: Mapper,
    posseConfigHolder: PosseConfigHolder,
    pageTracker: PageTracker,
    firebaseEventUtils: FirebaseEventUtils,
    markupProcessor: MarkupProcessorImpl
) : ScreenVm(
    contentRepository = contentRepository,
    interestsLabelUtil = interestsLabelUtil,
    interactor = interactor,
    personalizationManager = personalizationManager,
    firebaseCrashlytics = firebaseCrashlytics,
    mapper = watchContentVm,
    posseConfigHolder = posseConfigHolder,
    pageTracker = pageTracker,
    firebaseEventUtils = firebaseEventUtils,
    markupProcessor = markupProcessor
)
