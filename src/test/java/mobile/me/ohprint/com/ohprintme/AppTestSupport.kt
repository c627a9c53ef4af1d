package mobile.me.ohprint.com.ohprintme

import android.os.Looper
import android.provider.Settings
import com.airbnb.lottie.LottieAnimationView
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** The shop's server for a test: answers the app config and the OPM push calls. */
class ShopServer(var config: String = config("1.9.4", "1.0", "")) {
    val server = MockWebServer()
    var configStatus = 200

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/app-config/") -> MockResponse().setResponseCode(configStatus).setBody(config)
                else -> MockResponse().setResponseCode(200)
            }
        }
        server.start()
    }

    /** The server's address without a trailing slash, as the server setting stores it. */
    val url: String get() = server.url("/").toString().removeSuffix("/")

    /** The next request to a path starting with [prefix], skipping others. */
    fun take(prefix: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)
                ?: throw AssertionError("no request to $prefix")
            if (request.path!!.startsWith(prefix)) return request
        }
    }

    companion object {
        fun config(version: String, noticeVersion: String, notice: String) =
            """{"version":"$version","noticeVersion":"$noticeVersion","noticeUrl":"","noticeContent":"$notice"}"""
    }
}

/**
 * The application Robolectric created from the manifest, on a device with an Android ID, pointed
 * at [server] as Settings does.
 */
fun appOn(server: ShopServer): OhprintmeApplication {
    val app = RuntimeEnvironment.getApplication() as OhprintmeApplication
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    app.appConfigService.baseURL = server.url
    return app
}

/** Runs the main looper until [done] holds, letting background threads work in between. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/** Launches the intro screen and plays its logo to the end, as a visible window would. */
fun launchIntro(): ActivityController<IntroActivity> {
    ShadowChoreographer.setPaused(true)
    System.setProperty("robolectric.areWindowsMarkedVisible", "true")
    val controller = try {
        Robolectric.buildActivity(IntroActivity::class.java).setup()
    } finally {
        System.clearProperty("robolectric.areWindowsMarkedVisible")
    }
    val logo = controller.get().findViewById<LottieAnimationView>(R.id.logoView)
    idleUntil { logo.composition != null }
    val looper = shadowOf(Looper.getMainLooper())
    var frames = 0
    while (logo.isAnimating || frames == 0) {
        looper.idleFor(ShadowChoreographer.getFrameDelay())
        if (++frames > 1000) throw AssertionError("logo never ended")
    }
    return controller
}
