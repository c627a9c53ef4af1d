/*
 * Launches SettingActivity under Robolectric and checks its rows against stored preferences, the
 * ShopServer and the dialogs it shows. The version row compares the stored app_version with the
 * installed 1.9.4. The push switch sends the choice to the server before storing it and showing a
 * result dialog. The server row appears only when app_release is false, and closing the screen or
 * a push through PushManager.settingActivityListener finishes it.
 */
package mobile.me.ohprint.com.ohprintme

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mobile.me.ohprint.com.ohprintme.setting.SettingActivity
import mobile.me.ohprint.com.ohprintme.util.PushManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val shop = ShopServer()
    private val app = appOn(shop)
    private val prefs = app.getSharedPreferences("ohprintme", Context.MODE_PRIVATE)

    @After
    fun stop() = shop.server.shutdown()

    private fun launch(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    private fun SettingActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Reads a text view from the most recent dialog.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun versionRowOffersTheUpdateOnlyForAnOlderVersion() {
        // A stored version equal to the installed one counts as newest, so the update button stays
        // hidden.
        prefs.edit().putString("app_version", "1.9.4").commit()
        var setting = launch()
        assertEquals("현재 버전 1.9.4", setting.text(R.id.text_view_version))
        assertEquals(setting.getString(R.string.newest_version_description), setting.text(R.id.text_view_version_des))
        assertEquals(View.GONE, setting.findViewById<View>(R.id.btn_update).visibility)
        // compared part by part: 1.8.10 is older than 1.9.4
        prefs.edit().putString("app_version", "1.8.10").commit()
        // Traced part by part, 1 equals 1 and 8 is below 9, so the stored version is older and the
        // newest text stays.
        assertEquals(setting.getString(R.string.newest_version_description), launch().text(R.id.text_view_version_des))

        // A stored 1.9.5 is newer than the installed version, so the old-version text shows and
        // the update button opens the app's store page.
        prefs.edit().putString("app_version", "1.9.5").commit()
        setting = launch()
        assertEquals(setting.getString(R.string.old_version_description), setting.text(R.id.text_view_version_des))
        setting.findViewById<View>(R.id.btn_update).performClick()
        assertEquals("market://details?id=mobile.me.ohprint.com.ohprintme", shadowOf(setting).nextStartedActivity.dataString)
    }

    @Test
    fun pushSwitchSendsTheChoiceThenStoresAndShowsIt() {
        val setting = launch()
        val today = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())
        // The first click turns push on and the second turns it off; each sends pushYN to the
        // receive endpoint, then the preference and the result dialog follow.
        for ((yn, result) in listOf("Y" to R.string.push_allow_result, "N" to R.string.push_deny_result)) {
            setting.findViewById<View>(R.id.btn_push).performClick()
            val request = shop.take("/v1/push/receive")
            assertEquals(yn, JSONObject(request.body.readUtf8()).getString("pushYN"))
            // The preference is written after the request, so the test waits for it.
            idleUntil { prefs.getString("push_YN", null) == yn }
            assertEquals(setting.getString(result), dialogText(R.id.text_view_agree))
            // The result dialog shows today's date in yyyy.MM.dd as the processing date.
            assertEquals("처리 일자 : $today", dialogText(R.id.text_view_date))
        }
        val switch = setting.findViewById<android.widget.ImageButton>(R.id.btn_push)
        // After the last pass chose N, the switch shows the off drawable.
        assertEquals(R.drawable.btn_switch_off, shadowOf(switch.drawable).createdFromResId)
    }

    @Test
    fun turningPushOnWithOsNotificationsOffAsksForTheOsSetting() {
        // With system notifications disabled, turning push on shows a dialog whose OK opens this
        // app's notification settings, and nothing is stored or sent to the server.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val setting = launch()
        setting.findViewById<View>(R.id.btn_push).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val intent = shadowOf(setting).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertNull(prefs.getString("push_YN", null))
        assertEquals(0, shop.server.requestCount)
    }

    @Test
    fun serverRowSwitchesAndAddsServersOnlyForANonReleaseProduct() {
        // With app_release unset, the server row is hidden.
        assertEquals(View.GONE, launch().findViewById<View>(R.id.linearLayout_switch).visibility)

        prefs.edit().putBoolean("app_release", false).commit()
        val setting = launch()
        // The row shows the current server's label and its base URL, which here is shop.url.
        assertEquals("테스트서버", setting.text(R.id.text_view_server_des))
        assertEquals(shop.url, setting.text(R.id.text_view_server_url))

        setting.findViewById<View>(R.id.btn_switch).performClick()
        // Item 1 switches to the stage server and changes appConfigService.baseURL.
        pick(1)
        assertEquals("스테이지서버", setting.text(R.id.text_view_server_des))
        assertEquals("https://stg-m.ohprint.me", app.appConfigService.baseURL)

        setting.findViewById<View>(R.id.btn_add_server).performClick()
        val add = ShadowDialog.getLatestDialog() as AlertDialog
        // The add dialog's text field is found by searching its view tree.
        findEdit(add.window!!.decorView)!!.setText("https://my-dev.shop.example")
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        setting.findViewById<View>(R.id.btn_switch).performClick()
        // Position 5 holds the server just added, and choosing it updates both the base URL and
        // the row.
        pick(5)
        assertEquals("https://my-dev.shop.example", app.appConfigService.baseURL)
        assertEquals("https://my-dev.shop.example", setting.text(R.id.text_view_server_url))
    }

    @Test
    fun closeAndAnArrivingPushCloseTheScreen() {
        val setting = launch()
        // Launching the screen sets isSettingActivityOpen.
        assertTrue(PushManager.isSettingActivityOpen)
        setting.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(setting.isFinishing)

        val other = launch()
        // A push arriving while Settings is open reaches it through settingActivityListener and
        // finishes the screen.
        PushManager.settingActivityListener!!.pushData()
        assertTrue(other.isFinishing)
    }

    /**
     * Idles the main looper so the dialog's list has its rows, then clicks the row at position as
     * a tap would.
     */
    private fun pick(position: Int) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        shadowOf(Looper.getMainLooper()).idle()
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    /**
     * Searches the view tree depth first and returns the first EditText, or null if there is none.
     */
    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }
}
