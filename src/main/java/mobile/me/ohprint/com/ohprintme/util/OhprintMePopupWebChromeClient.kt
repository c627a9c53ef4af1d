/*
 * Handles title and window-close events for a popup WebView hosted in a MainActivity. When a page
 * reports its title, the header label is chosen from the URL. When the page closes the window, the
 * popup is cleared. If a Naver login was marked open, a failure callback then runs in the WebView
 * given to the constructor.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import mobile.me.ohprint.com.ohprintme.R
import mobile.me.ohprint.com.ohprintme.main.MainActivity

class OhprintMePopupWebChromeClient(
    var webView: WebView?,
    var activity: AppCompatActivity?
) : WebChromeClient() {
    var titleView: TextView? = null

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        closePopupWebView()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        val url = view?.url

        activity?.runOnUiThread {
            // Assumes the WebView's parent is a ViewGroup whose first child holds the R.id.title
            // label; a null view or another parent type throws here.
            val parent: ViewGroup = view?.parent as ViewGroup
            titleView = parent.getChildAt(0).findViewById(R.id.title)
            if (null != titleView) {
                // Any URL containing "pay" gets the payment title, and every other page is labeled
                // as login.
                if (url!!.contains("pay")) {
                    titleView?.text = activity!!.getString(R.string.payment)
                } else {
                    titleView?.text = activity!!.getString(R.string.login)
                }
            }
        }
    }

    private fun closePopupWebView() {
        webView?.removeAllViews()
        // activity must be a MainActivity, which holds the flag that OhprintMePopupWebViewClient
        // sets for m.pay.naver.com URLs.
        val mainActivity: MainActivity = activity as MainActivity
        if (mainActivity.isOpenNaverLogin) {
            webView?.loadUrl("javascript:completeNaverLogin('네이버 로그인 실패')")
            // Clearing the flag stops a later close from reporting the failure again.
            mainActivity.isOpenNaverLogin = false
        }
    }
}
