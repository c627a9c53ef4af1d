/*
 * Decides where each navigation inside the popup WebView goes. handleURL sorts URLs into three
 * paths. Listed external sites are handed to another app with ACTION_VIEW, other http or https
 * URLs load in the WebView, and any other scheme is sent to the system as an intent, with a store
 * fallback for the supertoss scheme. It also sets MainActivity.isOpenNaverLogin, which
 * OhprintMePopupWebChromeClient reads when the window closes.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import mobile.me.ohprint.com.ohprintme.main.MainActivity

class OhprintMePopupWebViewClient(
    private var activity: AppCompatActivity?,
    private var webView: WebView?
) : WebViewClient() {
    /**
     * Both overloads route to handleURL; true means the app took the URL, so the WebView does not
     * load it.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest
    ): Boolean {
        return handleURL(view, request.url)
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        //for old android
        return handleURL(view, Uri.parse(url))
    }


    private fun handleURL(view: WebView?, url: Uri): Boolean {
        val u = url.toString()
        return when {
            // Matching is by substring or prefix on the whole URL text, so a listed word anywhere
            // counts; e.g. a link with "instagram" only in its query also opens outside the popup.
            u.contains("m.blog.naver") || u.contains("instagram") || u.contains("examplecorp") || u.contains("webling")
                    || u.contains("facebook.com/examplebrand") || u.contains("https://twitter.com") || u.contains("www.post.japanpost.jp")
                    || u.contains("tiktok") || u.contains("note.com/examplebrand") || u.contains("line.me/R/msg/text")
                    || u.startsWith("https://pf.kakao.com/") || u.startsWith("https://forms.gle")
                    || u.startsWith("https://www.pod.shop") || u.startsWith("https://map.naver.com") -> {
                //해당 도메인은 별도 페이지로 연다
                view?.removeAllViews()
                activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(u)
                    )
                )
                true
            }
            // Returning false lets the WebView load the page itself; reaching m.pay.naver.com
            // marks the flow open, so closing the window reports a failure.
            u.startsWith("http://") || u.startsWith("https://") -> {
                if (u.contains("m.pay.naver.com/")) {
                    val mainActivity = this.activity as MainActivity
                    mainActivity.isOpenNaverLogin = true
                }
                false
            }
            else -> {
                // Any other scheme, such as a payment app's custom scheme, is handed to whichever
                // app claims it.
                val intent: Intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(u)
                )
                try {
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // If no app claims a supertoss URL, its store page is opened through a market
                    // URI; for other schemes the failure is dropped silently.
                    if (u.startsWith("supertoss://")) {
                        Log.e("TOSS", "TOSS 앱 설치")
                        val openUrl =
                            Intent(Intent.ACTION_VIEW)
                        val url = "market://details?id=viva.republica.toss"
                        openUrl.data = Uri.parse(url)
                        activity?.startActivity(openUrl)
                    }
                }
                // Returning true keeps the WebView from trying to load a non-web scheme, even when
                // no app took it.
                true
            }
        }
    }
}
