package mobile.me.ohprint.com.ohprintme

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import mobile.me.ohprint.com.ohprintme.intro.BaseActivity
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity
import mobile.me.ohprint.com.ohprintme.util.PushManager

/**
 * Opened by a push notification: hands its url and target to PushManager, then lets the running
 * main screen act on them, or starts the app, whose main screen acts once its page has loaded.
 */
@AndroidEntryPoint
class PushActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushManager.setPushSetting(intent.getStringExtra("url") ?: "", intent.getStringExtra("target") ?: "")

        if (PushManager.isAppRunning) {
            // 설정 화면이 열려 있으면 먼저 닫는다.
            if (PushManager.isSettingActivityOpen) {
                PushManager.settingActivityListener?.pushData()
            }
            PushManager.mainActivityListener?.pushData()
        } else {
            startActivity(Intent(this, IntroActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
        finish()
    }
}
