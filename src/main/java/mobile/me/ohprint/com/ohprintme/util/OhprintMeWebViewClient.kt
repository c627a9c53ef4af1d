/*
 * Decides where each WebView navigation goes. URLs from a fixed list open in an external viewer,
 * non-web schemes become intents for other apps, and http, https and javascript URLs load in
 * place. When an app intent finds no handler, it falls back to an install page, a market search or
 * an install dialog keyed by DIALOG_CARDNM. Page start and finish are forwarded to the
 * LoadingListener, and so are load errors under the app's base URL, so the host screen can show
 * progress or failure.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import java.net.URISyntaxException
import java.util.Hashtable

import mobile.me.ohprint.com.ohprintme.main.MainActivity

import okhttp3.OkHttpClient

/**
 * All three constructor values are nullable and most uses go through safe calls. The casts to
 * Context and MainActivity expect activity to be set, and the Naver login check expects it to be a
 * MainActivity.
 */
class OhprintMeWebViewClient(
    private var activity: AppCompatActivity?,
    private var loadingListener: LoadingListener?,
    private var webView: WebView?
) : WebViewClient() {

    /**
     * loadingStart and loadingFinish are fired from onPageStarted and onPageFinished. loadingFail
     * is fired only for errors on the app's base URL.
     */
    interface LoadingListener{
        fun loadingStart()
        fun loadingFinish()
        fun loadingFail()
        fun goBack()
    }

    /**
     * Card key that getCardInstallAlertDialog looks up. It must be assigned before showAlertDialog
     * is called, because reading an unset lateinit throws.
     */
    private lateinit var DIALOG_CARDNM: String
    /**
     * Last URL this client loaded itself. A later request for the same URL goes back one page
     * instead of routing again.
     */
    private var mCurrentUrl: String? = null
    /**
     * Dialog ids compared in showAlertDialog. Only DIALOG_CARDAPP is passed from this class.
     */
    private val DIALOG_ISP = 2
    private val DIALOG_CARDAPP = 3
    /**
     * Holds the dialog shown last. Each showAlertDialog call replaces it.
     */
    private lateinit var alertIsp: AlertDialog

    @Suppress("DEPRECATION")
    private var okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
        .sslSocketFactory(TLSSocketFactory(), TLSSocketFactory().trustManager)
        .build()

    /**
     * Both overloads funnel into handleURL, so the request-based and string-based callbacks route
     * URLs the same way.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        return handleURL(view, request.url)
    }
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleURL(view, Uri.parse(url))
    }

    private fun handleURL(view: WebView?, uri: Uri): Boolean{
        val url = uri.toString()

        if (mCurrentUrl == null || url != mCurrentUrl) {
            // Substring match anywhere in the URL, so a URL that merely mentions one of these
            // words, for example in its query, is also sent out. removeAllViews acts on the held
            // webView, not on the view argument.
            if (url.contains("m.blog.naver") || url.contains("instagram") || url.contains("examplecorp") || url.contains("examplestudio") || url.contains("facebook.com/exampleshop")){ // 외부 브라우저로 띄울 url
                webView?.removeAllViews()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity?.startActivity(intent)

            } else if (!(url.startsWith("http://") || url.startsWith("https://") || url.startsWith(
                    "javascript:"
                ))) {
                // Other schemes such as intent:, ispmobile: or card app schemes go to
                // handleJavaScripUrl. Its return value is not used, since handleURL returns true
                // either way.
                handleJavaScripUrl(view, url)
            } else {
                view?.loadUrl(uri.toString())
                // mCurrentUrl changes only on this branch, so external and intent URLs never take
                // part in the back-navigation check.
                mCurrentUrl = url
            }
        } else {

            view?.goBack()
        }

        // 네이버 로그인 페이지가 열렸음을 표시한다.
        if (url.contains("naver.com/nidlogin")) {
            (activity as MainActivity).isOpenNaverLogin = true
        }


        return true
    }

    /**
     * Notifies the listener after the default handling. Unlike onReceivedError, there is no URL
     * filter here.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadingListener?.loadingStart()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadingListener?.loadingFinish()
    }

    @RequiresApi(23)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val currentUrl = request?.url.toString()
        if ((activity as? MainActivity)?.appConfigService?.baseURL != null
            && (currentUrl).startsWith((activity as? MainActivity)?.appConfigService?.baseURL!!)) {
            loadingListener?.loadingFail()
            Toast.makeText(activity as Context, currentUrl, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Parses the URL as an intent URI, then launches only its data string with ACTION_VIEW. The
     * parsed intent's package and extras are not used for this first launch. Returns false when
     * parsing fails or on the ISP fallback, and true otherwise.
     */
    private fun handleJavaScripUrl(view: WebView?, url: String): Boolean {
        val intent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (ignore: Exception) { return false }

        val uri = Uri.parse(intent.dataString)
        val myIntent = Intent(Intent.ACTION_VIEW, uri)

        try {
            activity?.startActivity(myIntent)
            return true
        } catch (ignore: ActivityNotFoundException) {
            // ISP 앱 미설치 시 설치 페이지로 이동
            if (url.startsWith("ispmobile://")){
                // The install page loads in the same WebView.
                view?.loadUrl("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp")
                return false
            } else {
                // 현대앱카드
                if (myIntent.dataString.startsWith("hdcardappcardansimclick://")) {
                    DIALOG_CARDNM = "HYUNDAE"
                    Log.e("INIPAYMOBILE", "INIPAYMOBILE, 현대앱카드설치 ")
                    showAlertDialog(DIALOG_CARDAPP)
                    return true
                } else if (myIntent.dataString.startsWith("shinhan-sr-ansimclick://")) {
                    DIALOG_CARDNM = "SHINHAN"
                    Log.e("INIPAYMOBILE", "INIPAYMOBILE, 신한카드앱설치 ")
                    showAlertDialog(DIALOG_CARDAPP)
                    return true
                } else if (myIntent.dataString.startsWith("mpocket.online.ansimclick://")) {
                    DIALOG_CARDNM = "SAMSUNG"
                    Log.e("INIPAYMOBILE", "INIPAYMOBILE, 삼성카드앱설치 ")
                    showAlertDialog(DIALOG_CARDAPP)
                    return true
                } else if (myIntent.dataString.startsWith("lottesmartpay://")) {
                    DIALOG_CARDNM = "LOTTE"
                    Log.e("INIPAYMOBILE", "INIPAYMOBILE, 롯데카드앱설치 ")
                    showAlertDialog(DIALOG_CARDAPP)
                    return true
                } else if (myIntent.dataString.startsWith("kb-acp://")) {
                    DIALOG_CARDNM = "KB"
                    Log.e("INIPAYMOBILE", "INIPAYMOBILE, KB카드앱설치 ")
                    showAlertDialog(DIALOG_CARDAPP)
                    return true
                } else if (myIntent.dataString.startsWith("hanaansim://")) {
                    DIALOG_CARDNM = "HANASK"
                    Log.e("INIPAYMOBILE", "INIPAYMOBILE, 하나카드앱설치 ")
                    showAlertDialog(DIALOG_CARDAPP)
                    return true
                } else if (myIntent.dataString.startsWith("mvaccinestart://")) {
                    // Re-parses the original URL to read the package the intent names, then opens
                    // a market search for it. getPackage must be non-null or the !! throws.
                    var parsedIntent: Intent? = null
                    try {
                        parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                    val packageName = parsedIntent!!.getPackage()!!
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data = Uri.parse("market://search?q=$packageName")
                    activity?.startActivity(marketIntent)
                    return true
                } else if (myIntent.dataString.startsWith("droidxantivirusweb")) {
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data = Uri.parse("market://search?q=net.nshc.droidxantivirus")
                    activity?.startActivity(marketIntent)
                } else if (url.startsWith("intent://")) {
                    try {
                        val packageName =
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getPackage()
                        val marketIntent = Intent(Intent.ACTION_VIEW)
                        marketIntent.data = Uri.parse("market://search?q=$packageName")
                        activity?.startActivity(marketIntent)
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                }

                // A scheme that matches none of the branches ends here with nothing launched.
                return true
            }
        }
    }

    /**
     * For DIALOG_ISP it shows the ISP notice and then shows a card-install dialog for the current
     * DIALOG_CARDNM as well, with alertIsp ending on that one. For DIALOG_CARDAPP only the card
     * dialog is shown, and any other id does nothing.
     */
    fun showAlertDialog(id: Int) {
        if (id == DIALOG_ISP) {
            alertIsp = AlertDialog.Builder(activity as Context)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("알림")
                .setMessage("모바일 ISP 어플리케이션이 설치되어 있지 않습니다. \n설치를 눌러 진행 해 주십시요.\n취소를 누르면 결제가 취소 됩니다.")
                .setPositiveButton("설치") { dialog, which -> }
                .setNegativeButton("취소") { dialog, which ->
                    Toast.makeText(
                        activity as Context,
                        "(-1)결제를 취소 하셨습니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                }.create()
            alertIsp.show()

            alertIsp = getCardInstallAlertDialog(DIALOG_CARDNM)
            alertIsp.show()

        } else if (id == DIALOG_CARDAPP) {
            alertIsp = getCardInstallAlertDialog(DIALOG_CARDNM)
            alertIsp.show()
        }
    }

    /**
     * Builds, without showing, a dialog for one card key from two tables: display names and market
     * links. A key missing from the name table makes the message start with the text null.
     */
    private fun getCardInstallAlertDialog(coCardNm: String): AlertDialog {

        val coCardHash = Hashtable<String, String>()
        coCardHash["HYUNDAE"] = "현대 앱카드"
        coCardHash["SAMSUNG"] = "삼성 앱카드"
        coCardHash["LOTTE"] = "롯데 앱카드"
        coCardHash["SHINHAN"] = "신한 앱카드"
        coCardHash["KB"] = "국민 앱카드"
        coCardHash["HANASK"] = "하나SK 통합안심클릭"

        val packageHash = Hashtable<String, String>()
        packageHash["HYUNDAE"] = "market://details?id=com.hyundaicard.appcard"
        packageHash["SAMSUNG"] = "market://details?id=kr.co.samsungcard.mpocket"
        packageHash["LOTTE"] = "market://details?id=com.lotte.lottesmartpay"
        packageHash["LOTTEAPPCARD"] = "market://details?id=com.lcacApp"
        packageHash["SHINHAN"] = "market://details?id=com.shcard.smartpay"
        packageHash["KB"] = "market://details?id=com.kbcard.cxh.appcard"
        packageHash["HANASK"] = "market://details?id=com.ilk.visa3d"

        return AlertDialog.Builder(activity as Context)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("알림")
            .setMessage(coCardHash[coCardNm] + " 어플리케이션이 설치되어 있지 않습니다. \n설치를 눌러 진행 해 주십시요.\n취소를 누르면 결제가 취소 됩니다.")
            .setPositiveButton("설치") { dialogInterface, i ->
                val uri = Uri.parse(packageHash[coCardNm])
                // ACTION_VIEW on a market: URI needs an app that handles it.
                // ActivityNotFoundException is caught and becomes a toast naming the card.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                Log.d("<INIPAYMOBILE>", "Call : $uri")
                try {
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity as Context,
                        coCardHash[coCardNm] + "설치 url이 올바르지 않습니다",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton("취소") { dialog, which ->
                Toast.makeText(
                    activity as Context,
                    "(-1)결제를 취소 하셨습니다.",
                    Toast.LENGTH_SHORT
                ).show()
            }.create()

    }


    /**
     * Defers entirely to the default WebViewClient handling, which cancels the load.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
    }

}
