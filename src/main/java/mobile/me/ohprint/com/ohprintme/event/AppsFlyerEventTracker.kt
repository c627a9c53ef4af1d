package mobile.me.ohprint.com.ohprintme.event

import android.content.Context
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject

class AppsFlyerEventTracker @Inject constructor(
    private val context: Context
) : AfEventTracker {

    override fun track(purchase: String, eventValue: Map<String, Any>?) {
        // purchase is sent as the AppsFlyer event name; a null eventValue is passed as is.
        AppsFlyerLib.getInstance().logEvent(context, purchase, eventValue)
    }
}
