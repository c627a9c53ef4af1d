/*
 * Decides where the intro goes once the logo animation ends. It fetches the remote app config on
 * the io scheduler, stores the remote version, and handles the result on the ui scheduler. The
 * result shows an emergency notice, shows a forced update, or opens main. onViewCreate must run
 * first, because the config request starts only from onLogoAnimationEnd. Subscriptions are held in
 * compositeDisposable until detachView clears them.
 */
package mobile.me.ohprint.com.ohprintme.intro

import android.text.TextUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.R
import mobile.me.ohprint.com.ohprintme.customView.NoticePopup
import mobile.me.ohprint.com.ohprintme.customView.StorePopup
import mobile.me.ohprint.com.ohprintme.domain.appconfig.usecase.GetAppConfigUseCase
import mobile.me.ohprint.com.ohprintme.fcm.PushService
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager
import mobile.me.ohprint.com.ohprintme.util.DeviceUtil
import mobile.me.ohprint.com.ohprintme.util.Dlog
import mobile.me.ohprint.com.ohprintme.util.ResourceProvider
import mobile.me.ohprint.com.ohprintme.util.SchedulerProvider
import mobile.me.ohprint.com.ohprintme.util.convertLanguageCode

class IntroPresenter @Inject constructor(
    private val view: IntroContract.View,
    private val appConfigManager: AppConfigManager,
    private val deviceUtil: DeviceUtil,
    private val pushService: PushService,
    private val getAppConfigUseCase: GetAppConfigUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val resourceProvider: ResourceProvider
) : IntroContract.Presenter {
    /**
     * Set to true when the matching popup is shown; nothing in this class resets them.
     */
    private var isNeedAppUpdate = false
    private var isNeedNoticePopup = false

    /**
     * Only starts push and the animation; the network request waits for the animation end.
     */
    override fun onViewCreate() {
        pushService.onAppStart()
        view.playLogoAnimation()
    }

    private fun getAppInfo() {
        // With an empty device id, no request is made and nothing is shown or navigated.
        if (!TextUtils.isEmpty(deviceUtil.deviceId)) {
            val languageCode = appConfigManager.currentLanguage.convertLanguageCode()

            // Sends environment, platform and converted language code. doOnSuccess saves the
            // remote version before the decision below, on the io thread.
            getAppConfigUseCase.invoke(
                GetAppConfigUseCase.Param(
                    "prod",
                    "ANDROID",
                    languageCode
                )
            ).doOnSuccess { appConfig ->
                appConfigManager.remoteAppVersion = appConfig.version
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Order matters: if both the notice and update checks are true, only the
                    // notice shows, and dismissing it closes the activity.
                    when {
                        checkEmergencyNoticeVersion(it.noticeVersion) -> {
                            showNoticePopup(it.noticeContent)
                        }
                        checkVersion(it.version) -> {
                            showForceUpdatePopup()
                        }
                        else -> {
                            view.gotoMain()
                        }
                    }
                }, {
                    // 통신 오류 팝업 표시
                    showNoticePopup(resourceProvider.getString(R.string.network_error_message_please_wait))
                    // The error path reuses the notice popup, so dismissing it finishes the
                    // activity rather than retrying.
                    Dlog.e(it)
                }).addTo(compositeDisposable)
        }
    }

    /**
     * appConfigManager compares the remote version with the installed one.
     */
    private fun checkVersion(remoteAppVersion: String): Boolean {
        return appConfigManager.isNeedForceAppUpdate(remoteAppVersion, deviceUtil.deviceAppVersion)
    }

    /**
     * Same comparison for the notice version against the installed version.
     */
    private fun checkEmergencyNoticeVersion(remoteNoticeAppVersion: String): Boolean {
        return appConfigManager.isNeedEmergencyNotice(
            remoteNoticeAppVersion,
            deviceUtil.deviceAppVersion
        )
    }

    private fun showForceUpdatePopup() {
        isNeedAppUpdate = true
        // The callback sends the user to the Play Store intent; the intro is not finished.
        view.showNeedUpdateAppDialog(object : StorePopup.FinishCallBack {
            override fun onFinish() {
                view.gotoStore(
                    deviceUtil.goToPlayStoreIntent
                )
            }
        })
    }

    private fun showNoticePopup(noticeContent: String?) {
        isNeedNoticePopup = true
        // Literal backslash-n pairs become line breaks, e.g. "A\nB" as typed text shows two lines;
        // null content stays null.
        view.showNeedNoticeAppDialog(object : NoticePopup.FinishCallBack {
            override fun onFinish() {
                view.activityFinish()
            }
        }, noticeContent?.replace("\\n", "\n"))
    }

    /**
     * This is the only trigger of the config request.
     */
    override fun onLogoAnimationEnd() {
        getAppInfo()
    }

    override fun detachView() {
        // clear disposes current subscriptions but keeps the container usable.
        compositeDisposable.clear()
    }
}
