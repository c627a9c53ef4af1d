/*
 * Drives MainActivity under Robolectric and checks how it reacts to calls the page makes through
 * the "HybridApp" JavaScript interface and to WebView callbacks. Each test launches the activity,
 * then calls a bridge method or a client callback and runs the main looper. It then checks stored
 * preferences, requests taken from ShopServer, started intents, toasts, dialogs or the URL last
 * loaded. Bridge effects appear only after the looper runs, so each group of bridge calls is
 * followed by idle or idleUntil before anything is asserted. Analytics calls land in shadow
 * classes that record them for the checks.
 */
package mobile.me.ohprint.com.ohprintme

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import java.net.URLEncoder
import java.util.UUID
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity
import mobile.me.ohprint.com.ohprintme.main.MainActivity
import mobile.me.ohprint.com.ohprintme.setting.SettingActivity
import mobile.me.ohprint.com.ohprintme.util.OhprintMeBridge
import mobile.me.ohprint.com.ohprintme.util.PushManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric instruments only Android classes by default, so the AppsFlyer and Firebase Analytics
 * packages are listed here; without them the shadows named above could not replace those classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowAppsFlyer::class, ShadowFirebaseAnalytics::class, ShadowFileChooserParams::class],
    instrumentedPackages = ["com.appsflyer", "com.google.firebase.analytics"]
)
class MainTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own ShopServer, and stop
     * shuts it down afterwards.
     */
    private val shop = ShopServer()
    private val app = appOn(shop)
    private val prefs = app.getSharedPreferences("ohprintme", Context.MODE_PRIVATE)
    /**
     * The expected device parameter is a name-based UUID of these bytes followed by "_v1"; the
     * first-page checks pass only if the app derives the same value.
     */
    private val device = UUID.nameUUIDFromBytes("0123456789abcdef".toByteArray()).toString() + "_v1"
    /**
     * This is the URL Main loads when no login token is stored; the login test expects it both
     * before login and after logout.
     */
    private val firstPage = "${shop.url}/?channel=ANDROID&device=$device&version=1.9.4"

    @After
    fun stop() = shop.server.shutdown()

    /**
     * setup takes the activity through create, start, resume and visible, so its WebView has
     * already loaded its first URL when this returns.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun MainActivity.web() = findViewById<WebView>(R.id.webView)
    /**
     * This is the object registered on the WebView under "HybridApp"; calling its methods directly
     * plays the page's part in every bridge test.
     */
    private fun MainActivity.bridge() = shadowOf(web()).getJavascriptInterface("HybridApp") as OhprintMeBridge
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Only the newest loadUrl is kept, so after several loads the check sees the last one.
     */
    private fun lastUrl(main: MainActivity) = shadowOf(main.web()).lastLoadedUrl

    @Test
    fun loginAndLogoutThroughTheBridgeChangeTheFirstPage() {
        var main = launch()
        assertEquals(firstPage, lastUrl(main))

        // no token: nothing to log in with
        main.bridge().setUserToken("""{"userNo":"7"}""")
        idle()
        // A JSON without a token leaves the stored token unset.
        assertNull(prefs.getString("login_token", null))
        main.bridge().setUserToken("""{"token":"T1","userNo":"7"}""")
        idle()
        assertEquals("T1", prefs.getString("login_token", null))
        assertEquals("7", prefs.getString("user identity", null))
        // Logging in also sends a request to the push endpoint, carrying the new token in its
        // token header.
        assertEquals("T1", shop.take("/v1/push").getHeader("X-OHPRINT-TOKEN"))
        // A fresh launch with a stored token opens the login callback instead of the first page,
        // passing the token and the first page as redirectUrl.
        main = launch()
        // The redirect is the whole first-page URL percent-encoded with EUC-KR, so its colon,
        // slashes, question mark and ampersands become escapes.
        val redirect = URLEncoder.encode(firstPage, "euc-kr")
        assertEquals("${shop.url}/callback/login?channel=ANDROID&token=T1&device=$device&version=1.9.4&redirectUrl=$redirect", lastUrl(main))

        main.bridge().removeUserToken()
        idle()
        assertNull(prefs.getString("login_token", null))
        // Logout clears the token and reports to the push logout endpoint with PUT; the next
        // launch goes back to the plain first page.
        assertEquals("PUT", shop.take("/v1/push/logout").method)
        assertEquals(firstPage, lastUrl(launch()))
    }

    @Test
    fun pageOpensSettingsAndTheBrowser() {
        val main = launch()
        main.bridge().openSetting()
        idle()
        // openSetting starts SettingActivity from Main.
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.bridge().openBrowser("""{"url":"https://example.org/guide"}""")
        idle()
        // openBrowser hands the URL from its JSON to an external ACTION_VIEW intent.
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/guide", browser.dataString)
    }

    @Test
    fun backClosesThePanelThenGoesBackThenLeavesOnASecondPress() {
        val main = launch()
        main.bridge().setPanel("""{"type":"bag"}""")
        idle()
        // While a panel is open, back is passed to the page by evaluating closePanel with the
        // panel's type.
        main.onBackPressed()
        assertEquals("closePanel(\"bag\")", shadowOf(main.web()).lastEvaluatedJavascript)
        // A null type clears the panel, so later presses fall through to the history and exit
        // steps.
        main.bridge().setPanel("""{"type":null}""")
        idle()

        main.web().loadUrl("${shop.url}/products")
        // Two history entries give the view a page to go back to, so back calls goBack once and
        // Main stays open.
        shadowOf(main.web()).pushEntryToHistory(firstPage)
        shadowOf(main.web()).pushEntryToHistory("${shop.url}/products")
        main.onBackPressed()
        assertEquals(1, shadowOf(main.web()).goBackInvocations)
        assertFalse(main.isFinishing)

        // With no history left, the first press only shows the exit toast. For example, a press at
        // 0 s toasts, a press at 2.1 s is outside the window and toasts again (count 2), and the
        // next press right after is inside it, so Main leaves and PushManager.mainActivityListener
        // is cleared.
        shadowOf(main.web()).setCanGoBack(false)
        main.onBackPressed()
        assertEquals(main.getString(R.string.confirm_back_key_exit_app), ShadowToast.getTextOfLatestToast())
        // a second press after 2 s only asks again
        Thread.sleep(2100)
        main.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertNotNull(PushManager.mainActivityListener)
        // one within 2 s leaves (Android keeps a root activity's task in the back)
        main.onBackPressed()
        assertNull(PushManager.mainActivityListener)
    }

    @Test
    fun trackingCallsReachAppsFlyerAndAnalytics() {
        val main = launch()
        ShadowAppsFlyer.events.clear()
        // PAYMENT becomes AppsFlyer's purchase event, with its value as revenue and KRW as
        // currency; JOIN has no value and is logged under its own type name with no values map.
        main.bridge().changeLog("""{"type":"PAYMENT","value":"12000"}""")
        main.bridge().changeLog("""{"type":"JOIN"}""")
        idle()
        assertEquals(
            listOf("af_purchase" to mapOf("af_revenue" to "12000", "af_currency" to "KRW"), "JOIN" to null),
            ShadowAppsFlyer.events
        )

        // uid becomes the Analytics user id, while grade is set as a user property.
        main.bridge().setUserProperty("""{"uid":"u1","grade":"gold"}""")
        // malformed parameters are dropped, not thrown at the page's call
        main.bridge().logEvent("broken", """{"items":[1,2]}""")
        // Parameters are read from the JSON by type: item_name as a string and price as the double
        // 1.5.
        main.bridge().logEvent("view_item", """{"item_name":"card","price":1.5}""")
        idle()
        assertEquals("u1", ShadowFirebaseAnalytics.userId)
        assertEquals("gold", ShadowFirebaseAnalytics.userProperties["grade"])
        val event = ShadowFirebaseAnalytics.events.last()
        val params = event.second!!
        assertEquals("view_item", event.first)
        assertEquals("card", params.getString("item_name"))
        assertEquals(1.5, params.getDouble("price"), 0.0)
    }

    @Test
    fun checkPermissionAnswersThePage() {
        val main = launch()
        val check = """{"permission":"permission_photo_write"}"""
        // not asked yet: the request, then its result is the answer
        main.bridge().checkPermission(check)
        idle()
        // Photo write maps to request code 1003 and, on the SDK this test runs, to
        // READ_MEDIA_IMAGES.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(1003, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions)
        // the request cancelled: no results, 'false'
        main.onRequestPermissionsResult(1003, arrayOf(), intArrayOf())
        idle()
        // The answer reaches the page as a javascript: URL that calls checkPermissionResult with
        // 'true' or 'false' as a string.
        assertEquals("javascript:checkPermissionResult('false')", lastUrl(main))
        // A denied result (-1 is PackageManager.PERMISSION_DENIED) also answers 'false'.
        main.onRequestPermissionsResult(1003, request.requestedPermissions, intArrayOf(-1))
        idle()
        assertEquals("javascript:checkPermissionResult('false')", lastUrl(main))

        // declined before: 'false' and the guide, whose OK opens the app's settings
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        main.bridge().checkPermission(check)
        idle()
        assertEquals("javascript:checkPermissionResult('false')", lastUrl(main))
        // The guide dialog's OK opens this app's details screen in system settings through a
        // package: URI.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)

        // granted (Android 13+ asks for the photos permission)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Once the permission is granted, the answer is 'true'.
        main.bridge().checkPermission(check)
        idle()
        assertEquals("javascript:checkPermissionResult('true')", lastUrl(main))
    }

    @Test
    fun eraserFileSaveWritesThePngOrReportsBadData() {
        val main = launch()
        // These are a few arbitrary bytes; the test only checks that the saved file holds exactly
        // them.
        val png = byteArrayOf(-119, 80, 78, 71, 1, 2, 3)
        // The page sends a data URL, and the part after the base64 comma is decoded and written to
        // a file.
        main.bridge().eraserFileSave("""{"imageData":"data:image/png;base64,${Base64.encodeToString(png, Base64.NO_WRAP)}"}""")
        // The toast appears only after the save has run, so the test waits for it before checking.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.saved_cropped_image), ShadowToast.getTextOfLatestToast())
        // Exactly one path was handed to the media scanner, and its folder sits under the public
        // DCIM directory.
        val saved = File(ShadowMediaScannerConnection.getSavedPaths().single())
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ohprintme"), saved.parentFile)
        assertArrayEquals(png, saved.readBytes())

        ShadowToast.reset()
        // Data that is not a base64 data URL produces the failure toast instead of a file.
        main.bridge().eraserFileSave("""{"imageData":"not an image"}""")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unable to save image.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun setLangsUpdatesPushForTheSameLanguageAndRestartsForANewOne() {
        val main = launch()
        // "ko" counts as the current language: userNo is stored, a push update goes out with
        // language KOR, and nothing restarts.
        main.bridge().setLangs("""{"lang":"ko","userNo":"9"}""")
        idle()
        assertEquals("9", prefs.getString("user identity", null))
        val update = shop.take("/v1/push/receive")
        assertEquals("KOR", update.getHeader("X-OHPRINT-LANGUAGE"))
        assertNull(shadowOf(main).nextStartedActivity)
        // the page may send userNo as null
        main.bridge().setLangs("""{"lang":"ko","userNo":null}""")
        idle()
        // A null userNo removes the stored identity.
        assertNull(prefs.getString("user identity", null))
        // The matching push update is still sent for the null case.
        shop.take("/v1/push/receive")

        // A different language is stored as applied_language and restarts the app at IntroActivity
        // in a cleared new task.
        main.bridge().setLangs("""{"lang":"ja"}""")
        idle()
        assertEquals("ja", prefs.getString("applied_language", null))
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
    }

    @Test
    fun loadErrorUnderTheShopShowsTheErrorPageAndRetryReloads() {
        val main = launch()
        val client = shadowOf(main.web()).webViewClient
        // Builds a main-frame GET connection error for the given URL and passes it to Main's
        // WebViewClient.
        fun fail(url: String) = client.onReceivedError(main.web(), object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = ERROR_CONNECT
            override fun getDescription() = "connection refused"
        })
        val errorPage = main.findViewById<View>(R.id.error_page)
        // A failure outside the shop's address leaves the error page hidden; one under shop.url
        // shows it.
        fail("https://elsewhere.example/ad.js")
        assertEquals(View.GONE, errorPage.visibility)
        fail("${shop.url}/products")
        assertEquals(View.VISIBLE, errorPage.visibility)
        // Retry hides the error page and reloads the WebView once.
        main.findViewById<View>(R.id.btn_re_try).performClick()
        assertEquals(View.GONE, errorPage.visibility)
        assertEquals(1, shadowOf(main.web()).reloadInvocations)
    }

    @Test
    fun popupWindowsOpenInTheirOwnLayoutAndClose() {
        val main = launch()
        val chrome = shadowOf(main.web()).webChromeClient
        // Main hands back the popup it creates by setting transport.webView inside the message, as
        // WebView's multi-window API expects, and returns true.
        val transport = main.web().WebViewTransport()
        val message = Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport }
        assertTrue(chrome.onCreateWindow(main.web(), false, true, message))
        val popup = transport.webView
        // The popup's layout is added inside the main WebView as its one child, which is why
        // findViewById on the WebView reaches its title and close button.
        assertEquals(1, main.web().childCount)

        popup.loadUrl("${shop.url}/pay/start")
        // A title from the popup's page is shown through the payment string resource in the
        // layout's title view.
        shadowOf(popup).webChromeClient.onReceivedTitle(popup, "결제하기")
        idle()
        assertEquals(main.getString(R.string.payment), main.web().findViewById<TextView>(R.id.title).text.toString())
        // Close asks the popup's page to run window.close().
        main.web().findViewById<View>(R.id.btn_close).performClick()
        assertEquals("window.close()", shadowOf(popup).lastEvaluatedJavascript)

        // Back removes the popup layout, leaving the main WebView with no children.
        main.onBackPressed()
        assertEquals(0, main.web().childCount)
    }

    @Test
    fun downloadsGoToDownloadManagerAndChosenFilesToThePage() {
        val main = launch()
        // A download started by the page is enqueued with DownloadManager as a single request.
        shadowOf(main.web()).downloadListener.onDownloadStart(
            "${shop.url}/files/a.pdf", "agent", "attachment; filename=a.pdf", "application/pdf", 10
        )
        val downloads = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(downloads).requestCount)

        var chosen: Array<Uri>? = null
        // The chooser starts for result with request code 2, and a picked content URI comes back
        // to the page's callback as a one-element array.
        shadowOf(main.web()).webChromeClient.onShowFileChooser(main.web(), ValueCallback { chosen = it }, null)
        val chooser = shadowOf(main).nextStartedActivityForResult
        assertEquals(2, chooser.requestCode)
        val file = Uri.parse("content://files/1")
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        assertArrayEquals(arrayOf(file), chosen)
    }

    @Test
    fun firstPushConsentShowsOnceAndSendsTheChoice() {
        val main = launch()
        // The first launch shows the push consent dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val ok = dialog.findViewById<TextView>(R.id.btn_ok)
        // The OK button's text uses a typeface other than the default.
        assertNotEquals(Typeface.DEFAULT, ok.typeface)
        // Accepting stores push_YN as Y, marks first_load, sends pushYN Y to the push receive
        // endpoint and asks for POST_NOTIFICATIONS with request code 1004.
        ok.performClick()
        assertEquals("Y", prefs.getString("push_YN", null))
        assertTrue(prefs.getBoolean("first_load", false))
        assertEquals("Y", JSONObject(shop.take("/v1/push/receive").body.readUtf8()).getString("pushYN"))
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(1004, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)

        // The second launch shows no new dialog, so the latest dialog is still the first one.
        launch()
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }
}
