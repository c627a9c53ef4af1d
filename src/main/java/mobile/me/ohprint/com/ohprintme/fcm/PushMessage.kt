/*
 * Holds one parsed payload: display texts plus the target and url for the tap.
 */
package mobile.me.ohprint.com.ohprintme.fcm

data class PushMessage(
    val title: String,
    val message: String,
    val target: String,
    val url: String
)
