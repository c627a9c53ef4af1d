/*
 * Builds the application's object graph by hand. The private constructor runs initialize, which
 * stores one Provider per binding in the fields and wraps most of them in DoubleCheck so each
 * yields one shared instance for the component's life. The application is injected through inject,
 * which hands it a DispatchingAndroidInjector keyed by six Android classes. When one of those
 * instances is later injected, that injector looks up the class's subcomponent factory, creates a
 * subcomponent bound to that instance and calls its inject. The subcomponents are non-static inner
 * classes, so they read the outer providers directly and share their cached objects.
 */
package mobile.me.ohprint.com.ohprintme.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import com.fingerpush.android.FingerPushManager;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.OhprintmeApplication;
import mobile.me.ohprint.com.ohprintme.OhprintmeApplication_MembersInjector;
import mobile.me.ohprint.com.ohprintme.PushActivity;
import mobile.me.ohprint.com.ohprintme.customView.FirstPushPopup;
import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage;
import mobile.me.ohprint.com.ohprintme.data.SharedPreferenceStorage;
import mobile.me.ohprint.com.ohprintme.data.SharedPreferenceStorage_Factory;
import mobile.me.ohprint.com.ohprintme.data.appconfig.AppConfigApi;
import mobile.me.ohprint.com.ohprintme.data.appconfig.AppConfigRemoteDataSourceImpl_Factory;
import mobile.me.ohprint.com.ohprintme.data.appconfig.AppConfigRepositoryImpl_Factory;
import mobile.me.ohprint.com.ohprintme.domain.appconfig.usecase.GetAppConfigUseCase;
import mobile.me.ohprint.com.ohprintme.domain.appconfig.usecase.GetAppConfigUseCase_Factory;
import mobile.me.ohprint.com.ohprintme.domain.UserService;
import mobile.me.ohprint.com.ohprintme.domain.UserService_Factory;
import mobile.me.ohprint.com.ohprintme.domain.usecase.DownloadBase64ImageUseCase;
import mobile.me.ohprint.com.ohprintme.domain.usecase.DownloadBase64ImageUseCase_Factory;
import mobile.me.ohprint.com.ohprintme.event.AfEventTracker;
import mobile.me.ohprint.com.ohprintme.event.FaEventTracker;
import mobile.me.ohprint.com.ohprintme.fcm.FingerPushModule;
import mobile.me.ohprint.com.ohprintme.fcm.FingerPushModule_Factory;
import mobile.me.ohprint.com.ohprintme.fcm.OPMPushModule;
import mobile.me.ohprint.com.ohprintme.fcm.OPMPushModule_Factory;
import mobile.me.ohprint.com.ohprintme.fcm.OhprintFirebaseMessagingService;
import mobile.me.ohprint.com.ohprintme.fcm.OhprintFirebaseMessagingService_MembersInjector;
import mobile.me.ohprint.com.ohprintme.fcm.PushService;
import mobile.me.ohprint.com.ohprintme.fcm.PushService_Factory;
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity;
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity_MembersInjector;
import mobile.me.ohprint.com.ohprintme.intro.IntroPresenter;
import mobile.me.ohprint.com.ohprintme.intro.IntroPresenter_Factory;
import mobile.me.ohprint.com.ohprintme.main.MainActivity;
import mobile.me.ohprint.com.ohprintme.main.MainActivity_MembersInjector;
import mobile.me.ohprint.com.ohprintme.main.MainPresenter;
import mobile.me.ohprint.com.ohprintme.main.MainPresenter_Factory;
import mobile.me.ohprint.com.ohprintme.retrofit.BaseHttpClient_Factory;
import mobile.me.ohprint.com.ohprintme.retrofit.BaseRetrofit;
import mobile.me.ohprint.com.ohprintme.retrofit.BaseRetrofit_Factory;
import mobile.me.ohprint.com.ohprintme.retrofit.HttpRetrofitService;
import mobile.me.ohprint.com.ohprintme.retrofit.UrlProviderImpl_Factory;
import mobile.me.ohprint.com.ohprintme.setting.SettingActivity;
import mobile.me.ohprint.com.ohprintme.setting.SettingActivity_MembersInjector;
import mobile.me.ohprint.com.ohprintme.setting.SettingPresenter;
import mobile.me.ohprint.com.ohprintme.setting.SettingPresenter_Factory;
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager_Factory;
import mobile.me.ohprint.com.ohprintme.util.Base64ImageDecoder;
import mobile.me.ohprint.com.ohprintme.util.Base64ImageDecoder_Factory;
import mobile.me.ohprint.com.ohprintme.util.DeviceUtil;
import mobile.me.ohprint.com.ohprintme.util.DeviceUtil_Factory;
import mobile.me.ohprint.com.ohprintme.util.FileCreator_Factory;
import mobile.me.ohprint.com.ohprintme.util.ResourceProvider;
import mobile.me.ohprint.com.ohprintme.util.ResourceProviderImpl;
import mobile.me.ohprint.com.ohprintme.util.SchedulerProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Unscoped: each get() goes back to GlobalModule.compositeDisposable(), so this component never
   * caches a CompositeDisposable.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Each of the six subcomponent factory providers returns a new, field-less factory on every
   * get(); they are read only through the injector map.
   */
  private Provider<ActivityBindingModule_IntroActivity$app_productRelease.IntroActivitySubcomponent.Factory> introActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$app_productRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SettingActivity$app_productRelease.SettingActivitySubcomponent.Factory> settingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PushActivity$app_productRelease.PushActivitySubcomponent.Factory> pushActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OhprintFirebaseMessagingService$app_productRelease.OhprintFirebaseMessagingServiceSubcomponent.Factory> ohprintFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FirstPushPopup$app_productRelease.FirstPushPopupSubcomponent.Factory> firstPushPopupSubcomponentFactoryProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The component keeps two separately cached storage bindings: SharedPreferenceStorage is built
   * directly from its factory, PreferenceStorage comes from GlobalModule. AppConfigManager and
   * PushService take the first; DeviceUtil, UserService, MainPresenter and the Setting and Main
   * activities take the second.
   */
  private Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  private Provider<OhprintmeApplication> applicationProvider;

  /**
   * Unscoped; each get() calls GlobalModule.provideContext with the one application instance held
   * by applicationProvider.
   */
  private Provider<Context> provideContextProvider;

  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  private Provider<AppConfigManager> appConfigManagerProvider;

  private Provider<DeviceUtil> deviceUtilProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<HttpRetrofitService> provideAppVersionProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<PackageInfo> packageInfoProvider;

  private Provider<BaseRetrofit> baseRetrofitProvider;

  private Provider<AppConfigApi> appConfigApiProvider;

  private Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private Provider<FingerPushManager> fingerPushManagerProvider;

  private Provider<FingerPushModule> fingerPushModuleProvider;

  private Provider<OPMPushModule> opmPushModuleProvider;

  /**
   * Unscoped, as are the FingerPush and OPM modules it is built from, so every get() goes through
   * PushService_Factory again instead of reusing an earlier PushService.
   */
  private Provider<PushService> pushServiceProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Wraps the cached Resources in a ResourceProviderImpl through a lambda; DoubleCheck makes that
   * wrapper a single instance as well.
   */
  private Provider<ResourceProvider> resourceProvider;

  private Provider<AfEventTracker> afEventTrackerProvider;

  private Provider<FaEventTracker> faEventTrackerProvider;

  /**
   * Private, so a component is only made through Factory.create, which supplies fresh GlobalModule
   * and NetworkModule objects.
   */
  private DaggerAppComponent(GlobalModule globalModuleParam, NetworkModule networkModuleParam,
      OhprintmeApplication applicationParam) {
    initialize(globalModuleParam, networkModuleParam, applicationParam);

  }

  /**
   * Public entry point; the returned factory holds no state, so a new one per call changes
   * nothing.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Maps each of the six injectable classes to the provider of its subcomponent factory. The raw
   * Provider casts let each specifically typed factory provider sit in a map of
   * AndroidInjector.Factory<?> providers. DispatchingAndroidInjector.inject throws for an instance
   * whose class has no entry here.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(IntroActivity.class, (Provider) introActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider)
        .put(PushActivity.class, (Provider) pushActivitySubcomponentFactoryProvider)
        .put(
            OhprintFirebaseMessagingService.class,
            (Provider) ohprintFirebaseMessagingServiceSubcomponentFactoryProvider)
        .put(
            FirstPushPopup.class,
            (Provider) firstPushPopupSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call, from the class-keyed map above and an
   * empty string-keyed map; each member-injection method below calls it once per injection.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Order matters here: each create call captures whatever provider a field holds at that moment,
   * so a dependency's field must be assigned before any line that passes it on. For example,
   * applicationProvider precedes provideContextProvider, which precedes the storage, device,
   * resource and tracker providers built from it.
   */
  private void initialize(final GlobalModule globalModuleParam, final NetworkModule networkModuleParam,
      final OhprintmeApplication applicationParam) {
    this.introActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_IntroActivity$app_productRelease.IntroActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_IntroActivity$app_productRelease.IntroActivitySubcomponent.Factory get() {
        return new IntroActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity$app_productRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity$app_productRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.settingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SettingActivity$app_productRelease.SettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_SettingActivity$app_productRelease.SettingActivitySubcomponent.Factory get() {
        return new SettingActivitySubcomponentFactory();
      }
    };
    this.pushActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PushActivity$app_productRelease.PushActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_PushActivity$app_productRelease.PushActivitySubcomponent.Factory get() {
        return new PushActivitySubcomponentFactory();
      }
    };
    this.ohprintFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ActivityBindingModule_OhprintFirebaseMessagingService$app_productRelease.OhprintFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OhprintFirebaseMessagingService$app_productRelease.OhprintFirebaseMessagingServiceSubcomponent.Factory get() {
        return new OhprintFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    this.firstPushPopupSubcomponentFactoryProvider = new Provider<ActivityBindingModule_FirstPushPopup$app_productRelease.FirstPushPopupSubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_FirstPushPopup$app_productRelease.FirstPushPopupSubcomponent.Factory get() {
        return new FirstPushPopupSubcomponentFactory();
      }
    };
    this.compositeDisposableProvider = GlobalModule_CompositeDisposableFactory.create(globalModuleParam);
    // DoubleCheck keeps the first value it gets, so every later get() returns that same
    // SchedulerProvider; the same applies to every DoubleCheck-wrapped binding below.
    this.schedulerProvider = DoubleCheck.provider((Provider) GlobalModule_SchedulerProviderFactory.create(globalModuleParam));
    this.gsonProvider = DoubleCheck.provider((Provider) GlobalModule_GsonFactory.create(globalModuleParam));
    // InstanceFactory wraps the application passed to Factory.create, so every get() returns that
    // same object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideContextProvider = GlobalModule_ProvideContextFactory.create(globalModuleParam, applicationProvider);
    this.sharedPreferenceStorageProvider = DoubleCheck.provider((Provider) SharedPreferenceStorage_Factory.create(provideContextProvider));
    this.providePreferenceStorageProvider = DoubleCheck.provider((Provider) GlobalModule_ProvidePreferenceStorageFactory.create(globalModuleParam, provideContextProvider));
    this.contentResolverProvider = GlobalProvider_ProvidesContentResolverFactory.create(provideContextProvider);
    this.packageInfoProvider = GlobalProvider_ProvidesPackageInfoFactory.create(provideContextProvider);
    // One cached DeviceUtil serves every consumer wired below: OPMPushModule, IntroPresenter, and
    // the Setting and Main activities.
    this.deviceUtilProvider = DoubleCheck.provider((Provider) DeviceUtil_Factory.create(contentResolverProvider, packageInfoProvider, providePreferenceStorageProvider));
    this.appConfigManagerProvider = DoubleCheck.provider((Provider) AppConfigManager_Factory.create(sharedPreferenceStorageProvider));
    // One OkHttp client, built by BaseHttpClient, serves both Retrofit chains.
    this.provideOkHttpClientProvider = DoubleCheck.provider((Provider) GlobalProvider_OkHttpClientFactory.create(BaseHttpClient_Factory.create()));
    // NetworkModule builds this Retrofit from the shared client and AppConfigManager; because it
    // and the HttpRetrofitService built on it are cached, the service interface is made only once.
    this.provideRetrofitProvider = DoubleCheck.provider((Provider) NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, appConfigManagerProvider));
    this.provideAppVersionProvider = DoubleCheck.provider((Provider) NetworkModule_ProvideAppVersionFactory.create(networkModuleParam, provideRetrofitProvider));
    this.userServiceProvider = DoubleCheck.provider((Provider) UserService_Factory.create(providePreferenceStorageProvider));
    // The app config is read through BaseRetrofit, whose base URL also comes from AppConfigManager.
    this.baseRetrofitProvider = DoubleCheck.provider((Provider) BaseRetrofit_Factory.create(provideOkHttpClientProvider, gsonProvider, (Provider) UrlProviderImpl_Factory.create(appConfigManagerProvider)));
    this.appConfigApiProvider = DoubleCheck.provider((Provider) GlobalProvider_AppConfigApiFactory.create(baseRetrofitProvider));
    // Left unscoped, so this component caches neither the use case nor the repository and data
    // source beneath it; only the AppConfigApi underneath is shared.
    this.getAppConfigUseCaseProvider = GetAppConfigUseCase_Factory.create((Provider) AppConfigRepositoryImpl_Factory.create(AppConfigRemoteDataSourceImpl_Factory.create(appConfigApiProvider)));
    this.fingerPushManagerProvider = GlobalProvider_FingerPushProviderFactory.create(provideContextProvider);
    this.fingerPushModuleProvider = FingerPushModule_Factory.create(fingerPushManagerProvider);
    // OPMPushModule reaches the NetworkModule Retrofit chain through provideAppVersionProvider,
    // while FingerPushModule needs only the FingerPushManager.
    this.opmPushModuleProvider = OPMPushModule_Factory.create(provideAppVersionProvider, deviceUtilProvider, appConfigManagerProvider);
    // PushService takes the SharedPreferenceStorage binding, not PreferenceStorage, plus
    // AppConfigManager and both push modules.
    this.pushServiceProvider = PushService_Factory.create(sharedPreferenceStorageProvider, appConfigManagerProvider, opmPushModuleProvider, fingerPushModuleProvider);
    this.resourcesProvider = DoubleCheck.provider((Provider) GlobalProvider_ResourcesFactory.create(provideContextProvider));
    this.resourceProvider = DoubleCheck.provider((Provider<ResourceProvider>) () -> new ResourceProviderImpl(resourcesProvider.get()));
    this.afEventTrackerProvider = DoubleCheck.provider((Provider) GlobalProvider_AfEventTrackerProviderFactory.create(provideContextProvider));
    this.faEventTrackerProvider = DoubleCheck.provider((Provider) GlobalProvider_FaEventTrackerProviderFactory.create(provideContextProvider));
  }

  /**
   * Fills the two injectable fields of OhprintmeApplication; the AndroidInjector set here is what
   * the activities, the popup and the messaging service later use to reach their subcomponents.
   */
  @Override
  public void inject(OhprintmeApplication ohprintmeApplication) {
    injectOhprintmeApplication(ohprintmeApplication);
  }

  /**
   * Sets the dispatching injector first, then the cached AppConfigManager, so the application
   * shares the same AppConfigManager with every presenter and activity wired below.
   */
  private OhprintmeApplication injectOhprintmeApplication(OhprintmeApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    OhprintmeApplication_MembersInjector.injectAppConfigService(instance, appConfigManagerProvider.get());
    return instance;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException for a null popup before any
   * subcomponent exists; every factory below applies the same check to its instance.
   */
  private final class FirstPushPopupSubcomponentFactory implements ActivityBindingModule_FirstPushPopup$app_productRelease.FirstPushPopupSubcomponent.Factory {
    @Override
    public ActivityBindingModule_FirstPushPopup$app_productRelease.FirstPushPopupSubcomponent create(FirstPushPopup popup) {
      Preconditions.checkNotNull(popup);
      return new FirstPushPopupSubcomponentImpl(popup);
    }
  }

  /**
   * Receives no dependencies: the constructor ignores the popup and inject leaves it untouched, so
   * injecting a FirstPushPopup succeeds without setting anything.
   */
  private final class FirstPushPopupSubcomponentImpl implements ActivityBindingModule_FirstPushPopup$app_productRelease.FirstPushPopupSubcomponent {
    private FirstPushPopupSubcomponentImpl(FirstPushPopup popup) {

    }

    @Override
    public void inject(FirstPushPopup popup) {
    }
  }

  private final class OhprintFirebaseMessagingServiceSubcomponentFactory implements ActivityBindingModule_OhprintFirebaseMessagingService$app_productRelease.OhprintFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public ActivityBindingModule_OhprintFirebaseMessagingService$app_productRelease.OhprintFirebaseMessagingServiceSubcomponent create(OhprintFirebaseMessagingService ohprintFirebaseMessagingService) {
      Preconditions.checkNotNull(ohprintFirebaseMessagingService);
      return new OhprintFirebaseMessagingServiceSubcomponentImpl(ohprintFirebaseMessagingService);
    }
  }

  /**
   * The service receives the application-wide DeviceUtil singleton, the same
   * instance the activities get, and a PushService.
   */
  private final class OhprintFirebaseMessagingServiceSubcomponentImpl implements ActivityBindingModule_OhprintFirebaseMessagingService$app_productRelease.OhprintFirebaseMessagingServiceSubcomponent {
    /**
     * The service instance is not stored; everything it gets is read from the outer component's
     * providers at inject time.
     */
    private OhprintFirebaseMessagingServiceSubcomponentImpl(
        OhprintFirebaseMessagingService ohprintFirebaseMessagingService) {

    }

    @Override
    public void inject(OhprintFirebaseMessagingService ohprintFirebaseMessagingService) {
      injectOhprintFirebaseMessagingService(ohprintFirebaseMessagingService);
    }

    private OhprintFirebaseMessagingService injectOhprintFirebaseMessagingService(
        OhprintFirebaseMessagingService instance) {
      // Because pushServiceProvider is unscoped, each injection goes through PushService_Factory
      // again, unlike the shared DeviceUtil set on the line above.
      OhprintFirebaseMessagingService_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
      OhprintFirebaseMessagingService_MembersInjector.injectPushService(instance, pushServiceProvider.get());
      return instance;
    }
  }

  private final class PushActivitySubcomponentFactory implements ActivityBindingModule_PushActivity$app_productRelease.PushActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PushActivity$app_productRelease.PushActivitySubcomponent create(PushActivity pushActivity) {
      Preconditions.checkNotNull(pushActivity);
      return new PushActivitySubcomponentImpl(pushActivity);
    }
  }

  /**
   * PushActivity receives only the AndroidInjector field that DaggerAppCompatActivity declares; no
   * app services are injected into it.
   */
  private final class PushActivitySubcomponentImpl implements ActivityBindingModule_PushActivity$app_productRelease.PushActivitySubcomponent {
    private PushActivitySubcomponentImpl(PushActivity pushActivity) {

    }

    @Override
    public void inject(PushActivity pushActivity) {
      injectPushActivity(pushActivity);
    }

    private PushActivity injectPushActivity(PushActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SettingActivitySubcomponentFactory implements ActivityBindingModule_SettingActivity$app_productRelease.SettingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SettingActivity$app_productRelease.SettingActivitySubcomponent create(SettingActivity settingActivity) {
      Preconditions.checkNotNull(settingActivity);
      return new SettingActivitySubcomponentImpl(settingActivity);
    }
  }

  /**
   * Each subcomponent binds the one activity it was created for, so its cached presenter belongs
   * to that activity. DispatchingAndroidInjector creates a new subcomponent, and thus a new
   * presenter, every time a SettingActivity is injected.
   */
  private final class SettingActivitySubcomponentImpl implements ActivityBindingModule_SettingActivity$app_productRelease.SettingActivitySubcomponent {
    private Provider<SettingActivity> activityProvider;

    private Provider<SettingPresenter> settingPresenterProvider;

    private SettingActivitySubcomponentImpl(SettingActivity settingActivityParam) {
      initialize(settingActivityParam);

    }

    private void initialize(final SettingActivity settingActivityParam) {
      this.activityProvider = InstanceFactory.create(settingActivityParam);
      // The presenter gets this activity through the InstanceFactory above, alongside the app-wide
      // UserService and AppConfigManager and the unscoped PushService provider.
      this.settingPresenterProvider = DoubleCheck.provider((Provider) SettingPresenter_Factory.create((Provider) activityProvider, userServiceProvider, appConfigManagerProvider, pushServiceProvider));
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    /**
     * The AndroidInjector is set first, then storage and the presenter, then the app-wide
     * singletons. The presenter get() here is the first one in this subcomponent, so the presenter
     * is built at this point, bound to this activity.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SettingActivity_MembersInjector.injectPreferenceStorage(instance, providePreferenceStorageProvider.get());
      SettingActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
      SettingActivity_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
      SettingActivity_MembersInjector.injectAppConfigService(instance, appConfigManagerProvider.get());
      SettingActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity$app_productRelease.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity$app_productRelease.MainActivitySubcomponent create(MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  /**
   * Per-activity graph for MainActivity: the image decoder and download use case are unscoped
   * here, and only MainPresenter is cached for this subcomponent's lifetime.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$app_productRelease.MainActivitySubcomponent {
    private Provider<MainActivity> activityProvider;

    private Provider<Base64ImageDecoder> base64ImageDecoderProvider;

    private Provider<DownloadBase64ImageUseCase> downloadBase64ImageUseCaseProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {
      initialize(mainActivityParam);

    }

    private void initialize(final MainActivity mainActivityParam) {
      this.activityProvider = InstanceFactory.create(mainActivityParam);
      // FileCreator_Factory.create() takes no arguments, so the decoder chain depends on nothing
      // from the outer component.
      this.base64ImageDecoderProvider = Base64ImageDecoder_Factory.create(FileCreator_Factory.create());
      this.downloadBase64ImageUseCaseProvider = DownloadBase64ImageUseCase_Factory.create(base64ImageDecoderProvider);
      // MainPresenter takes eleven providers, the most of any presenter here: its own activity,
      // the local download use case and nine from the outer component, of which the
      // CompositeDisposable and PushService ones are unscoped.
      this.mainPresenterProvider = DoubleCheck.provider((Provider) MainPresenter_Factory.create((Provider) activityProvider, gsonProvider, downloadBase64ImageUseCaseProvider, schedulerProvider, compositeDisposableProvider, providePreferenceStorageProvider, appConfigManagerProvider, userServiceProvider, pushServiceProvider, afEventTrackerProvider, faEventTrackerProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Each inject call builds its own DispatchingAndroidInjector through the outer helper, so no
      // injector instance is shared between activities.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectPreferenceStorage(instance, providePreferenceStorageProvider.get());
      MainActivity_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
      MainActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
      MainActivity_MembersInjector.injectAppConfigService(instance, appConfigManagerProvider.get());
      // MainActivity gets the same cached Gson instance that its presenter received.
      MainActivity_MembersInjector.injectGson(instance, gsonProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
      return instance;
    }
  }

  private final class IntroActivitySubcomponentFactory implements ActivityBindingModule_IntroActivity$app_productRelease.IntroActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_IntroActivity$app_productRelease.IntroActivitySubcomponent create(IntroActivity introActivity) {
      Preconditions.checkNotNull(introActivity);
      return new IntroActivitySubcomponentImpl(introActivity);
    }
  }

  /**
   * The Intro graph binds only the activity and its presenter; the activity itself receives
   * nothing but the AndroidInjector and that presenter.
   */
  private final class IntroActivitySubcomponentImpl implements ActivityBindingModule_IntroActivity$app_productRelease.IntroActivitySubcomponent {
    private Provider<IntroActivity> activityProvider;

    private Provider<IntroPresenter> introPresenterProvider;

    private IntroActivitySubcomponentImpl(IntroActivity introActivityParam) {
      initialize(introActivityParam);

    }

    private void initialize(final IntroActivity introActivityParam) {
      this.activityProvider = InstanceFactory.create(introActivityParam);
      // IntroPresenter's PushService and config use case reach both Retrofit chains. Its first use
      // therefore builds the OkHttp client and both Retrofits if nothing has yet.
      this.introPresenterProvider = DoubleCheck.provider((Provider) IntroPresenter_Factory.create((Provider) activityProvider, appConfigManagerProvider, deviceUtilProvider, pushServiceProvider, getAppConfigUseCaseProvider, schedulerProvider, compositeDisposableProvider, resourceProvider));
    }

    @Override
    public void inject(IntroActivity introActivity) {
      injectIntroActivity(introActivity);
    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      IntroActivity_MembersInjector.injectMPresenter(instance, introPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates fresh modules for each component. The application is the only outside input and must
   * be non-null, or checkNotNull throws before any wiring runs.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(OhprintmeApplication application) {
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(new GlobalModule(), new NetworkModule(), application);
    }
  }
}
