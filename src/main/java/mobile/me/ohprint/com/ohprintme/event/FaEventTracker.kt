/*
 * Tracker contract that takes event parameters and user properties as JSON strings.
 */
package mobile.me.ohprint.com.ohprintme.event

interface FaEventTracker {
    fun log(name: String, jsonParams: String)
    fun setUserProperty(jsonParams: String)
}
