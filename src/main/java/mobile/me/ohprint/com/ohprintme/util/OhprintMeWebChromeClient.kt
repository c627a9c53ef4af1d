/*
 * Connects a main WebView to the popup windows it opens. onCreateWindow inflates a layout holding
 * a second WebView, configures it, attaches it inside the calling view and returns it through the
 * WebViewTransport message. When a popup closes, the main view's children are cleared. If
 * MainActivity's isOpenNaverLogin flag is set, two page JavaScript functions are also called and
 * the flag is reset. Title changes update the shared titleView, and file chooser requests go to
 * the activity while the page's callback waits in filePathCallback.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import mobile.me.ohprint.com.ohprintme.R
import mobile.me.ohprint.com.ohprintme.main.MainActivity

class OhprintMeWebChromeClient(private val webView:WebView?, val activity: AppCompatActivity?):WebChromeClient() {

    /**
     * Reassigned on popup creation and on each title change, so it holds whichever title view was
     * found last.
     */
    var titleView: TextView? = null

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        closePopupWebView()
        // Destroyed only after closePopupWebView has detached the popup layout from the main view.
        window?.destroy()
    }

    override fun onReceivedTitle(
        view: WebView?,
        title: String?,
    ) {
        super.onReceivedTitle(view, title)
        // Posted to the main looper so the view lookups and the text update run on the UI thread.
        Handler(Looper.getMainLooper()).post {
            val parent: ViewParent? = view?.getParent()
            val group = parent as ViewGroup
            // The title is looked up inside the first child of the WebView's parent; if no
            // R.id.title is found there, the text is left unchanged.
            val childAt = group.getChildAt(0)
            titleView = childAt?.findViewById<TextView>(R.id.title)
            if (titleView != null) {
                // A title containing "pay" selects the payment label.
                if (title!!.contains("pay")) {
                    titleView?.text = activity!!.getString(R.string.payment)
                } else {
                    titleView?.text = activity!!.getString(R.string.login)
                }
            }
        }
    }


    fun closePopupWebView() {
        webView?.removeAllViews()

        // This cast requires activity to be a MainActivity.
        val act = activity as MainActivity
        // The flag marks a login popup that is still open. The two calls report a fixed failure
        // message and a user cancel to the page, and clearing the flag keeps a later close from
        // repeating them.
        if (act.isOpenNaverLogin) {
            webView?.loadUrl("javascript:completeNaverLogin('네이버 로그인 실패')")
            webView?.loadUrl("javascript:changePaymentStatus('userCancel')")
            act.isOpenNaverLogin = false
        }
    }


    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {

        // Clears any earlier popup so only one popup layout sits in the view at a time.
        view!!.removeAllViews()
        val inflater = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val layout = inflater.inflate(R.layout.sns_webivew_layout, null)
        val rl = (layout as RelativeLayout)

        val closeButton = rl.findViewById<LinearLayout>(R.id.btn_close)
        val childView: WebView = rl.findViewById(R.id.webView)

        // The close button asks the popup page to close itself, which leads back to onCloseWindow.
        closeButton.setOnClickListener { childView.evaluateJavascript("window.close()", null)
        }

        titleView = rl.findViewById<TextView>(R.id.title)

        childView.settings.javaScriptEnabled = true
        childView.settings.javaScriptCanOpenWindowsAutomatically = true
        childView.settings.loadsImagesAutomatically = true


        childView.settings.useWideViewPort = true

        childView.settings.setSupportMultipleWindows(true);
        childView.settings.domStorageEnabled = true;
        childView.settings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE;

        // For example, "... Chrome/120.0.6099.144 Mobile Safari/537.36" keeps everything except
        // the Chrome token; trim only removes outer spaces, so the inner gap stays.
        childView.settings.userAgentString = removeChromeVersion(childView.settings.userAgentString)

        // Both popup clients receive the main webView rather than childView.
        childView.webChromeClient = OhprintMePopupWebChromeClient(webView, activity)

        childView.webViewClient = OhprintMePopupWebViewClient(activity, webView)

        view.addView(rl)

        (resultMsg!!.obj as WebView.WebViewTransport).webView = childView
        // Once the transport holds childView, sendToTarget completes the window creation, and
        // returning true tells WebView a window was created.
        resultMsg.sendToTarget()
        return true

    }

    private fun removeChromeVersion(userAgent: String): String {
        // Matches only a version made of exactly four dot-separated number groups.
        val chromeVersionRegex = "Chrome/\\d+\\.\\d+\\.\\d+\\.\\d+"
        val newUserAgent = userAgent.replace(Regex(chromeVersionRegex), "")

        return newUserAgent.trim()
    }

    override fun onJsAlert(
        view: WebView?, url: String?, message: String?, result: JsResult?
    ): Boolean {
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(
        view: WebView?, url: String?, message: String?, result: JsResult?
    ): Boolean {
        return super.onJsConfirm(view, url, message, result)
    }


    /**
     * Only one pending callback is kept at a time.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {

        // An earlier unanswered request is completed with null first, so that page is not left
        // waiting.
        if (this.filePathCallback != null) {
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = null
        }

        this.filePathCallback = filePathCallback

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Any MIME type is accepted, limited to openable content.
        intent.type = "*/*"

        activity?.startActivityForResult(
            Intent.createChooser(intent, "File Chooser"), FILECHOOSER_REQ_CODE
        )

        // Returning true means this client now owns filePathCallback; the picked file comes back
        // to the activity under FILECHOOSER_REQ_CODE.
        return true

    }


}
