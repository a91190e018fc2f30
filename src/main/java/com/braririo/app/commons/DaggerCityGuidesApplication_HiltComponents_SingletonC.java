/*
 * Wires the app's objects as a tree of scopes: one application-wide root, then retained-activity,
 * activity, fragment, view, service and ViewModel scopes. Each child scope is made by a small
 * builder; every builder except the retained-activity one needs a single input, checked for null
 * when it is set and checked again for presence when build() runs. The root, retained, activity
 * and ViewModel scopes hold Provider fields backed by an int-switched provider class whose get()
 * calls a recipe method, and a DoubleCheck or SingleCheck wrapper makes a binding one instance per
 * scope. Construction only records this wiring; objects are created on the first get(), and
 * dependencies are pulled through sibling providers at that moment. Child scopes keep references
 * to their ancestors, which is how an activity, fragment or ViewModel reaches root singletons such
 * as the navigator, the HTTP client or the database.
 */
package com.braririo.app.commons;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.braririo.app.commons.url_utils.UrlUtils;
import com.braririo.app.data.db.AppDatabase;
import com.braririo.core.app.commons.logger.Logger;
import com.braririo.core.newApp.presentation.tools.imagePicker.CoreImagePicker;
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao;
import com.braririo.core.newModules.user.data.db.NewCoreUserDao;
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity;
import com.braririo.modules.bookings_details_completed.data.DetailsBookingCompletedModule;
import com.braririo.modules.bookings_details_completed.data.DetailsBookingCompletedModule_ProvideDetailsBookingCompletedRepositoryFactory;
import com.braririo.modules.bookings_details_completed.data.DetailsBookingCompletedRepository;
import com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel;
import com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity;
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity_MembersInjector;
import com.braririo.modules.bookings_details_completed.presentation.DetailsBookingCompletedActivity;
import com.braririo.modules.cart.presentation.CartActivity;
import com.braririo.modules.braririo_activity_details.presentation.BraririoActivityDetailsActivity;
import com.braririo.modules.braririo_activity_details.presentation.BraririoActivityDetailsActivity_MembersInjector;
import com.braririo.modules.final_page.presentation.FinalPageActivity;
import com.braririo.modules.forgot_password.presentation.ForgotPasswordActivity;
import com.braririo.modules.full_search_query.presentation.FullSearchQueryActivity;
import com.braririo.modules.gift_webview.presentation.GiftWebViewFragment;
import com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel;
import com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.modules.guide_pages.presentation.GuidePageActivity;
import com.braririo.modules.guide_pages.presentation.GuidePageFromSearchActivity;
import com.braririo.modules.main.presentation.activities.HomeActivity;
import com.braririo.modules.main.presentation.activities.HomeActivity_MembersInjector;
import com.braririo.modules.main.presentation.activities.MainActivityModule_ProvideGuidesFragmentManagerFactory;
import com.braririo.modules.map_filter_pages.presentation.MapFilterPagesActivity;
import com.braririo.modules.map_page_point.MapInteractiveActivity;
import com.braririo.modules.route.presentation.RouteMapActivity;
import com.braririo.modules.search_braririo_activity.presentation.BraririoActivityDetailsFromSearchActivity;
import com.braririo.modules.splash.presentation.SplashActivity;
import com.braririo.modules.transfers.presentation.TransfersActivity;
import com.braririo.modules.transfers.presentation.TransfersFragment;
import com.braririo.modules.tutorial.presentation.TutorialActivity;
import com.braririo.modules.tutorial.presentation.TutorialActivity_MembersInjector;
import com.braririo.newApp.commons.trackErrors.CommonModule;
import com.braririo.newApp.commons.trackErrors.CommonModule_ProvideEnvironmentFactory;
import com.braririo.newApp.commons.trackErrors.CommonModule_ProvideLocaleFactory;
import com.braririo.newApp.commons.trackErrors.CommonModule_ProvideMobileServicesFactory;
import com.braririo.newApp.commons.trackErrors.CommonModule_ProvidePackageNameFactory;
import com.braririo.newApp.commons.trackErrors.crash.Crash;
import com.braririo.newApp.commons.trackErrors.crash.di.CrashModule;
import com.braririo.newApp.commons.trackErrors.crash.di.CrashModule_ProvideCrashFactory;
import com.braririo.newApp.commons.trackErrors.sentry.Sentry;
import com.braririo.newApp.commons.trackErrors.sentry.di.SentryModule;
import com.braririo.newApp.commons.trackErrors.sentry.di.SentryModule_ProvideSentryFactory;
import com.braririo.newApp.data.api.NewApiApp;
import com.braririo.newApp.data.api.NewApiAuth;
import com.braririo.newApp.data.api.NewUrls;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideApiAppEndPointFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideApiAppFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideApiAppRetrofitFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideApiAuthEndPointFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideApiAuthFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideApiAuthRetrofitFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideClientFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideLoggerFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideUrlsFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvideUserAgentFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesAuthTokenRepositoryFactory;
import com.braririo.newApp.data.di.DatabaseModule;
import com.braririo.newApp.data.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.braririo.newApp.data.di.DatabaseModule_ProvideAuthDaoFactory;
import com.braririo.newApp.data.di.DatabaseModule_ProvideUserDaoFactory;
import com.braririo.newApp.data.gson.GsonModule;
import com.braririo.newApp.data.gson.GsonModule_ProvideGsonFactory;
import com.braririo.newApp.data.repositories.NewAuthTokenRepository;
import com.braririo.newApp.data.sharedPreferences.NewSharedPreferencesManager;
import com.braririo.newApp.data.sharedPreferences.di.SharedPreferencesModule;
import com.braririo.newApp.data.sharedPreferences.di.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.braririo.newApp.data.urls.di.UrlModule;
import com.braririo.newApp.data.urls.di.UrlModule_ProvideUrlUtilsFactory;
import com.braririo.newApp.presentation.di.AppPresentationInjectionModule;
import com.braririo.newApp.presentation.di.AppPresentationInjectionModule_ProvideNavigatorFactory;
import com.braririo.newApp.presentation.navigator.NewNavigator;
import com.braririo.newModules.account.presentation.fragments.AccountFragment;
import com.braririo.newModules.account.presentation.viewModels.AccountViewModel;
import com.braririo.newModules.account.presentation.viewModels.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.newModules.cart.data.CartDataModule;
import com.braririo.newModules.cart.domain.di.CartDomainModule;
import com.braririo.newModules.cart.domain.di.CartDomainModule_ProvideGetInitialUrlUseCaseFactory;
import com.braririo.newModules.cart.presentation.fragments.CartFragment;
import com.braririo.newModules.cart.presentation.useCases.GetInitialUrlUseCase;
import com.braririo.newModules.cart.presentation.viewModels.CartViewModel;
import com.braririo.newModules.cart.presentation.viewModels.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.newModules.deepLinks.data.di.DeepLinkDataModule;
import com.braririo.newModules.deepLinks.data.di.DeepLinkDataModule_ProvideAgencyAffiliateFactory;
import com.braririo.newModules.deepLinks.data.di.DeepLinkDataModule_ProvideMktAffiliateFactory;
import com.braririo.newModules.deepLinks.data.di.DeepLinkDataModule_ProvideRepositoryFactory;
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository;
import com.braririo.newModules.gift.GiftWebViewActivity;
import com.braririo.newModules.giveBookingReview.data.di.GiveBookingDataInjectionModule;
import com.braririo.newModules.giveBookingReview.data.di.GiveBookingDataInjectionModule_ProvideRepositoryFactory;
import com.braririo.newModules.giveBookingReview.domain.di.GiveBookingDomainInjectModule;
import com.braririo.newModules.giveBookingReview.domain.di.GiveBookingDomainInjectModule_ProvideSendOpinionUseCaseFactory;
import com.braririo.newModules.giveBookingReview.domain.repositories.OpinionRepository;
import com.braririo.newModules.giveBookingReview.presentation.activities.GiveBookingReviewWithBookingActivity;
import com.braririo.newModules.giveBookingReview.presentation.activities.GiveBookingReviewWithBookingActivity_MembersInjector;
import com.braririo.newModules.giveBookingReview.presentation.activities.ScreenSlidePagerAdapter;
import com.braririo.newModules.giveBookingReview.presentation.adapters.UploadPhotosAdapter;
import com.braririo.newModules.giveBookingReview.presentation.di.GiveBookingPresentationInjectModule_ProvidesImagePickerFactory;
import com.braririo.newModules.giveBookingReview.presentation.fragments.FinalGiveBookingReviewFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.SelectNameToShowFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.SelectRateFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.TypeReviewFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.UploadPhotosFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.UploadPhotosFragment_MembersInjector;
import com.braririo.newModules.giveBookingReview.presentation.fragments.WhereLiveFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.WithWhomCarryOutBookingFragment;
import com.braririo.newModules.giveBookingReview.presentation.useCases.SendOpinionUseCase;
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel;
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.newModules.map_meeting_point.presentation.MapMeetingPointActivity;
import com.braririo.newModules.user.data.di.UserDataInjectionModule;
import com.braririo.newModules.user.data.di.UserDataInjectionModule_ProvideRepositoryFactory;
import com.braririo.newModules.user.data.repositories.NewUserRepository;
import com.braririo.newModules.user.domain.di.UserDomainInjectModule;
import com.braririo.newModules.user.domain.di.UserDomainInjectModule_ProvideGetUserUseCaseFactory;
import com.braririo.newModules.user.presentation.GetUserUseUseCase;
import com.braririo.newModules.what_to_see.data.WhatToSeePageRepository;
import com.braririo.newModules.what_to_see.data.di.WhatToSeePageModule;
import com.braririo.newModules.what_to_see.data.di.WhatToSeePageModule_ProvideWhatToSeePageRepositoryFactory;
import com.braririo.newModules.what_to_see.presentation.WhatToSeeActivity;
import com.braririo.newModules.what_to_see.presentation.WhatToSeeFragment;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component, one per Builder.build() call. It injects the application object, hands out
 * builders for retained-activity and service scopes, and owns the memoized providers that act as
 * process-wide singletons. Every child scope reaches those providers through its singletonC field.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC extends CityGuidesApplication_HiltComponents.SingletonC {
  /**
   * Source of the Application and Context. It is read on every call of sentry(), appDatabase() and
   * newSharedPreferencesManager(), and by ActivityCImpl when it builds the ViewModel factory, so
   * it must stay set for the component's lifetime.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Every Provider field below is assigned once in initialize() as a DoubleCheck around a
   * SwitchingProvider. The first get() runs the recipe and stores the result, and later calls
   * return that same instance.
   */
  private Provider<Sentry> provideSentryProvider;

  private Provider<Crash> provideCrashProvider;

  private Provider<NewNavigator> provideNavigatorProvider;

  private Provider<GetUserUseUseCase> provideGetUserUseCaseProvider;

  private Provider<NewUserRepository> userRepositoryProvider;

  private Provider<NewApiApp> provideApiAppProvider;

  /**
   * Retrofit for the app API. A second Retrofit for the auth API sits in
   * provideApiAuthRetrofitProvider, and both are built from the same memoized Gson and
   * OkHttpClient.
   */
  private Provider<Retrofit> provideApiAppRetrofitProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * One client serves both Retrofit instances, because each Retrofit recipe reads it from this
   * memoized provider.
   */
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<NewUrls> provideUrlsProvider;

  /**
   * One AppDatabase backs both the user DAO and the auth-token DAO, so both recipes see the same
   * database instance.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<NewCoreUserDao> provideUserDaoProvider;

  private Provider<GetInitialUrlUseCase> provideGetInitialUrlUseCaseProvider;

  /**
   * Shared by the initial-URL use case and the completed-booking repository, which therefore work
   * on the same AffiliateRepository instance.
   */
  private Provider<AffiliateRepository> affiliateRepositoryProvider;

  private Provider<NewSharedPreferencesManager> provideSharedPreferencesProvider;

  private Provider<UrlUtils> provideUrlUtilsProvider;

  private Provider<DetailsBookingCompletedRepository> provideDetailsBookingCompletedRepositoryProvider;

  private Provider<Retrofit> provideApiAuthRetrofitProvider;

  private Provider<NewApiAuth> provideApiAuthProvider;

  private Provider<NewCoreAuthTokenDao> provideAuthDaoProvider;

  private Provider<NewAuthTokenRepository> providesAuthTokenRepositoryProvider;

  private Provider<OpinionRepository> opinionRepositoryProvider;

  private Provider<SendOpinionUseCase> provideSendOpinionUseCaseProvider;

  private Provider<WhatToSeePageRepository> provideWhatToSeePageRepositoryProvider;

  /**
   * Self-reference passed into the static nested builders, scope classes and SwitchingProvider,
   * which have no implicit access to the enclosing instance.
   */
  private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Stores the module and records the wiring only; no dependency is created until some provider's
   * get() is called.
   */
  private DaggerCityGuidesApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Must run before the instance is used. SwitchingProvider reads these provider fields at get()
    // time, and a field that was never assigned would cause a NullPointerException there.
    initialize(applicationContextModuleParam);

  }

  /**
   * Starting point for building the root. The caller must set applicationContextModule before
   * build(); the other setters are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a Sentry from the Application plus the environment, version code, mobile-services,
   * package-name and locale values, all of which are computed on each call. Only
   * provideSentryProvider (id 0) calls this method, and it memoizes the result, so those values
   * are read once.
   */
  private Sentry sentry() {
    return SentryModule_ProvideSentryFactory.provideSentry(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), CommonModule_ProvideEnvironmentFactory.provideEnvironment(), CommonModule.INSTANCE.provideVersionCode(), CommonModule_ProvideMobileServicesFactory.provideMobileServices(), CommonModule_ProvidePackageNameFactory.providePackageName(), CommonModule_ProvideLocaleFactory.provideLocale());
  }

  /**
   * Takes the memoized Sentry, so the Crash object and the application object hold the same Sentry
   * instance.
   */
  private Crash crash() {
    return CrashModule_ProvideCrashFactory.provideCrash(provideSentryProvider.get());
  }

  /**
   * Reached only through provideGetUserUseCaseProvider (id 3). The first get() there may build the
   * whole user-repository chain below, if nothing else has built it yet.
   */
  private GetUserUseUseCase getUserUseUseCase() {
    return UserDomainInjectModule_ProvideGetUserUseCaseFactory.provideGetUserUseCase(userRepositoryProvider.get());
  }

  /**
   * Example: the first userRepositoryProvider.get() (id 4) calls this method. It pulls id 5
   * (NewApiApp), which pulls id 6 (Retrofit), which pulls Gson (7), the client (8, which pulls the
   * logger, 9) and an endpoint derived from NewUrls (10). It then pulls the user DAO (11), which
   * pulls the database (12). A second get() returns the stored repository without touching any of
   * these.
   */
  private NewUserRepository newUserRepository() {
    return UserDataInjectionModule_ProvideRepositoryFactory.provideRepository(provideApiAppProvider.get(), provideUserDaoProvider.get());
  }

  /**
   * Wraps the app Retrofit from id 6. The NewApiApp it returns is itself memoized under id 5.
   */
  private NewApiApp newApiApp() {
    return ApiDataInjectionModule_ProvideApiAppFactory.provideApiApp(provideApiAppRetrofitProvider.get());
  }

  /**
   * Gson and the client come from memoized providers, while the endpoint string is computed here.
   * This method runs only under the DoubleCheck for id 6, so in practice the endpoint is derived
   * once.
   */
  private Retrofit apiAppRetrofit() {
    return ApiDataInjectionModule_ProvideApiAppRetrofitFactory.provideApiAppRetrofit(provideGsonProvider.get(), provideClientProvider.get(), apiAppEndPoint());
  }

  /**
   * The debug flag and the user agent are computed on each call. The client is memoized under id
   * 8, so both Retrofit instances and the logger share one configuration.
   */
  private OkHttpClient okHttpClient() {
    return ApiDataInjectionModule_ProvideClientFactory.provideClient(ApiDataInjectionModule.INSTANCE.provideIsDebug(), ApiDataInjectionModule_ProvideUserAgentFactory.provideUserAgent(), provideLoggerProvider.get());
  }

  /**
   * Derives the app base URL from the shared NewUrls instance. It is not memoized itself, but only
   * apiAppRetrofit() calls it.
   */
  private String apiAppEndPoint() {
    return ApiDataInjectionModule_ProvideApiAppEndPointFactory.provideApiAppEndPoint(provideUrlsProvider.get());
  }

  /**
   * Both DAO recipes pull the same AppDatabase from provideAppDatabaseProvider, so user rows and
   * token rows live in one database instance.
   */
  private NewCoreUserDao newCoreUserDao() {
    return DatabaseModule_ProvideUserDaoFactory.provideUserDao(provideAppDatabaseProvider.get());
  }

  /**
   * Built from the application Context rather than any Activity, so the database is not tied to a
   * screen. It is memoized under id 12.
   */
  private AppDatabase appDatabase() {
    return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Combines the shared AffiliateRepository (id 14) with the shared UrlUtils (id 16). The first
   * get() under id 13 may build the shared-preferences manager as well.
   */
  private GetInitialUrlUseCase getInitialUrlUseCase() {
    return CartDomainModule_ProvideGetInitialUrlUseCaseFactory.provideGetInitialUrlUseCase(affiliateRepositoryProvider.get(), provideUrlUtilsProvider.get());
  }

  /**
   * Reads the shared-preferences manager plus two affiliate values that are computed on each call.
   * The repository is memoized under id 14, so those two values are taken once per root component.
   */
  private AffiliateRepository affiliateRepository() {
    return DeepLinkDataModule_ProvideRepositoryFactory.provideRepository(provideSharedPreferencesProvider.get(), DeepLinkDataModule_ProvideMktAffiliateFactory.provideMktAffiliate(), DeepLinkDataModule_ProvideAgencyAffiliateFactory.provideAgencyAffiliate());
  }

  /**
   * Built from the application Context and the same Gson instance that the Retrofit recipes use.
   */
  private NewSharedPreferencesManager newSharedPreferencesManager() {
    return SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGsonProvider.get());
  }

  /**
   * Shares the AffiliateRepository with getInitialUrlUseCase() and passes the same user-agent
   * recipe that the HTTP client uses.
   */
  private DetailsBookingCompletedRepository detailsBookingCompletedRepository() {
    return DetailsBookingCompletedModule_ProvideDetailsBookingCompletedRepositoryFactory.provideDetailsBookingCompletedRepository(affiliateRepositoryProvider.get(), ApiDataInjectionModule_ProvideUserAgentFactory.provideUserAgent());
  }

  /**
   * Auth API interface built over its own Retrofit (id 21). It is memoized under id 20 and used by
   * both the token repository and the opinion repository.
   */
  private NewApiAuth newApiAuth() {
    return ApiDataInjectionModule_ProvideApiAuthFactory.provideApiAuth(provideApiAuthRetrofitProvider.get());
  }

  /**
   * Uses the same Gson and OkHttpClient as apiAppRetrofit(); only the endpoint differs, and it
   * comes from NewUrls through apiAuthEndPoint().
   */
  private Retrofit apiAuthRetrofit() {
    return ApiDataInjectionModule_ProvideApiAuthRetrofitFactory.provideApiAuthRetrofit(provideGsonProvider.get(), provideClientProvider.get(), apiAuthEndPoint());
  }

  private String apiAuthEndPoint() {
    return ApiDataInjectionModule_ProvideApiAuthEndPointFactory.provideApiAuthEndPoint(provideUrlsProvider.get());
  }

  /**
   * Receives the same NewApiAuth instance (id 20) that opinionRepository() uses, plus the token
   * DAO that is built over the shared database.
   */
  private NewAuthTokenRepository newAuthTokenRepository() {
    return ApiDataInjectionModule_ProvidesAuthTokenRepositoryFactory.providesAuthTokenRepository(provideApiAuthProvider.get(), provideAuthDaoProvider.get());
  }

  /**
   * Second DAO over the memoized AppDatabase. Whichever DAO is requested first causes the database
   * to be built.
   */
  private NewCoreAuthTokenDao newCoreAuthTokenDao() {
    return DatabaseModule_ProvideAuthDaoFactory.provideAuthDao(provideAppDatabaseProvider.get());
  }

  /**
   * Example: the first opinionRepositoryProvider.get() (id 19) builds NewApiAuth (20) over the
   * auth Retrofit (21). It then builds the token repository (22), which reuses that same
   * NewApiAuth and pulls the token DAO (23). The DAO pulls the database (12), which is reused if
   * the user DAO already built it.
   */
  private OpinionRepository opinionRepository() {
    return GiveBookingDataInjectionModule_ProvideRepositoryFactory.provideRepository(provideApiAuthProvider.get(), providesAuthTokenRepositoryProvider.get());
  }

  /**
   * Wraps the memoized OpinionRepository. The use case itself is memoized under id 18.
   */
  private SendOpinionUseCase sendOpinionUseCase() {
    return GiveBookingDomainInjectModule_ProvideSendOpinionUseCaseFactory.provideSendOpinionUseCase(opinionRepositoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideSentryProvider = DoubleCheck.provider(new SwitchingProvider<Sentry>(singletonC, 0));
    this.provideCrashProvider = DoubleCheck.provider(new SwitchingProvider<Crash>(singletonC, 1));
    this.provideNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<NewNavigator>(singletonC, 2));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 7));
    this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger>(singletonC, 9));
    this.provideClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 8));
    this.provideUrlsProvider = DoubleCheck.provider(new SwitchingProvider<NewUrls>(singletonC, 10));
    this.provideApiAppRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 6));
    this.provideApiAppProvider = DoubleCheck.provider(new SwitchingProvider<NewApiApp>(singletonC, 5));
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 12));
    this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<NewCoreUserDao>(singletonC, 11));
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewUserRepository>(singletonC, 4));
    this.provideGetUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetUserUseUseCase>(singletonC, 3));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<NewSharedPreferencesManager>(singletonC, 15));
    this.affiliateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AffiliateRepository>(singletonC, 14));
    this.provideUrlUtilsProvider = DoubleCheck.provider(new SwitchingProvider<UrlUtils>(singletonC, 16));
    this.provideGetInitialUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetInitialUrlUseCase>(singletonC, 13));
    this.provideDetailsBookingCompletedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DetailsBookingCompletedRepository>(singletonC, 17));
    this.provideApiAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 21));
    this.provideApiAuthProvider = DoubleCheck.provider(new SwitchingProvider<NewApiAuth>(singletonC, 20));
    this.provideAuthDaoProvider = DoubleCheck.provider(new SwitchingProvider<NewCoreAuthTokenDao>(singletonC, 23));
    this.providesAuthTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewAuthTokenRepository>(singletonC, 22));
    this.opinionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OpinionRepository>(singletonC, 19));
    this.provideSendOpinionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendOpinionUseCase>(singletonC, 18));
    this.provideWhatToSeePageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WhatToSeePageRepository>(singletonC, 24));
  }

  @Override
  public void injectCityGuidesApplication(CityGuidesApplication cityGuidesApplication) {
    injectCityGuidesApplication2(cityGuidesApplication);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * All three values are root singletons. Crash is built from provideSentryProvider, so the Sentry
   * set on the application is the same one held inside the Crash object, whichever of the two is
   * created first.
   */
  private CityGuidesApplication injectCityGuidesApplication2(CityGuidesApplication instance) {
    CityGuidesApplication_MembersInjector.injectSentry(instance, provideSentryProvider.get());
    CityGuidesApplication_MembersInjector.injectCrash(instance, provideCrashProvider.get());
    CityGuidesApplication_MembersInjector.injectNewNavigator(instance, provideNavigatorProvider.get());
    return instance;
  }

  /**
   * Maps an int id to one root recipe and builds a new object on every get(). The DoubleCheck
   * wrappers applied in initialize() are what turn each binding into a singleton.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    /**
     * Must equal one of the cases in get(); any other value makes get() throw AssertionError.
     */
    private final int id;

    SwitchingProvider(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids with no dependencies (2, 7, 9, 10, 16, 24) call module factories directly. The other
      // ids call a recipe method on the root, which pulls its inputs through further providers.
      switch (id) {
        case 0: {
        return (T) singletonC.sentry();
        }

        case 1: {
        return (T) singletonC.crash();
        }

        case 2: {
        return (T) AppPresentationInjectionModule_ProvideNavigatorFactory.provideNavigator();
        }

        case 3: {
        return (T) singletonC.getUserUseUseCase();
        }

        case 4: {
        return (T) singletonC.newUserRepository();
        }

        case 5: {
        return (T) singletonC.newApiApp();
        }

        case 6: {
        return (T) singletonC.apiAppRetrofit();
        }

        case 7: {
        return (T) GsonModule_ProvideGsonFactory.provideGson();
        }

        case 8: {
        return (T) singletonC.okHttpClient();
        }

        case 9: {
        return (T) ApiDataInjectionModule_ProvideLoggerFactory.provideLogger();
        }

        case 10: {
        return (T) ApiDataInjectionModule_ProvideUrlsFactory.provideUrls();
        }

        case 11: {
        return (T) singletonC.newCoreUserDao();
        }

        case 12: {
        return (T) singletonC.appDatabase();
        }

        case 13: {
        return (T) singletonC.getInitialUrlUseCase();
        }

        case 14: {
        return (T) singletonC.affiliateRepository();
        }

        case 15: {
        return (T) singletonC.newSharedPreferencesManager();
        }

        case 16: {
        return (T) UrlModule_ProvideUrlUtilsFactory.provideUrlUtils();
        }

        case 17: {
        return (T) singletonC.detailsBookingCompletedRepository();
        }

        case 18: {
        return (T) singletonC.sendOpinionUseCase();
        }

        case 19: {
        return (T) singletonC.opinionRepository();
        }

        case 20: {
        return (T) singletonC.newApiAuth();
        }

        case 21: {
        return (T) singletonC.apiAuthRetrofit();
        }

        case 22: {
        return (T) singletonC.newAuthTokenRepository();
        }

        case 23: {
        return (T) singletonC.newCoreAuthTokenDao();
        }

        case 24: {
        return (T) WhatToSeePageModule_ProvideWhatToSeePageRepositoryFactory.provideWhatToSeePageRepository();
        }

        // Reached only when a SwitchingProvider was created with an id that has no case above.
        default: {
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no input. Each build() creates a fresh ActivityRetainedCImpl, and with it a fresh image
   * picker and lifecycle object.
   */
  private static final class ActivityRetainedCBuilder implements CityGuidesApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Activity that the activity scope will hold. activity(null) throws
   * NullPointerException, and build() throws IllegalStateException if activity() was never called.
   */
  private static final class ActivityCBuilder implements CityGuidesApplication_HiltComponents.ActivityC.Builder {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The null check happens here, when the value is set, so a null activity fails before
      // build() is ever reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the full chain of parent scopes down to a view that lives under a fragment. build()
   * refuses to run until view() has been called with a non-null view.
   */
  private static final class ViewWithFragmentCBuilder implements CityGuidesApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Links a fragment scope to its activity and retained scopes. build() requires fragment() to
   * have been called first.
   */
  private static final class FragmentCBuilder implements CityGuidesApplication_HiltComponents.FragmentC.Builder {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * For views that sit directly under an activity, with no fragment parent. A non-null view is
   * required before build().
   */
  private static final class ViewCBuilder implements CityGuidesApplication_HiltComponents.ViewC.Builder {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Every ViewModel scope needs a SavedStateHandle before build(). It is linked to the retained
   * scope and the root only, so the resulting scope holds no Activity reference.
   */
  private static final class ViewModelCBuilder implements CityGuidesApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Requires the Service before build(). The resulting scope links only to the root component.
   */
  private static final class ServiceCBuilder implements CityGuidesApplication_HiltComponents.ServiceC.Builder {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Holds references to all of its ancestor scopes but supplies no bindings of its own. The view
   * passed in is not stored.
   */
  private static final class ViewWithFragmentCImpl extends CityGuidesApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment scope. It fills the fields of UploadPhotosFragment and forwards ViewModel factory
   * requests to its activity scope; the other inject methods have empty bodies and set nothing.
   */
  private static final class FragmentCImpl extends CityGuidesApplication_HiltComponents.FragmentC {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Builds a new adapter on every call, using the Activity held by the parent activity scope.
     */
    private UploadPhotosAdapter uploadPhotosAdapter() {
      return new UploadPhotosAdapter(activityCImpl.activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: no fields are set on this fragment.
     */
    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
    }

    @Override
    public void injectFinalGiveBookingReviewFragment(FinalGiveBookingReviewFragment finalGiveBookingReviewFragment) {
    }

    @Override
    public void injectGiftWebViewFragment(GiftWebViewFragment giftWebViewFragment) {
    }

    @Override
    public void injectSelectNameToShowFragment(SelectNameToShowFragment selectNameToShowFragment) {
    }

    @Override
    public void injectSelectRateFragment(SelectRateFragment selectRateFragment) {
    }

    @Override
    public void injectTransfersFragment(TransfersFragment transfersFragment) {
    }

    @Override
    public void injectTypeReviewFragment(TypeReviewFragment typeReviewFragment) {
    }

    @Override
    public void injectUploadPhotosFragment(UploadPhotosFragment uploadPhotosFragment) {
      injectUploadPhotosFragment2(uploadPhotosFragment);
    }

    @Override
    public void injectWhatToSeeFragment(WhatToSeeFragment whatToSeeFragment) {
    }

    @Override
    public void injectWhereLiveFragment(WhereLiveFragment whereLiveFragment) {
    }

    @Override
    public void injectWithWhomCarryOutBookingFragment(WithWhomCarryOutBookingFragment withWhomCarryOutBookingFragment) {
    }

    /**
     * The adapter is new for each injection. The image picker comes from the retained scope's
     * memoized provider, so every fragment injected under one retained scope gets the same picker.
     */
    private UploadPhotosFragment injectUploadPhotosFragment2(UploadPhotosFragment instance) {
      UploadPhotosFragment_MembersInjector.injectAdapter(instance, uploadPhotosAdapter());
      UploadPhotosFragment_MembersInjector.injectImagePicker(instance, activityRetainedCImpl.providesImagePickerProvider.get());
      return instance;
    }
  }

  /**
   * Holds its ancestor scopes and supplies no bindings. The view passed in is not stored.
   */
  private static final class ViewCImpl extends CityGuidesApplication_HiltComponents.ViewC {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * ViewModel scope. Each of its five providers builds a new ViewModel on every get(), pulling use
   * cases and repositories from the root singletons, so two ViewModels of different types can
   * share, for example, one GetUserUseUseCase.
   */
  private static final class ViewModelCImpl extends CityGuidesApplication_HiltComponents.ViewModelC {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These are plain SwitchingProviders with no DoubleCheck wrapper, so nothing in this scope is
     * memoized.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<GetDetailsBookingCompletedViewModel> getDetailsBookingCompletedViewModelProvider;

    private Provider<GiveBookingReviewViewModel> giveBookingReviewViewModelProvider;

    private Provider<WhatToSeeViewModel> whatToSeeViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Receives the root GetUserUseUseCase, the same instance that GiveBookingReviewViewModel
     * receives.
     */
    private AccountViewModel accountViewModel() {
      return new AccountViewModel(singletonC.provideGetUserUseCaseProvider.get());
    }

    /**
     * Gets the shared initial-URL use case and the shared Crash reporter; the first call may build
     * the affiliate and shared-preferences chain.
     */
    private CartViewModel cartViewModel() {
      return new CartViewModel(singletonC.provideGetInitialUrlUseCaseProvider.get(), singletonC.provideCrashProvider.get());
    }

    /**
     * Uses the root completed-booking repository, which shares its AffiliateRepository with the
     * cart use case.
     */
    private GetDetailsBookingCompletedViewModel getDetailsBookingCompletedViewModel() {
      return new GetDetailsBookingCompletedViewModel(singletonC.provideDetailsBookingCompletedRepositoryProvider.get());
    }

    /**
     * Combines the shared user use case with the send-opinion use case. The first get() of the
     * send-opinion use case may build the whole auth API chain, ids 18 to 23.
     */
    private GiveBookingReviewViewModel giveBookingReviewViewModel() {
      return new GiveBookingReviewViewModel(singletonC.provideGetUserUseCaseProvider.get(), singletonC.provideSendOpinionUseCaseProvider.get());
    }

    /**
     * Takes the repository memoized at the root under id 24.
     */
    private WhatToSeeViewModel whatToSeeViewModel() {
      return new WhatToSeeViewModel(singletonC.provideWhatToSeePageRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.getDetailsBookingCompletedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.giveBookingReviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.whatToSeeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(5).put("com.braririo.newModules.account.presentation.viewModels.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.braririo.newModules.cart.presentation.viewModels.CartViewModel", ((Provider) cartViewModelProvider)).put("com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel", ((Provider) getDetailsBookingCompletedViewModelProvider)).put("com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel", ((Provider) giveBookingReviewViewModelProvider)).put("com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel", ((Provider) whatToSeeViewModelProvider)).build();
    }

    /**
     * Maps ids 0 to 4 to the ViewModel recipes of the enclosing scope; any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
          return (T) viewModelCImpl.accountViewModel();
          }

          case 1: {
          return (T) viewModelCImpl.cartViewModel();
          }

          case 2: {
          return (T) viewModelCImpl.getDetailsBookingCompletedViewModel();
          }

          case 3: {
          return (T) viewModelCImpl.giveBookingReviewViewModel();
          }

          case 4: {
          return (T) viewModelCImpl.whatToSeeViewModel();
          }

          default: {
            throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Parent of any number of activity scopes built through activityComponentBuilder(). It owns the
   * image picker used by UploadPhotosFragment and the retained lifecycle object, and ViewModel
   * scopes hang from it directly.
   */
  private static final class ActivityRetainedCImpl extends CityGuidesApplication_HiltComponents.ActivityRetainedC {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck keeps one CoreImagePicker per retained scope.
     */
    private Provider<CoreImagePicker> providesImagePickerProvider;

    /**
     * Raw Provider; getActivityRetainedLifecycle() casts the stored value back to its type.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(
        DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Local ids: 1 is the image picker and 0 is the lifecycle. Neither depends on the other, so
      // their assignment order does not matter.
      this.providesImagePickerProvider = DoubleCheck.provider(new SwitchingProvider<CoreImagePicker>(singletonC, activityRetainedCImpl, 1));
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this scope, because lifecycleProvider
      // is memoized.
      return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Builds a new object on each get(); the memoization comes from the DoubleCheck wrappers in
     * initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
          }

          case 1: {
          return (T) GiveBookingPresentationInjectModule_ProvidesImagePickerFactory.providesImagePicker();
          }

          default: {
            throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Activity scope. It holds the Activity, injects activity fields from root singletons and local
   * recipes, and creates the ViewModel factory along with the fragment and view builders.
   */
  private static final class ActivityCImpl extends CityGuidesApplication_HiltComponents.ActivityC {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Also read directly by FragmentCImpl when it builds UploadPhotosAdapter.
     */
    private final Activity activity;

    /**
     * SingleCheck memoizes without locking, so under concurrent first calls the FragmentActivity
     * recipe may run more than once.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * DoubleCheck keeps one pager adapter per activity scope.
     */
    private Provider<ScreenSlidePagerAdapter> screenSlidePagerAdapterProvider;

    private ActivityCImpl(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      initialize(activityParam);

    }

    /**
     * Not memoized: HomeActivity and TutorialActivity each receive a new manager built from their
     * own activity.
     */
    private GuidesFragmentManager guidesFragmentManager() {
      return MainActivityModule_ProvideGuidesFragmentManagerFactory.provideGuidesFragmentManager(activity);
    }

    private FragmentActivity fragmentActivity() {
      return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
    }

    /**
     * Built from the memoized FragmentActivity. Only screenSlidePagerAdapterProvider calls this
     * method, so it runs once per activity scope.
     */
    private ScreenSlidePagerAdapter screenSlidePagerAdapter() {
      return new ScreenSlidePagerAdapter(provideFragmentActivityProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonC, activityRetainedCImpl, activityCImpl, 1));
      this.screenSlidePagerAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ScreenSlidePagerAdapter>(singletonC, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public void injectBookingActivityDetailActivity(
        BookingActivityDetailActivity bookingActivityDetailActivity) {
      injectBookingActivityDetailActivity2(bookingActivityDetailActivity);
    }

    /**
     * Empty inject methods like this one set no fields on their activity.
     */
    @Override
    public void injectBookingProcessPassengerTypeActivity(
        BookingProcessPassengerTypeActivity bookingProcessPassengerTypeActivity) {
    }

    @Override
    public void injectCartActivity(CartActivity cartActivity) {
    }

    /**
     * Overload for the second CartActivity class, which lives in a different package; it also sets
     * nothing.
     */
    @Override
    public void injectCartActivity(
        com.braririo.newModules.cart.presentation.activities.CartActivity cartActivity) {
    }

    @Override
    public void injectBraririoActivityDetailsFromSearchActivity(
        BraririoActivityDetailsFromSearchActivity braririoActivityDetailsFromSearchActivity) {
    }

    @Override
    public void injectBraririoActivityDetailsActivity(
        BraririoActivityDetailsActivity braririoActivityDetailsActivity) {
      injectBraririoActivityDetailsActivity2(braririoActivityDetailsActivity);
    }

    @Override
    public void injectDetailsBookingCompletedActivity(
        DetailsBookingCompletedActivity detailsBookingCompletedActivity) {
    }

    @Override
    public void injectFinalPageActivity(FinalPageActivity finalPageActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectFullSearchQueryActivity(FullSearchQueryActivity fullSearchQueryActivity) {
    }

    @Override
    public void injectGiftWebViewActivity(GiftWebViewActivity giftWebViewActivity) {
    }

    @Override
    public void injectGuidePageActivity(GuidePageActivity guidePageActivity) {
    }

    @Override
    public void injectGuidePageFromSearchActivity(
        GuidePageFromSearchActivity guidePageFromSearchActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectMapFilterPagesActivity(MapFilterPagesActivity mapFilterPagesActivity) {
    }

    @Override
    public void injectMapInteractiveActivity(MapInteractiveActivity mapInteractiveActivity) {
    }

    @Override
    public void injectMapMeetingPointActivity(MapMeetingPointActivity mapMeetingPointActivity) {
    }

    @Override
    public void injectRouteMapActivity(RouteMapActivity routeMapActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectTransfersActivity(TransfersActivity transfersActivity) {
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      injectTutorialActivity2(tutorialActivity);
    }

    @Override
    public void injectWhatToSeeActivity(WhatToSeeActivity whatToSeeActivity) {
    }

    @Override
    public void injectGiveBookingReviewWithBookingActivity(
        GiveBookingReviewWithBookingActivity giveBookingReviewWithBookingActivity) {
      injectGiveBookingReviewWithBookingActivity2(giveBookingReviewWithBookingActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(5).add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GetDetailsBookingCompletedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GiveBookingReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the root navigator, which is the same instance the application object holds.
     */
    private BookingActivityDetailActivity injectBookingActivityDetailActivity2(
        BookingActivityDetailActivity instance) {
      BookingActivityDetailActivity_MembersInjector.injectNewNavigator(instance, singletonC.provideNavigatorProvider.get());
      return instance;
    }

    private BraririoActivityDetailsActivity injectBraririoActivityDetailsActivity2(
        BraririoActivityDetailsActivity instance) {
      BraririoActivityDetailsActivity_MembersInjector.injectNewNavigator(instance, singletonC.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Each call builds a new GuidesFragmentManager from this scope's activity.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectGuidesFragmentManager(instance, guidesFragmentManager());
      return instance;
    }

    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      TutorialActivity_MembersInjector.injectGuidesFragmentManager(instance, guidesFragmentManager());
      return instance;
    }

    /**
     * The pager adapter is the one memoized in this activity scope; the navigator is the root
     * singleton.
     */
    private GiveBookingReviewWithBookingActivity injectGiveBookingReviewWithBookingActivity2(
        GiveBookingReviewWithBookingActivity instance) {
      GiveBookingReviewWithBookingActivity_MembersInjector.injectPagerAdapter(instance, screenSlidePagerAdapterProvider.get());
      GiveBookingReviewWithBookingActivity_MembersInjector.injectNavigator(instance, singletonC.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Local switch for the two activity-scope recipes; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
          return (T) activityCImpl.screenSlidePagerAdapter();
          }

          case 1: {
          return (T) activityCImpl.fragmentActivity();
          }

          default: {
            throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Links a service to the root only. It supplies no bindings and does not store the service.
   */
  private static final class ServiceCImpl extends CityGuidesApplication_HiltComponents.ServiceC {
    private final DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerCityGuidesApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Only applicationContextModule is required. Each other setter null-checks its module and then
   * drops it, because the component reaches those modules through static factory calls or their
   * INSTANCE.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException; any other argument is discarded and has no effect
     * on the object graph.
     */
    @Deprecated
    public Builder apiDataInjectionModule(ApiDataInjectionModule apiDataInjectionModule) {
      Preconditions.checkNotNull(apiDataInjectionModule);
      return this;
    }

    @Deprecated
    public Builder appPresentationInjectionModule(
        AppPresentationInjectionModule appPresentationInjectionModule) {
      Preconditions.checkNotNull(appPresentationInjectionModule);
      return this;
    }

    /**
     * The only setter whose value is stored, and build() fails without it.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder cartDataModule(CartDataModule cartDataModule) {
      Preconditions.checkNotNull(cartDataModule);
      return this;
    }

    @Deprecated
    public Builder cartDomainModule(CartDomainModule cartDomainModule) {
      Preconditions.checkNotNull(cartDomainModule);
      return this;
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    @Deprecated
    public Builder crashModule(CrashModule crashModule) {
      Preconditions.checkNotNull(crashModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder deepLinkDataModule(DeepLinkDataModule deepLinkDataModule) {
      Preconditions.checkNotNull(deepLinkDataModule);
      return this;
    }

    @Deprecated
    public Builder detailsBookingCompletedModule(
        DetailsBookingCompletedModule detailsBookingCompletedModule) {
      Preconditions.checkNotNull(detailsBookingCompletedModule);
      return this;
    }

    @Deprecated
    public Builder giveBookingDataInjectionModule(
        GiveBookingDataInjectionModule giveBookingDataInjectionModule) {
      Preconditions.checkNotNull(giveBookingDataInjectionModule);
      return this;
    }

    @Deprecated
    public Builder giveBookingDomainInjectModule(
        GiveBookingDomainInjectModule giveBookingDomainInjectModule) {
      Preconditions.checkNotNull(giveBookingDomainInjectModule);
      return this;
    }

    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    @Deprecated
    public Builder sentryModule(SentryModule sentryModule) {
      Preconditions.checkNotNull(sentryModule);
      return this;
    }

    @Deprecated
    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder urlModule(UrlModule urlModule) {
      Preconditions.checkNotNull(urlModule);
      return this;
    }

    @Deprecated
    public Builder userDataInjectionModule(UserDataInjectionModule userDataInjectionModule) {
      Preconditions.checkNotNull(userDataInjectionModule);
      return this;
    }

    @Deprecated
    public Builder userDomainInjectModule(UserDomainInjectModule userDomainInjectModule) {
      Preconditions.checkNotNull(userDomainInjectModule);
      return this;
    }

    @Deprecated
    public Builder whatToSeePageModule(WhatToSeePageModule whatToSeePageModule) {
      Preconditions.checkNotNull(whatToSeePageModule);
      return this;
    }

    public CityGuidesApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() returns a separate root component with its own set of singletons.
      return new DaggerCityGuidesApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
