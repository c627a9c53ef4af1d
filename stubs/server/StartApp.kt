// README's start: runs the shop's stand-in server, then, under Robolectric, does the host's part:
// creates the application from the manifest, stores that server as the server choice (as a user
// does in Settings), launches the LAUNCHER activity and lets it run, printing what the user sees.
package mobile.me.ohprint.com.ohprintme

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // The relative path is resolved against the working directory, and the server rereads this
        // file on every GET under /app-config/.
        val server = ShopServerStandIn(File("stubs/server/app-config.json"))
        // Port 0 lets the system pick a free port; the returned URL has no trailing slash.
        val url = server.start()
        try {
            val app = RuntimeEnvironment.getApplication() as OhprintmeApplication
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e2b3c4d5e6f70")
            // The server choice is stored before any activity is launched, so the launched
            // activities start with it already set.
            app.appConfigService.baseURL = url
            say("application ${app.javaClass.simpleName}, server $url")

            // This launcher intent is only printed, and the !! fails the run if no LAUNCHER
            // activity is declared.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            say("launch ${launcher.component!!.className}")
            val intro = launchIntro().get()
            say("activity ${intro.javaClass.simpleName}")
            // Either the intro starts its next activity or it shows a dialog, so both outcomes end
            // the wait.
            idleUntil { shadowOf(intro).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                say("dialog: ${texts(dialog.window!!.decorView).joinToString(" | ")}")
                // Returning here still runs the finally block, which stops the server.
                return
            }
            // Unlike peekNextStartedActivity above, nextStartedActivity removes the intent from
            // Robolectric's queue of started activities.
            val next: Intent = shadowOf(intro).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            say("activity ${main.javaClass.simpleName} (intro finishing: ${intro.isFinishing})")
            say("WebView URL: ${shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl}")
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                say("dialog: ${texts(dialog.window!!.decorView).joinToString(" | ")}")
            }
            // The lock matches the one the dispatcher takes on MockWebServer's threads when it
            // records a push call.
            idleUntil { synchronized(server.pushCalls) { server.pushCalls.isNotEmpty() } }
        } finally {
            server.shutdown()
        }
    }

    private fun say(line: String) = println("[app] $line")

    /**
     * Collects text depth-first in child order; Buttons count too, since they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString().replace("\n", " / "))
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
