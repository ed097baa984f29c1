/*
 * Binds seventeen interfaces to their implementations in the Hilt singleton component. They cover
 * notifications, page tracking, markup, events, email, links, intents, review, overlay and bar
 * configuration. Fifteen carry @Singleton, so all consumers share one instance; the
 * MarkupProcessor and BarConfigProvider bindings carry no scope. AppModule's PosseObserver
 * provider takes the Notifier bound here, and its AdManager provider takes EventUtils.
 */
package com.dallaza.firstapp.di

import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.welsavel.softbox.data.util.InterestsLabelUtilsImpl
import com.dallaza.firstapp.PosseApplicationUtils
import com.dallaza.firstapp.PosseApplicationUtilsImpl
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionConfigProvider
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionConfigProviderImpl
import com.dallaza.firstapp.native_content.review.InAppReviewConfigProvider
import com.dallaza.firstapp.native_content.review.InAppReviewConfigProviderImpl
import com.dallaza.firstapp.native_content.review.InAppReviewRepository
import com.dallaza.firstapp.native_content.review.InAppReviewRepositoryImpl
import com.dallaza.firstapp.notifications.NotificationChannelManager
import com.dallaza.firstapp.notifications.NotificationChannelManagerImpl
import com.dallaza.firstapp.notifications.NotificationIdProvider
import com.dallaza.firstapp.notifications.NotificationIdProviderImpl
import com.dallaza.firstapp.notifications.Notifier
import com.dallaza.firstapp.notifications.NotifierImpl
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.EmailUtils
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.tracker.PageTrackerImpl
import com.dallaza.firstapp.utils.AboutUsLinkBuilder
import com.dallaza.firstapp.utils.AboutUsLinkBuilderImpl
import com.dallaza.firstapp.utils.BarConfigProvider
import com.dallaza.firstapp.utils.BarConfigProviderImpl
import com.dallaza.firstapp.utils.DiscoverBarUtilsImpl
import com.dallaza.firstapp.utils.EmailUtilsImpl
import com.dallaza.firstapp.utils.EventUtilsImpl
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.FirebaseEventUtilsImpl
import com.dallaza.firstapp.utils.IntentReader
import com.dallaza.firstapp.utils.IntentReaderImpl
import com.dallaza.firstapp.utils.MarkupProcessor
import com.dallaza.firstapp.utils.MarkupProcessorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Module contains utils set for app
 */
@Module
@InstallIn(SingletonComponent::class)
@ExcludeFromJacocoGeneratedReport
internal abstract class GenericAppUtilsModule {

    /**
     * One shared Notifier, so every PosseObserver that AppModule creates receives this same
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindNotifier(impl: NotifierImpl): Notifier

    @Binds
    @Singleton
    abstract fun bindNotificationChannelManager(impl: NotificationChannelManagerImpl): NotificationChannelManager

    @Binds
    @Singleton
    abstract fun bindPageTracker(impl: PageTrackerImpl): PageTracker

    /**
     * No scope here: unless MarkupProcessorImpl is scoped itself, each injection site gets its own
     * processor.
     */
    @Binds
    abstract fun bindMarkupProcessor(impl: MarkupProcessorImpl): MarkupProcessor

    @Binds
    @Singleton
    abstract fun bindPosseUtils(impl: PosseApplicationUtilsImpl): PosseApplicationUtils

    @Binds
    @Singleton
    abstract fun bindDiscoverBarUtils(impl: DiscoverBarUtilsImpl): DiscoverBarUtils

    @Binds
    @Singleton
    abstract fun bindInterestsLabelUtils(impl: InterestsLabelUtilsImpl): InterestsLabelUtils

    @Binds
    @Singleton
    abstract fun bindEmailUtils(impl: EmailUtilsImpl): EmailUtils

    @Binds
    @Singleton
    abstract fun bindAboutUsLinkBuilder(impl: AboutUsLinkBuilderImpl): AboutUsLinkBuilder

    @Binds
    @Singleton
    abstract fun bindEventUtils(impl: EventUtilsImpl): EventUtils

    /**
     * A separate binding from EventUtils; injecting one never supplies the other.
     */
    @Binds
    @Singleton
    abstract fun bindFirebaseEventUtils(impl: FirebaseEventUtilsImpl): FirebaseEventUtils

    @Binds
    @Singleton
    abstract fun bindIntentReader(impl: IntentReaderImpl): IntentReader

    /**
     * Unscoped like MarkupProcessor, so a BarConfigProviderImpl without its own scope is created
     * anew for each injection.
     */
    @Binds
    abstract fun bindBarConfigProvider(impl: BarConfigProviderImpl): BarConfigProvider

    @Binds
    @Singleton
    abstract fun bindInAppReviewConfigProvider(impl: InAppReviewConfigProviderImpl): InAppReviewConfigProvider

    @Binds
    @Singleton
    abstract fun bindOverlayPermissionConfigProvider(impl: OverlayPermissionConfigProviderImpl): OverlayPermissionConfigProvider

    /**
     * Singleton, so every consumer shares one repository object within the app component.
     */
    @Binds
    @Singleton
    abstract fun bindInAppReviewRepository(impl: InAppReviewRepositoryImpl): InAppReviewRepository

    /**
     * Shared instance, so all callers draw from the same provider object.
     */
    @Binds
    @Singleton
    abstract fun bindNotificationIdProvider(impl: NotificationIdProviderImpl): NotificationIdProvider
}
