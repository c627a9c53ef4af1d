/*
 * Robolectric shadow that records each user id, user property and event the app passes to
 * FirebaseAnalytics in companion fields, then passes the same arguments on to the real SDK method.
 * Recording comes first, so the value stays stored even if the SDK call throws.
 */
package mobile.me.ohprint.com.ohprintme

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Records what the app hands to the Firebase Analytics SDK, then lets the SDK handle it. */
@Implements(FirebaseAnalytics::class, isInAndroidSdk = false)
class ShadowFirebaseAnalytics {
    /**
     * Robolectric injects the FirebaseAnalytics instance being shadowed here, and each forwarding
     * reflector call needs it.
     */
    @RealObject
    private lateinit var real: FirebaseAnalytics

    @Implementation
    fun setUserId(id: String?) {
        userId = id
        reflector(Sdk::class.java, real).setUserId(id)
    }

    @Implementation
    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
        reflector(Sdk::class.java, real).setUserProperty(name, value)
    }

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to params
        reflector(Sdk::class.java, real).logEvent(name, params)
    }

    @ForType(FirebaseAnalytics::class)
    private interface Sdk {
        @Direct fun setUserId(id: String?)
        @Direct fun setUserProperty(name: String, value: String?)
        @Direct fun logEvent(name: String, params: Bundle?)
    }

    /**
     * Shared by every instance. A repeated property name keeps only its latest value, while events
     * keep every call in order.
     */
    companion object {
        var userId: String? = null
        val userProperties = mutableMapOf<String, String?>()
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}
