/*
 * Exposes methods that JavaScript in a WebView page can call, and forwards each call to one
 * BridgeListener. WebView runs JavascriptInterface methods off the main thread, so every method
 * posts its listener call to the main looper, where listener code can touch views. The JavaScript
 * call returns before the listener runs. Arguments pass through unparsed, mostly as JSON text.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class OhprintMeBridge(private val bridgeListener: BridgeListener) {
    /**
     * Implemented by the host screen; since the bridge parses nothing, each payload's format is
     * agreed only between the page and the implementation.
     */
    interface BridgeListener {
        fun onJsUserToken(rawJson: String)
        fun onJsRemoveUserToken()
        fun onJsOpenSetting()
        fun onJsSetPanel(panel: String)
        fun onJsChangeAppsLog(json: String)
        fun onJsCheckPermission(json: String)
        fun onJsEraserFileSave(json: String)
        fun onJsSetLanguage(json: String)
        fun onJsSetUserProperty(jsonParams: String)
        fun onJsLogEvent(name: String, jsonParams: String)
        fun onOpenBrowser(json: String)
    }

    /**
     * Each call makes a new Handler on the main looper, but all posts share one queue, so
     * callbacks run in the order the page made them.
     */
    @JavascriptInterface
    fun setUserToken(rawJson: String) {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsUserToken(rawJson) }
    }

    @JavascriptInterface
    fun removeUserToken()
    {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsRemoveUserToken() }
    }

    @JavascriptInterface
    fun openSetting()
    {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsOpenSetting() }
    }

    @JavascriptInterface
    fun setPanel(panel: String) {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsSetPanel(panel) }
    }

    @JavascriptInterface
    fun changeLog(json: String) {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsChangeAppsLog(json) }
    }

    @JavascriptInterface
    fun checkPermission(json: String)
    {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsCheckPermission(json) }
    }

    @JavascriptInterface
    fun eraserFileSave(json: String)
    {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsEraserFileSave(json) }
    }

    /**
     * Pages must call setLangs; the listener receives it as onJsSetLanguage.
     */
    @JavascriptInterface
    fun setLangs(json: String)
    {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsSetLanguage(json) }
    }

    @JavascriptInterface
    fun setUserProperty(jsonParams: String) {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsSetUserProperty(jsonParams) }
    }

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        Handler(Looper.getMainLooper()).post { bridgeListener.onJsLogEvent(name, jsonParams) }
    }

    @JavascriptInterface
    fun openBrowser(json: String) {
        Handler(Looper.getMainLooper()).post { bridgeListener.onOpenBrowser(json) }
    }
}
