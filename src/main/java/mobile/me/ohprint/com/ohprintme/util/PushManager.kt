/*
 * Process-wide singleton holding one pending push destination (url, target) plus listener hooks
 * and flags the screens set. setPushSetting stores the pair, and clearPushData resets both to
 * null.
 */
package mobile.me.ohprint.com.ohprintme.util

object PushManager {
    var url: String? = null
    var target: String? = null

    var mainActivityListener: MainActivityListener? = null
    var settingActivityListener: SettingActivityListener? = null

    var isAppRunning: Boolean = false
    var isSettingActivityOpen: Boolean = false

    fun setPushSetting(url: String, target: String) {
        this.url = url
        this.target = target
    }

    fun clearPushData() {
        url = null
        target = null
    }

    interface MainActivityListener {
        fun pushData()
    }

    interface SettingActivityListener {
        fun pushData()
    }
}
