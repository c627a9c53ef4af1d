/*
 * Builds MainPresenter objects from eleven providers. The component gets a factory through create,
 * and each get call asks every provider for a value in constructor order, then passes them to
 * newInstance, which calls the MainPresenter constructor. The factory holds no presenter of its
 * own, so each get call yields a new presenter. The static newInstance lets a presenter be built
 * from plain values without any provider.
 */
package mobile.me.ohprint.com.ohprintme.main;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage;
import mobile.me.ohprint.com.ohprintme.domain.UserService;
import mobile.me.ohprint.com.ohprintme.domain.usecase.DownloadBase64ImageUseCase;
import mobile.me.ohprint.com.ohprintme.event.AfEventTracker;
import mobile.me.ohprint.com.ohprintme.event.FaEventTracker;
import mobile.me.ohprint.com.ohprintme.fcm.PushService;
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;
import mobile.me.ohprint.com.ohprintme.util.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  // Supplies the view passed to the presenter; like every provider here it is asked again on each
  // get call.
  private final Provider<MainContract.View> viewProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DownloadBase64ImageUseCase> downloadBase64ImageProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  // Whether presenters share one CompositeDisposable depends on this provider's binding, since get
  // passes on whatever it returns.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<AfEventTracker> afEventTrackerProvider;

  private final Provider<FaEventTracker> faEventTrackerProvider;

  // Keeps the providers unresolved; nothing is requested from them until get is called.
  public MainPresenter_Factory(Provider<MainContract.View> viewProvider,
      Provider<Gson> gsonProvider, Provider<DownloadBase64ImageUseCase> downloadBase64ImageProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<UserService> userServiceProvider, Provider<PushService> pushServiceProvider,
      Provider<AfEventTracker> afEventTrackerProvider,
      Provider<FaEventTracker> faEventTrackerProvider) {
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
    this.downloadBase64ImageProvider = downloadBase64ImageProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.afEventTrackerProvider = afEventTrackerProvider;
    this.faEventTrackerProvider = faEventTrackerProvider;
  }

  // Providers are asked left to right in argument order, so one that throws stops those after it
  // from being asked and no presenter is built.
  @Override
  public MainPresenter get() {
    return newInstance(viewProvider.get(), gsonProvider.get(), downloadBase64ImageProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), preferenceStorageProvider.get(), appConfigManagerProvider.get(), userServiceProvider.get(), pushServiceProvider.get(), afEventTrackerProvider.get(), faEventTrackerProvider.get());
  }

  // Static entry point the component uses to obtain a factory; it creates a new factory on every
  // call rather than reusing one.
  public static MainPresenter_Factory create(Provider<MainContract.View> viewProvider,
      Provider<Gson> gsonProvider, Provider<DownloadBase64ImageUseCase> downloadBase64ImageProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<UserService> userServiceProvider, Provider<PushService> pushServiceProvider,
      Provider<AfEventTracker> afEventTrackerProvider,
      Provider<FaEventTracker> faEventTrackerProvider) {
    return new MainPresenter_Factory(viewProvider, gsonProvider, downloadBase64ImageProvider, schedulerProvider, compositeDisposableProvider, preferenceStorageProvider, appConfigManagerProvider, userServiceProvider, pushServiceProvider, afEventTrackerProvider, faEventTrackerProvider);
  }

  // Arguments go straight through in the order the MainPresenter constructor declares them, so a
  // change to that constructor's parameters has to be mirrored here, in get and in the fields.
  public static MainPresenter newInstance(MainContract.View view, Gson gson,
      DownloadBase64ImageUseCase downloadBase64Image, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, PreferenceStorage preferenceStorage,
      AppConfigManager appConfigManager, UserService userService, PushService pushService,
      AfEventTracker afEventTracker, FaEventTracker faEventTracker) {
    return new MainPresenter(view, gson, downloadBase64Image, schedulerProvider, compositeDisposable, preferenceStorage, appConfigManager, userService, pushService, afEventTracker, faEventTracker);
  }
}
