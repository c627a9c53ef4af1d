package mobile.me.ohprint.com.ohprintme

import android.content.Context
import android.content.Intent
import android.widget.TextView
import mobile.me.ohprint.com.ohprintme.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroTest {
    private val shop = ShopServer()

    @After
    fun stop() = shop.server.shutdown()

    @Test
    fun startRegistersThePushDeviceWithOpm() {
        // the application applied the build's defaults: this build is the release product
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ohprintme", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("app_release", false))
        assertEquals("https://m.ohprint.me", prefs.getString("init_url", null))
        appOn(shop)
        launchIntro()
        val request = shop.take("/v1/push")
        assertEquals("POST", request.method)
        assertEquals("ANDROID", request.getHeader("X-OHPRINT-CHANNEL"))
        assertEquals("", request.getHeader("X-OHPRINT-TOKEN"))
        assertEquals("KOR", request.getHeader("X-OHPRINT-LANGUAGE"))
        val body = JSONObject(request.body.readUtf8())
        assertEquals("1.9.4", body.getString("appVersion"))
        assertTrue(body.getString("deviceNo").endsWith("_v1"))
        assertEquals("N", body.getString("pushYN"))
    }

    @Test
    fun configDecidesWhereTheIntroGoes() {
        appOn(shop)
        // the current version and no notice: MainActivity 500 ms later
        val intro = launchIntro().get()
        assertEquals("/app-config/prod/android/kor.json", shop.take("/app-config").path)
        idleUntil { shadowOf(intro).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertTrue(intro.isFinishing)

        // an emergency notice: its text, literal \n as a line break; OK finishes
        shop.config = ShopServer.config("1.9.4", "0", "점검 중\\\\n잠시 후")
        val noticed = launchIntro().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val notice = ShadowDialog.getLatestDialog()
        assertEquals("점검 중\n잠시 후", notice.findViewById<TextView>(R.id.tv_content).text.toString())
        notice.findViewById<TextView>(R.id.btn_ok).performClick()
        assertTrue(noticed.isFinishing)

        // a newer major.minor: the store popup, whose OK opens the store
        shop.config = ShopServer.config("1.10.0", "1.0", "")
        val outdated = launchIntro().get()
        idleUntil { ShadowDialog.getLatestDialog() != notice && ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_ok).performClick()
        val store = shadowOf(outdated).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=mobile.me.ohprint.com.ohprintme", store.dataString)
    }

    @Test
    fun forcedUpdateComparesTheMajorThenTheMinorVersion() {
        val config = appOn(shop).appConfigService
        assertTrue(config.isNeedForceAppUpdate("4.0", "3.12"))
        assertFalse(config.isNeedForceAppUpdate("3.9", "3.12"))
    }

    @Test
    fun leavingTheIntroBeforeTheConfigArrivesDropsIt() {
        appOn(shop)
        val intro = launchIntro()
        shop.take("/app-config")
        intro.pause().stop().destroy()
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(intro.get()).peekNextStartedActivity())
    }

    @Test
    fun configFetchErrorShowsTheNetworkNotice() {
        shop.configStatus = 500
        appOn(shop)
        val intro = launchIntro().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString()
        assertEquals(intro.getString(R.string.network_error_message_please_wait), text)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, shadowOf(intro).nextStartedActivity)
    }
}
