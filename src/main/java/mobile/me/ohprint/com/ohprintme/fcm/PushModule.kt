/*
 * Contract that each push provider implements; parseMessage is nullable so a provider result can
 * suppress the notification.
 */
package mobile.me.ohprint.com.ohprintme.fcm

import android.os.Bundle

interface PushModule {
    fun registDevice(userIdentity: String?, isAgreePush: Boolean)
    fun updateUserIdentity(userIdentity: String)
    fun logoutPush()
    fun updatePushAgree(agree: Boolean, callback: ((Boolean) -> Unit)? = null)
    fun parseMessage(messageData: Bundle): PushMessage?
}
