package mobile.me.ohprint.com.ohprintme.setting

/**
 * Contract between the settings screen and its presenter.
 */
interface SettingContract {

    interface View {
        fun showVersion(deviceAppVersion: String, isUpdateAvailable: Boolean)
        fun showPushAgree(agree: Boolean)
        fun showPushResultDialog(agree: Boolean)
        fun showOsPushSettingDialog()
        fun isOsNotificationEnabled(): Boolean
        fun showServer(label: String, url: String)
        fun hideServer()
        fun toastMessage(messageId: Int)
    }

    interface Presenter {
        fun onViewCreate(deviceAppVersion: String)
        fun onPushSwitchClick()
        fun onServerChanged()
    }
}
