/*
 * Event tracker contract taking a name and an optional value map that defaults to null.
 */
package mobile.me.ohprint.com.ohprintme.event

interface AfEventTracker {
    fun track(eventName: String, eventValue: Map<String, Any>? = null)
}
