/*
 * Builds IntroPresenter objects for Dagger from eight inputs: the intro view, app config manager,
 * device utility, push service, app-config use case, scheduler provider, disposable container and
 * resource provider. get() calls each provider in field order and passes the results to
 * newInstance, which forwards them positionally to the constructor. The push service and use case
 * come from PushService_Factory and GetAppConfigUseCase_Factory above, so building a presenter
 * also builds everything those factories need. Nothing is stored between calls.
 */
package mobile.me.ohprint.com.ohprintme.intro;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobile.me.ohprint.com.ohprintme.domain.appconfig.usecase.GetAppConfigUseCase;
import mobile.me.ohprint.com.ohprintme.fcm.PushService;
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager;
import mobile.me.ohprint.com.ohprintme.util.DeviceUtil;
import mobile.me.ohprint.com.ohprintme.util.ResourceProvider;
import mobile.me.ohprint.com.ohprintme.util.SchedulerProvider;

public final class IntroPresenter_Factory implements Factory<IntroPresenter> {
  /**
   * The view comes from the graph rather than from the caller, so the binding that supplies
   * IntroContract.View decides which screen the presenter talks to.
   */
  private final Provider<IntroContract.View> viewProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether each presenter gets its own CompositeDisposable or shares one depends on how this
   * provider is scoped. With a shared one, clearing it in one place would dispose subscriptions
   * made elsewhere.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public IntroPresenter_Factory(Provider<IntroContract.View> viewProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<PushService> pushServiceProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewProvider = viewProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IntroPresenter get() {
    // The eight providers are called left to right. If one throws, the providers after it are
    // never called and no presenter is returned. With unscoped bindings, each call can also
    // rebuild the whole PushService chain.
    return newInstance(viewProvider.get(), appConfigManagerProvider.get(), deviceUtilProvider.get(), pushServiceProvider.get(), getAppConfigUseCaseProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), resourceProvider.get());
  }

  public static IntroPresenter_Factory create(Provider<IntroContract.View> viewProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<PushService> pushServiceProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new IntroPresenter_Factory(viewProvider, appConfigManagerProvider, deviceUtilProvider, pushServiceProvider, getAppConfigUseCaseProvider, schedulerProvider, compositeDisposableProvider, resourceProvider);
  }

  /**
   * Positional forwarding: the parameter order here must track the IntroPresenter constructor. Any
   * added or reordered dependency has to change the fields, both factory methods and this call
   * together.
   */
  public static IntroPresenter newInstance(IntroContract.View view,
      AppConfigManager appConfigManager, DeviceUtil deviceUtil, PushService pushService,
      GetAppConfigUseCase getAppConfigUseCase, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, ResourceProvider resourceProvider) {
    return new IntroPresenter(view, appConfigManager, deviceUtil, pushService, getAppConfigUseCase, schedulerProvider, compositeDisposable, resourceProvider);
  }
}
