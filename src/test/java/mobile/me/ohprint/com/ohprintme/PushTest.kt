/*
 * Follows a push message end to end. A message delivered as an FCM broadcast reaches the messaging
 * service, which posts a notification whose tap opens PushActivity with url and target extras.
 * PushActivity then either hands the push to a running MainActivity and finishes, or restarts the
 * app through IntroActivity and keeps the URL in PushManager. Main loads that URL once its page
 * has finished. Because PushManager keeps this state in fields shared by the whole process, every
 * test starts by resetting them.
 */
package mobile.me.ohprint.com.ohprintme

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import mobile.me.ohprint.com.ohprintme.fcm.OhprintFirebaseMessagingService
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity
import mobile.me.ohprint.com.ohprintme.main.MainActivity
import mobile.me.ohprint.com.ohprintme.setting.SettingActivity
import mobile.me.ohprint.com.ohprintme.util.PushManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAppsFlyer::class], instrumentedPackages = ["com.appsflyer"])
class PushTest {
    private val shop = ShopServer()
    private val app = appOn(shop)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * PushManager's fields outlive a test instance, so stored push data, both flags and both
     * listeners are reset to what a new process would have.
     */
    @Before
    fun freshProcess() {
        PushManager.clearPushData()
        PushManager.isAppRunning = false
        PushManager.isSettingActivityOpen = false
        PushManager.mainActivityListener = null
        PushManager.settingActivityListener = null
    }

    @After
    fun stop() = shop.server.shutdown()

    /** Delivers [data] as FCM does: a RECEIVE broadcast, handed to the bound messaging service. */
    private fun deliver(vararg data: Pair<String, String>) {
        // A new service is created for each delivery, and its binder is returned to any
        // bindService call for its component.
        val service = Robolectric.buildService(OhprintFirebaseMessagingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, OhprintFirebaseMessagingService::class.java),
            service.onBind(Intent("com.google.firebase.MESSAGING_EVENT"))
        )
        // Each pair becomes a string extra of the broadcast.
        val extras = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtras(extras))
    }

    private fun posted(): Notification {
        // Waits until a notification is posted, then requires exactly one.
        idleUntil { notifications.allNotifications.isNotEmpty() }
        return notifications.allNotifications.single()
    }

    /**
     * This is the intent saved in the notification's content PendingIntent, which is what a tap
     * opens.
     */
    private fun Notification.opens(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun fingerPushAndOpmMessagesPostANotificationOpeningPushActivity() {
        // Keys with the "data." prefix are read too. The message is URL-decoded, so 50%25%20 turns
        // into "50% ", the weblink is decoded into the url extra, and with no target given the
        // target is P0001.
        deliver("data.title" to "이벤트", "data.message" to "50%25%20할인", "data.weblink" to "%2Fevent%2F1")
        var notification = posted()
        assertEquals("이벤트", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("50% 할인", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertEquals("OhprintMeNotification", notification.channelId)
        assertEquals(PushActivity::class.java.name, notification.opens().component!!.className)
        assertEquals("/event/1", notification.opens().getStringExtra("url"))
        assertEquals("P0001", notification.opens().getStringExtra("target"))

        // Notifications are cleared so that single() sees only the next one.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // With plain keys, the target is passed through as given.
        deliver("title" to "공지", "message" to "설정을 확인하세요", "target" to "P0002", "url" to "")
        notification = posted()
        assertEquals("공지", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("P0002", notification.opens().getStringExtra("target"))
    }

    @Test
    fun uninstallProbesAndOpmMessagesWithoutTitleShowNothing() {
        // An uninstall-tracking probe shows nothing and is not logged, while a message without a
        // title is logged with an empty title but posts nothing.
        deliver("af-uinstall-tracking" to "true")
        deliver("message" to "제목 없음", "target" to "P0001")
        // The log line marks that the second message was handled, and idling the looper lets any
        // pending post land before the empty check.
        idleUntil { ShadowLog.getLogs().any { it.msg.contains("PushMessage(title=, message=제목 없음") } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(ShadowLog.getLogs().none { it.msg.contains("af-uinstall-tracking") })
    }

    /**
     * Starts PushActivity with the given url and target extras.
     */
    private fun openPush(url: String, target: String) =
        Robolectric.buildActivity(PushActivity::class.java, Intent(app, PushActivity::class.java).putExtra("url", url).putExtra("target", target))
            .setup().get()

    @Test
    fun pushActivityHandsThePushToTheRunningApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = main.findViewById<WebView>(R.id.webView)
        val device = main.deviceUtil.deviceId
        // With Main running, PushActivity finishes at once, and Main loads the url under shop.url
        // with the app's query added.
        assertTrue(openPush("/event/1", "P0001").isFinishing)
        assertEquals("${shop.url}/event/1/?channel=ANDROID&device=$device&version=1.9.4", shadowOf(web).lastLoadedUrl)
        assertNull(PushManager.url)
        // The query is joined with "/?" after a bare path such as /event/1, and with "&" when the
        // path already has one, as in /event/3?tab=2.
        openPush("/event/3?tab=2", "P0001")
        assertEquals("${shop.url}/event/3?tab=2&channel=ANDROID&device=$device&version=1.9.4", shadowOf(web).lastLoadedUrl)

        // a Settings screen is closed first, then Main opens Settings for P0002
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        openPush("", "P0002")
        assertTrue(setting.isFinishing)
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun pushWithTheAppClosedStartsItAndMainActsOnceItsPageLoaded() {
        // With no Main running, PushActivity restarts the app at IntroActivity in a cleared new
        // task.
        val push = openPush("/event/2", "P0001")
        val start = shadowOf(push).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, start.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, start.flags)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = main.findViewById<WebView>(R.id.webView)
        // Robolectric loads no real page, so onPageFinished is called by hand; only then does Main
        // load the stored push URL and clear PushManager.url.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("${shop.url}/event/2/?channel=ANDROID"))
        assertNull(PushManager.url)
    }

    @Test
    fun aNewTokenIsStoredAndHandedToAppsFlyer() {
        val service = Robolectric.buildService(OhprintFirebaseMessagingService::class.java).create().get()
        // A new token is saved as token_id and passed to AppsFlyer for uninstall tracking.
        service.onNewToken("token-1")
        assertEquals("token-1", app.getSharedPreferences("ohprintme", Context.MODE_PRIVATE).getString("token_id", null))
        assertEquals("token-1", ShadowAppsFlyer.uninstallToken)
    }
}
