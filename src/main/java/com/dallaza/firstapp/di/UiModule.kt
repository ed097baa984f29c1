/*
 * Registers UI collaborators in Hilt's application-wide graph: three interface-to-implementation
 * bindings, the onboarding component and four content mappers. The abstract @Binds functions only
 * tell Dagger which implementation satisfies each interface, while the companion object's
 * @Provides functions construct objects directly. Every binding here is @Singleton, so each yields
 * one instance for the app's lifetime, shared by all injection sites.
 */
package com.dallaza.firstapp.di

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.bottom_bar.data.NavigationBarDataProvider
import com.dallaza.firstapp.native_content.bottom_bar.data.NavigationBarDataProviderImpl
import com.dallaza.firstapp.native_content.screens.interests.child_page.mapper.ChildInterestsContentMapper
import com.dallaza.firstapp.native_content.screens.interests.child_page.mapper.QChildPageContentMapper
import com.dallaza.firstapp.native_content.screens.play.mapper.PlayBlockFromContentMapper
import com.dallaza.firstapp.native_content.screens.play.mapper.QPlayBlockMapper
import com.dallaza.firstapp.native_content.screens.read.mapper.QReadBlockMapper
import com.dallaza.firstapp.native_content.screens.read.mapper.ReadBlockFromContentMapper
import com.dallaza.firstapp.native_content.screens.watch.mapper.QWatchBlockMapper
import com.dallaza.firstapp.native_content.screens.watch.mapper.WatchBlockFromContentMapper
import com.dallaza.firstapp.onboarding.Onboarding
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.LinkUtils
import com.dallaza.firstapp.utils.LinkUtilsImpl
import com.dallaza.firstapp.views.SecretPage
import com.dallaza.firstapp.views.SecretPageImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.Pair

@ExcludeFromJacocoGeneratedReport
@InstallIn(SingletonComponent::class)
@Module
abstract class UiModule {
    @Binds
    @Singleton
    abstract fun bindsSecretPage(impl: SecretPageImpl): SecretPage

    @Binds
    @Singleton
    abstract fun bindNavigationBarDataProvider(impl: NavigationBarDataProviderImpl): NavigationBarDataProvider

    @Binds
    @Singleton
    abstract fun bindLinkUtils(impl: LinkUtilsImpl): LinkUtils

    @Module
    companion object {
        /**
         * Takes the onboarding-qualified PossePreferences, which PreferencesModule leaves
         * unscoped. Since Onboarding is a singleton, it keeps the one wrapper it was built with.
         * Arguments go to the constructor in its own order (events, preferences, config), not the
         * parameter order.
         */
        @Provides
        @Singleton
        fun provideOnboarding(
            @OnboardingPreferences preferences: PossePreferences,
            posseConfigHolder: PosseConfigHolder,
            eventUtils: EventUtils
        ) = Onboarding(eventUtils, preferences, posseConfigHolder)

        /**
         * All four mapper providers return the identical type Mapper<Pair<List<String>,
         * List<AppContentEvent>>, List<UIBlock>>, so each qualifier is the only thing separating
         * them. Removing one would give Dagger duplicate bindings for that type, and injection
         * sites must carry QPlayBlockMapper to receive this play mapper.
         */
        @Provides
        @Singleton
        @QPlayBlockMapper
        fun providePlayItemsMapper(): Mapper<
                Pair<List<String>, List<AppContentEvent>>,
                List<UIBlock>
                > = PlayBlockFromContentMapper()

        @Provides
        @Singleton
        @QReadBlockMapper
        fun provideReadItemsMapper(): Mapper<
                Pair<List<String>, List<AppContentEvent>>,
                List<UIBlock>
                > = ReadBlockFromContentMapper()

        /**
         * Same mapper type as play and read; only QWatchBlockMapper selects the watch mapper.
         */
        @Provides
        @Singleton
        @QWatchBlockMapper
        fun provideWatchItemsMapper(): Mapper<
                Pair<List<String>, List<AppContentEvent>>,
                List<UIBlock>
                > = WatchBlockFromContentMapper()

        /**
         * The child interests mapper shares the play, read and watch mapper type and is chosen
         * only through QChildPageContentMapper.
         */
        @Provides
        @Singleton
        @QChildPageContentMapper
        fun provideChildPageItemsMapper(): Mapper<
                Pair<List<String>, List<AppContentEvent>>,
                List<UIBlock>
                > = ChildInterestsContentMapper()
    }
}
