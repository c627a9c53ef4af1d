package mobile.me.ohprint.com.ohprintme.setting

import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.R
import mobile.me.ohprint.com.ohprintme.domain.UserService
import mobile.me.ohprint.com.ohprintme.fcm.PushService
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager

class SettingPresenter @Inject constructor(
    private val view: SettingContract.View,
    private val userService: UserService,
    private val appConfigManager: AppConfigManager,
    private val pushService: PushService
) : SettingContract.Presenter {

    override fun onViewCreate(deviceAppVersion: String) {
        view.showVersion(
            deviceAppVersion,
            appConfigManager.isAvailableAppUpdate(appConfigManager.remoteAppVersion, deviceAppVersion)
        )
        view.showPushAgree(appConfigManager.isAgreeReceivePush())
        onServerChanged()
    }

    /**
     * Turning push on while the OS blocks the app's notifications asks for the OS setting first.
     * Otherwise the new choice is sent to the push servers, and stored and shown once OPM accepts it.
     */
    override fun onPushSwitchClick() {
        val agree = !appConfigManager.isAgreeReceivePush()
        if (agree && !view.isOsNotificationEnabled()) {
            view.showOsPushSettingDialog()
            return
        }
        pushService.updatePushAgree(agree) { success ->
            if (success) {
                appConfigManager.setAgreePush(agree)
                view.showPushAgree(agree)
                view.showPushResultDialog(agree)
            } else {
                view.toastMessage(R.string.noti_on_fail_description)
            }
        }
    }

    // 개발용 제품에서만 서버 정보를 보여준다.
    override fun onServerChanged() {
        if (appConfigManager.isReleaseProduct()) {
            view.hideServer()
        } else {
            view.showServer(appConfigManager.getCurrentServerLabel(), appConfigManager.baseURL)
        }
    }
}
