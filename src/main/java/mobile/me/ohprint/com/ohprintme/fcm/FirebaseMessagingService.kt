package mobile.me.ohprint.com.ohprintme.fcm

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection

/**
 * Joins Firebase Cloud Messaging to the app: the subclass is injected by the app's graph when the
 * service is created, and each message's data reaches onMessage as a Bundle.
 */
abstract class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = Bundle()
        remoteMessage.data.forEach { (key, value) -> data.putString(key, value) }
        onMessage(this, data)
    }

    abstract fun onMessage(context: Context, data: Bundle?)
}
