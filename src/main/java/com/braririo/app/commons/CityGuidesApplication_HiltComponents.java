/*
 * Declares the Dagger component tree for the application, rooted at the @Singleton SingletonC,
 * whose module list also installs ActivityRetainedCBuilderModule and ServiceCBuilderModule. Each
 * XCBuilderModule names one subcomponent in @Module(subcomponents = ...), which makes the
 * component installing that module its parent, and binds Hilt's generic builder interface to that
 * subcomponent's own Builder. The parent links run SingletonC to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC. A child sees the bindings of all its ancestors but not those of its
 * siblings.
 */
package com.braririo.app.commons;

import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity_GeneratedInjector;
import com.braririo.modules.bookings_details_completed.data.DetailsBookingCompletedModule;
import com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel_HiltModules;
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity_GeneratedInjector;
import com.braririo.modules.bookings_details_completed.presentation.DetailsBookingCompletedActivity_GeneratedInjector;
import com.braririo.modules.cart.presentation.CartActivity_GeneratedInjector;
import com.braririo.modules.braririo_activity_details.presentation.BraririoActivityDetailsActivity_GeneratedInjector;
import com.braririo.modules.final_page.presentation.FinalPageActivity_GeneratedInjector;
import com.braririo.modules.forgot_password.presentation.ForgotPasswordActivity_GeneratedInjector;
import com.braririo.modules.full_search_query.presentation.FullSearchQueryActivity_GeneratedInjector;
import com.braririo.modules.gift_webview.presentation.GiftWebViewFragment_GeneratedInjector;
import com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel_HiltModules;
import com.braririo.modules.guide_pages.presentation.GuidePageActivity_GeneratedInjector;
import com.braririo.modules.guide_pages.presentation.GuidePageFromSearchActivity_GeneratedInjector;
import com.braririo.modules.main.presentation.activities.HomeActivity_GeneratedInjector;
import com.braririo.modules.main.presentation.activities.MainActivityModule;
import com.braririo.modules.map_filter_pages.presentation.MapFilterPagesActivity_GeneratedInjector;
import com.braririo.modules.map_page_point.MapInteractiveActivity_GeneratedInjector;
import com.braririo.modules.route.presentation.RouteMapActivity_GeneratedInjector;
import com.braririo.modules.search_braririo_activity.presentation.BraririoActivityDetailsFromSearchActivity_GeneratedInjector;
import com.braririo.modules.splash.presentation.SplashActivity_GeneratedInjector;
import com.braririo.modules.transfers.presentation.TransfersActivity_GeneratedInjector;
import com.braririo.modules.transfers.presentation.TransfersFragment_GeneratedInjector;
import com.braririo.modules.tutorial.presentation.TutorialActivity_GeneratedInjector;
import com.braririo.newApp.commons.trackErrors.CommonModule;
import com.braririo.newApp.commons.trackErrors.crash.di.CrashModule;
import com.braririo.newApp.commons.trackErrors.sentry.di.SentryModule;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule;
import com.braririo.newApp.data.di.DatabaseModule;
import com.braririo.newApp.data.gson.GsonModule;
import com.braririo.newApp.data.sharedPreferences.di.SharedPreferencesModule;
import com.braririo.newApp.data.urls.di.UrlModule;
import com.braririo.newApp.presentation.di.AppPresentationInjectionModule;
import com.braririo.newModules.account.presentation.fragments.AccountFragment_GeneratedInjector;
import com.braririo.newModules.account.presentation.viewModels.AccountViewModel_HiltModules;
import com.braririo.newModules.cart.data.CartDataModule;
import com.braririo.newModules.cart.domain.di.CartDomainModule;
import com.braririo.newModules.cart.presentation.fragments.CartFragment_GeneratedInjector;
import com.braririo.newModules.cart.presentation.viewModels.CartViewModel_HiltModules;
import com.braririo.newModules.deepLinks.data.di.DeepLinkDataModule;
import com.braririo.newModules.gift.GiftWebViewActivity_GeneratedInjector;
import com.braririo.newModules.giveBookingReview.data.di.GiveBookingDataInjectionModule;
import com.braririo.newModules.giveBookingReview.domain.di.GiveBookingDomainInjectModule;
import com.braririo.newModules.giveBookingReview.presentation.activities.GiveBookingReviewWithBookingActivity_GeneratedInjector;
import com.braririo.newModules.giveBookingReview.presentation.di.GiveBookingPresentationInjectModule;
import com.braririo.newModules.giveBookingReview.presentation.fragments.FinalGiveBookingReviewFragment_GeneratedInjector;
import com.braririo.newModules.giveBookingReview.presentation.fragments.SelectNameToShowFragment_GeneratedInjector;
import com.braririo.newModules.giveBookingReview.presentation.fragments.SelectRateFragment_GeneratedInjector;
import com.braririo.newModules.giveBookingReview.presentation.fragments.TypeReviewFragment_GeneratedInjector;
import com.braririo.newModules.giveBookingReview.presentation.fragments.UploadPhotosFragment_GeneratedInjector;
import com.braririo.newModules.giveBookingReview.presentation.fragments.WhereLiveFragment_GeneratedInjector;
import com.braririo.newModules.giveBookingReview.presentation.fragments.WithWhomCarryOutBookingFragment_GeneratedInjector;
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel_HiltModules;
import com.braririo.newModules.map_meeting_point.presentation.MapMeetingPointActivity_GeneratedInjector;
import com.braririo.newModules.user.data.di.UserDataInjectionModule;
import com.braririo.newModules.user.domain.di.UserDomainInjectModule;
import com.braririo.newModules.what_to_see.data.di.WhatToSeePageModule;
import com.braririo.newModules.what_to_see.presentation.WhatToSeeActivity_GeneratedInjector;
import com.braririo.newModules.what_to_see.presentation.WhatToSeeFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Hilt components that are being code-generated.
 */
