/*
 * Declares the Dagger component tree that Hilt uses for this app: one root component class for
 * application-wide objects, and nested subcomponent classes for services, retained activity state,
 * activities, view models, views, fragments and views inside fragments. Each component class gains
 * injection methods by implementing per-class injector interfaces. It gains builder accessors by
 * implementing component-manager entry-point interfaces, which is how a child component is
 * obtained from its parent at runtime. Scope annotations on each class decide how long a scoped
 * binding is shared: one instance per component instance. Components are therefore created from
 * the root down, since each child builder is read off an existing parent.
 */
package com.dallaza.firstapp;

import com.welsavel.toolbar.background.toolbar.ToolbarService_GeneratedInjector;
import com.welsavel.toolbar.presentation.delegateClick.DelegateClickActivity_GeneratedInjector;
import com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment_GeneratedInjector;
import com.dallaza.firstapp.legacy.MPTriggerReceiver_GeneratedInjector;
import com.dallaza.firstapp.fragment.TosDialogFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.InAppReviewTesterDialogFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.SecretPageFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.SettingsDialogFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.SettingsFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.aboutPage.AdditionalLicenseFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.aboutPage.AdditionalLicenseListFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.aboutPage.LicenseFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.aboutPage.SettingsAboutFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.categoryPage.CategoryPageFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.locationPage.SettingsLocationFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.topicsPage.SettingsTopicsFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.schedulePage.DarkThemeDialogFragment_GeneratedInjector;
import com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OnboardingCategoriesFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OnboardingDemographicsFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OnboardingDialogFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OnboardingFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OnboardingLocationFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OnboardingNotificationFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OnboardingOverlayDialogFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OnboardingOverlayFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OnboardingWelcomeFragment_GeneratedInjector;
import com.dallaza.firstapp.onboarding.OverlayOnboardingFragment_GeneratedInjector;
import com.dallaza.firstapp.receivers.FirstScreenAPKReceiver_GeneratedInjector;
import com.dallaza.firstapp.receivers.GlobalBroadcastReceiver_GeneratedInjector;
import com.dallaza.firstapp.receivers.LocaleChangeReceiver_GeneratedInjector;
import com.dallaza.firstapp.receivers.ScreenOnOffReceiver_GeneratedInjector;
import com.dallaza.firstapp.receivers.UserPresentReceiver_GeneratedInjector;
import com.dallaza.firstapp.views.FsdCustomView_GeneratedInjector;
import com.dallaza.firstapp.views.PosseWebView_GeneratedInjector;
import com.dallaza.firstapp.welcome.WelcomeDialogTesterDialogFragment_GeneratedInjector;
import com.dallaza.firstapp.widgets.ClickProxyActivity_GeneratedInjector;
import com.dallaza.firstapp.widgets.ContentWidgetService_GeneratedInjector;
import com.dallaza.firstapp.widgets.WidgetRemoteConfigFetchService_GeneratedInjector;
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidget;
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver_GeneratedInjector;
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider;
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidget;
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidgetReceiver_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types; it has no fields or
 * methods of its own.
 */
public final class PosseApplication_HiltComponents {
  @dagger.Module
  @DisableInstallInCheck
  public abstract interface ServiceCBuilderModule {
  }

  /**
   * Empty, check-exempt module of the same kind for the retained-activity component builder; it
   * adds no bindings.
   */
  @dagger.Module
  @DisableInstallInCheck
  public abstract interface ActivityRetainedCBuilderModule {
  }

  /**
   * Empty, check-exempt module for the activity component builder; it adds no bindings.
   */
  @dagger.Module
  @DisableInstallInCheck
  public abstract interface ActivityCBuilderModule {
  }

  /**
   * Empty, check-exempt module for the view-model component builder; it adds no bindings.
   */
  @dagger.Module
  @DisableInstallInCheck
  public abstract interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public abstract interface ViewCBuilderModule {
  }

  /**
   * Empty, check-exempt module for the fragment component builder; it adds no bindings.
   */
  @dagger.Module
  @DisableInstallInCheck
  public abstract interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public abstract interface ViewWithFragmentCBuilderModule {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ToolbarService_GeneratedInjector,
      PushListenerService_GeneratedInjector,
      ContentWidgetService_GeneratedInjector,
      WidgetRemoteConfigFetchService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder contract used by ServiceComponentManager, which reaches it through SingletonC's
     * ServiceComponentBuilderEntryPoint, so the root component must exist before any service is
     * injected.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint, so a
     * retained component can only be built after the root component exists.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements DelegateClickActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      FsdActivity_GeneratedInjector,
      FsdViewActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MainWebActivity_GeneratedInjector,
      ManageSpaceActivity_GeneratedInjector,
      PostInstallActionActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      ClickProxyActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder that ActivityComponentManager obtains through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements PosseWebView_GeneratedInjector,
      FsdCustomView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements ThirdPartyCntDialogFragment_GeneratedInjector,
      TosDialogFragment_GeneratedInjector,
      InAppReviewTesterDialogFragment_GeneratedInjector,
      SecretPageFragment_GeneratedInjector,
      SettingsDialogFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      AdditionalLicenseFragment_GeneratedInjector,
      AdditionalLicenseListFragment_GeneratedInjector,
      LicenseFragment_GeneratedInjector,
      SettingsAboutFragment_GeneratedInjector,
      SettingsLocationFragment_GeneratedInjector,
      DarkThemeDialogFragment_GeneratedInjector,
      SettingsScheduleFragment_GeneratedInjector,
      CategoryPageFragment_GeneratedInjector,
      SettingsTopicsFragment_GeneratedInjector,
      OnboardingCategoriesFragment_GeneratedInjector,
      OnboardingDemographicsFragment_GeneratedInjector,
      OnboardingDialogFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      OnboardingLocationFragment_GeneratedInjector,
      OnboardingNotificationFragment_GeneratedInjector,
      OnboardingOverlayDialogFragment_GeneratedInjector,
      OnboardingOverlayFragment_GeneratedInjector,
      OnboardingWelcomeFragment_GeneratedInjector,
      OverlayOnboardingFragment_GeneratedInjector,
      WelcomeDialogTesterDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder reached through ActivityC's FragmentComponentBuilderEntryPoint, so a fragment's
     * component can only be built once its host activity's component exists.
     */
    @Subcomponent.Builder
    public abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements FsdLauncherActivity.FsdActivityEntryPoint,
      EventUtils.DeviceEntryPoint,
      PosseApplication_GeneratedInjector,
      ScreenStateReceiver_GeneratedInjector,
      FirstScreenAPKReceiver_GeneratedInjector,
      GlobalBroadcastReceiver_GeneratedInjector,
      LocaleChangeReceiver_GeneratedInjector,
      MPTriggerReceiver_GeneratedInjector,
      ScreenOnOffReceiver_GeneratedInjector,
      UserPresentReceiver_GeneratedInjector,
      EssentialsGlanceWidget.GlanceEntryPoint,
      EssentialsGlanceWidgetReceiver_GeneratedInjector,
      CachedImageProvider.CachedImageProviderEntryPoint,
      FeaturedAppGlanceWidget.GlanceEntryPoint,
      FeaturedAppGlanceWidgetReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
