/*
 * Sends tracked events to the AppsFlyer SDK singleton along with the injected Context.
 */
package mobile.me.ohprint.com.ohprintme.event

import android.content.Context
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject

class AppsFlyerEventTracker @Inject constructor(
    private val context: Context
) : AfEventTracker {

    /**
     * Callers that omit eventValue get the interface default of null.
     */
    override fun track(eventName: String, eventValue: Map<String, Any>?) {
        // A null eventValue is passed as is.
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue)
    }
}