@SuppressWarnings("ALL")
public final class CityGuidesApplication_HiltComponents {
  /**
   * Private and never called here, so the outer class only groups the nested component types and
   * is never instantiated.
   */
  private CityGuidesApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ApiDataInjectionModule.class,
          AppPresentationInjectionModule.class,
          CartDataModule.class,
          CartDomainModule.class,
          CommonModule.class,
          CrashModule.class,
          DatabaseModule.class,
          DeepLinkDataModule.class,
          DetailsBookingCompletedModule.class,
          GiveBookingDataInjectionModule.class,
          GiveBookingDomainInjectModule.class,
          GsonModule.class,
          SentryModule.class,
          SharedPreferencesModule.class,
          UrlModule.class,
          UserDataInjectionModule.class,
          UserDomainInjectModule.class,
          WhatToSeePageModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CityGuidesApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A module that binds the builder of the {@link ViewWithFragmentC} component to the implementation {@link ViewWithFragmentC.Builder}.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder
    bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Leaf of the tree: it installs no modules and names no children, so every binding it offers is
   * inherited from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of the {@link FragmentC} component to the implementation {@link FragmentC.Builder}.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder. Since ActivityC installs this module,
     * each fragment component is created under an activity component and inherits that activity
     * component's bindings.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Besides the fragment injector interfaces, it implements
   * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. That interface exposes the
   * builder bound by the ViewWithFragmentCBuilderModule installed here.
   * DefaultViewModelFactories.FragmentEntryPoint serves the fragment-level view-model factories.
   * Any new fragment injector interface must be added to this list for that fragment to be
   * injectable here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements GiftWebViewFragment_GeneratedInjector,
      TransfersFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      FinalGiveBookingReviewFragment_GeneratedInjector,
      SelectNameToShowFragment_GeneratedInjector,
      SelectRateFragment_GeneratedInjector,
      TypeReviewFragment_GeneratedInjector,
      UploadPhotosFragment_GeneratedInjector,
      WhereLiveFragment_GeneratedInjector,
      WithWhomCarryOutBookingFragment_GeneratedInjector,
      WhatToSeeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * This builder creates fragment components; the FragmentComponentBuilder binding in
     * FragmentCBuilderModule points to it.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of the {@link ViewC} component to the implementation {@link ViewC.Builder}.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC installs this module, so plain view components hang directly from the activity
     * component, unlike ViewWithFragmentC, which hangs from FragmentC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installs no modules; whatever it can provide comes from ActivityC and that component's
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Target of the ViewComponentBuilder binding in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of the {@link ViewModelC} component to the implementation {@link ViewModelC.Builder}.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * ActivityRetainedC installs this module, not ActivityC. That makes a view-model component a
     * sibling of the activity component, so it cannot reach bindings declared only in ActivityC's
     * modules, such as MainActivityModule.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Holds the BindsModule half of five view-model module pairs, while the matching KeyModule
   * halves sit in ActivityRetainedC. Adding a view model therefore means adding its modules to
   * both lists. HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes this component's
   * view-model bindings to Hilt's factory.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          GetDetailsBookingCompletedViewModel_HiltModules.BindsModule.class,
          GiveBookingReviewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          WhatToSeeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Built through the ViewModelComponentBuilder binding in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of the {@link ActivityC} component to the implementation {@link ActivityC.Builder}.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installing the builder modules for FragmentC and ViewC makes this component their parent.
   * MainActivityModule sits here, so its bindings reach activities, their fragments and their
   * views, but not ViewModelC. Two injector interfaces share the simple name
   * CartActivity_GeneratedInjector, so the one from newModules.cart is written fully qualified to
   * avoid an import clash. The FragmentComponentManager and ViewComponentManager entry points
   * expose the child builders.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainActivityModule.class
      }
  )
  public abstract static class ActivityC implements BookingProcessPassengerTypeActivity_GeneratedInjector,
      BookingActivityDetailActivity_GeneratedInjector,
      DetailsBookingCompletedActivity_GeneratedInjector,
      CartActivity_GeneratedInjector,
      BraririoActivityDetailsActivity_GeneratedInjector,
      FinalPageActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      FullSearchQueryActivity_GeneratedInjector,
      GuidePageActivity_GeneratedInjector,
      GuidePageFromSearchActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      MapFilterPagesActivity_GeneratedInjector,
      MapInteractiveActivity_GeneratedInjector,
      RouteMapActivity_GeneratedInjector,
      BraririoActivityDetailsFromSearchActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TransfersActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      com.braririo.newModules.cart.presentation.activities.CartActivity_GeneratedInjector,
      GiftWebViewActivity_GeneratedInjector,
      GiveBookingReviewWithBookingActivity_GeneratedInjector,
      MapMeetingPointActivity_GeneratedInjector,
      WhatToSeeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound as ActivityComponentBuilder in ActivityCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of the {@link ActivityRetainedC} component to the implementation {@link ActivityRetainedC.Builder}.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          GetDetailsBookingCompletedViewModel_HiltModules.KeyModule.class,
          GiveBookingReviewViewModel_HiltModules.KeyModule.class,
          GiveBookingPresentationInjectModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          WhatToSeeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Target of the ActivityRetainedComponentBuilder binding; SingletonC exposes it through the
    // ActivityRetainedComponentBuilderEntryPoint it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A module that binds the builder of the {@link ServiceC} component to the implementation {@link ServiceC.Builder}.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Also installed by SingletonC, so service components are siblings of ActivityRetainedC and
     * see none of the activity-retained bindings.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installs no modules and lists no injector interfaces, so it offers only bindings inherited
   * from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through SingletonC's ServiceComponentManager.ServiceComponentBuilderEntryPoint and
     * the ServiceComponentBuilder binding in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
