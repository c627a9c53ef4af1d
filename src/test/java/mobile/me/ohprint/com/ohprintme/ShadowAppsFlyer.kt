/*
 * Robolectric shadow that replaces two AppsFlyer SDK methods without running them, recording each
 * event name with its values and the latest uninstall token in companion fields that tests can
 * read.
 */
package mobile.me.ohprint.com.ohprintme

import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Records the events the app hands to the AppsFlyer SDK (its implementation class). */
@Implements(className = "com.appsflyer.internal.AFa1eSDK", isInAndroidSdk = false)
class ShadowAppsFlyer {
    @Implementation
    fun logEvent(context: Context, name: String, values: Map<String, Any>?) {
        events += name to values
    }

    @Implementation
    fun updateServerUninstallToken(context: Context, token: String) {
        uninstallToken = token
    }

    /**
     * Static, so records from every instance build up until a test clears them.
     */
    companion object {
        val events = mutableListOf<Pair<String, Map<String, Any>?>>()
        var uninstallToken: String? = null
    }
}
