/*
 * Hosts the app's web content in a single WebView and implements the presenter's view contract
 * around it. onCreate inflates the binding, then configures the WebView with a JavaScript bridge
 * to the presenter, the chrome and page clients, and download handling. It then loads a start URL
 * built from the login token, the device id and any pending push URL. Push events reach the
 * activity through the PushManager listener and through loadingFinish, and either reload the start
 * page with the push URL or open settings. Back presses close a web panel first, then a popup,
 * then walk the history, and only exit on a second press within two seconds.
 */
package mobile.me.ohprint.com.ohprintme.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mobile.me.ohprint.com.ohprintme.R
import mobile.me.ohprint.com.ohprintme.customView.FirstPushPopup
import mobile.me.ohprint.com.ohprintme.customView.PermissionPopup
import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage
import mobile.me.ohprint.com.ohprintme.databinding.ActivityMainBinding
import mobile.me.ohprint.com.ohprintme.domain.UserService
import mobile.me.ohprint.com.ohprintme.intro.BaseActivity
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity
import mobile.me.ohprint.com.ohprintme.model.SnapsDevicePermission
import mobile.me.ohprint.com.ohprintme.setting.SettingActivity
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager
import mobile.me.ohprint.com.ohprintme.util.DeviceUtil
import mobile.me.ohprint.com.ohprintme.util.Dlog
import mobile.me.ohprint.com.ohprintme.util.FILECHOOSER_REQ_CODE
import mobile.me.ohprint.com.ohprintme.util.LocaleWrapper
import mobile.me.ohprint.com.ohprintme.util.OhprintMeBridge
import mobile.me.ohprint.com.ohprintme.util.OhprintMeWebChromeClient
import mobile.me.ohprint.com.ohprintme.util.OhprintMeWebViewClient
import mobile.me.ohprint.com.ohprintme.util.PushManager
import mobile.me.ohprint.com.ohprintme.util.StringUtil

/**
 * Hilt injects the fields below during onCreate, so they must not be touched in attachBaseContext
 * or earlier.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity(), OhprintMeWebViewClient.LoadingListener, MainContract.View {

    /**
     * Set in onCreate and cleared in onDestroy; binding throws a NullPointerException if it is
     * read before inflation or after destruction.
     */
    private var _binding: ActivityMainBinding? = null
    private val binding get() = _binding!!

    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * qualifying press normally only toasts.
     */
    private var backPressedTime: Long = 0

    var isOpenNaverLogin: Boolean = false
    var isOpenNaverPayLogin: Boolean = false


    @Inject
    lateinit var deviceUtil: DeviceUtil

    @Inject
    lateinit var appConfigService: AppConfigManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var presenter: MainContract.Presenter

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * While true, the back key and push handling close the web panel first; showPanel and
     * hidePannel keep it in step with the page.
     */
    private var isOpenPanel = false
    /**
     * The panel name that closeOpenPanel hands back to the page's closePanel function.
     */
    private var openPanelName = ""

    /**
     * Kept so that showPushAgreeDialog can skip while a dialog is showing and onDestroy can
     * dismiss it.
     */
    private var pushDialog: FirstPushPopup? = null

    /**
     * Lazy because it needs binding.webView, which exists only after onCreate inflates the layout;
     * the same instance receives file chooser results and closes popups.
     */
    private val ohprintMeWebChromeClient: OhprintMeWebChromeClient by lazy {
        OhprintMeWebChromeClient(binding.webView, this)
    }

    companion object {
        /**
         * Window in ms within which a second back press exits.
         */
        private const val FINISH_INTERVAL_TIME = 2000
    }

    /**
     * The context is wrapped by LocaleWrapper before it is attached, so every resource lookup of
     * this activity goes through the wrapped context; a null newBase throws.
     */
    override fun attachBaseContext(newBase: Context?) {
        val localeWrapper = LocaleWrapper()
        super.attachBaseContext(localeWrapper.wrap(newBase!!))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The UI and the WebView are set up before loadUrl so that the first page load already has
        // JavaScript, the bridge and both clients.
        initUi()
        initWebView()
        loadUrl()
    }

    private fun initUi() {
        binding.btnReTry.setOnClickListener {
            binding.errorPage.visibility = View.GONE
            binding.webView.reload()
        }

        binding.progressbar.setBackgroundResource(R.drawable.progress_animation)
        val animation = binding.progressbar.background
        (animation as AnimationDrawable).start()

        // This is a static listener and is replaced on each onCreate; onDestroy and the exit path
        // of onBackPressed clear it so PushManager stops calling a finished activity.
        PushManager.mainActivityListener = (object : PushManager.MainActivityListener {
            override fun pushData() {
                if (isOpenPanel) {
                    closeOpenPanel()
                    isOpenPanel = false
                }

                if (!TextUtils.isEmpty(PushManager.url)) {
                    // getFirstPageURL reads PushManager.url, so the URL may only be cleared after
                    // the page URL is built; clearing it first would load the plain start page.
                    binding.webView.loadUrl(getFirstPageURL())
                    PushManager.url = null
                } else {
                    // With no push URL, a target equal to "P0002" opens settings; the target is
                    // cleared first so a repeated callback does not open settings again.
                    if (!TextUtils.isEmpty(PushManager.target)
                        && PushManager.target.equals("P0002")
                    ) {
                        PushManager.target = null
                        goToSettingActivity()
                    }
                }
            }
        })
    }

    private fun initWebView() {
        binding.apply {
            with(webView) {
                // A textZoom of 100 keeps page text independent of the system font scale.
                settings.textZoom = 100
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.loadsImagesAutomatically = true
                settings.useWideViewPort = true
                // Multiple windows, together with automatic window opening by JavaScript, let the
                // page open popups, which are handled by the chrome client.
                settings.setSupportMultipleWindows(true)
                // Remote debugging only outside the production host
                if (appConfigService.baseURL != "https://m.shop.example") {
                    WebView.setWebContentsDebuggingEnabled(true)
                }
                settings.domStorageEnabled = true
                // LOAD_NO_CACHE makes every load go to the network.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // Page scripts reach the presenter through the global object HybridApp;
                // JavaScript-interface methods run on a WebView background thread, not on the UI
                // thread.
                addJavascriptInterface(OhprintMeBridge(presenter), "HybridApp")
                webChromeClient = ohprintMeWebChromeClient
                // The activity is passed as the LoadingListener, so loadingFinish and loadingFail
                // below are driven by this client.
                webViewClient = OhprintMeWebViewClient(this@MainActivity, this@MainActivity, webView)
                // Only API levels above 26 take this call, and the priority is waived while the
                // view is not visible; API 26 and below use the reflective branch.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, true)
                } else {
                    // setRenderPriority is gone from the current SDK; only old devices reach this branch.
                    WebSettings::class.java.getMethod("setRenderPriority", WebSettings.RenderPriority::class.java).invoke(webView.settings, WebSettings.RenderPriority.HIGH)
                }
                setLayerType(View.LAYER_TYPE_HARDWARE, null)

                setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                    val checkDownloadPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    // When the permission is missing, this download is not started; the user has
                    // to tap again once it is granted. Request code 200 is answered in
                    // onRequestPermissionsResult and passed on to the presenter.
                    if (checkDownloadPermission && this@MainActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            this@MainActivity.requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                200
                            )
                        } else {
                            this@MainActivity.requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                200
                            )
                        }
                    } else {
                        val request =
                            DownloadManager.Request(Uri.parse(url)).apply {
                                setDescription("Download file...")
                                // guessFileName derives the name from Content-Disposition, the URL
                                // and the MIME type; for example, a URL ending in /photo.jpg gives
                                // photo.jpg, which is used both as the title and as the file name.
                                setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
                                allowScanningByMediaScanner()
                                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS,
                                    URLUtil.guessFileName(url, contentDisposition, mimetype)
                                )
                            }

                        val dm = this@MainActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        // The id returned by enqueue is not kept; progress is shown only through
                        // the system notification.
                        dm.enqueue(request)
                        Toast.makeText(applicationContext, "Downloading File", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun loadUrl() {
        binding.webView.loadUrl(getFirstPageURL())
    }

    override fun loadingStart() {

    }

    /**
     * Runs when a page finishes loading. If PushManager.url is still set, the start page is
     * rebuilt with it and loaded, and the URL is cleared so the next finish does not load it
     * again.
     */
    override fun loadingFinish() {
        if (!TextUtils.isEmpty(PushManager.url)) {
            binding.webView.loadUrl(getFirstPageURL())
            PushManager.url = null
        } else {
            if (!TextUtils.isEmpty(PushManager.target)
                && PushManager.target.equals("P0002")
            ) {
                PushManager.target = null
                goToSettingActivity()
            }
        }
    }

    override fun loadingFail() {
        // The error page stays visible until btnReTry hides it and reloads.
        binding.errorPage.visibility = View.VISIBLE
    }

    override fun goBack() {
        binding.webView.goBack()
    }


    override fun onBackPressed() {
        val baseUrl = appConfigService.baseURL
        // originalUrl is null before any load, and the empty string keeps the checks below
        // working.
        val originalUrl = binding.webView.originalUrl ?: ""

        if (isOpenPanel) {
            closeOpenPanel()
            isOpenPanel = false
            return
        }


        // A child view inside the WebView is treated as an open popup; with none, the key acts on
        // the main history, and otherwise the chrome client closes the popup.
        val popupCount = binding.webView.childCount
        if (popupCount < 1) {
            // History navigation stops at the start page. With baseURL B, the URL
            // B/?channel=ANDROID&device=D&version=V contains "B/?channel=ANDROID&device=", so back
            // falls through to the exit logic, as it does for B/.
            if (binding.webView.canGoBack() &&
                !originalUrl.contains("$baseUrl/?channel=ANDROID&device=")
                && originalUrl != "$baseUrl/"
            ) {
                binding.webView.goBack()
            } else {
                val tempTime = System.currentTimeMillis()
                val intervalTime = tempTime - backPressedTime
                // For example, a first press at 10000 ms with backPressedTime 0 gives 10000, which
                // is outside 0..2000, so the time is stored and the toast shows. A press at 11500
                // ms gives 1500 and finishes the activity, while a negative interval counts as a
                // first press.
                if (intervalTime in 0..FINISH_INTERVAL_TIME) {
                    super.onBackPressed()
                    PushManager.settingActivityListener = null
                    PushManager.mainActivityListener = null
                } else {
                    backPressedTime = tempTime
                    Toast.makeText(
                        this,
                        getString(R.string.confirm_back_key_exit_app),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        } else {
            ohprintMeWebChromeClient.closePopupWebView()
        }
    }


    /**
     * Worked example without a token, with baseURL B, device D and version V: a push URL of
     * "/event?id=3" gets the prefix B, and because it already has "?" the result is
     * B/event?id=3&channel=ANDROID&device=D&version=V. A null, empty or "/" push URL gives
     * B/?channel=ANDROID&device=D&version=V, and an http: or https: URL keeps its own host.
     */
    private fun getFirstPageURL(): String {
        var token = this.userService.loginToken
        val appInfo = deviceUtil.deviceId
        val osVersion = deviceUtil.deviceAppVersion
        val baseURL = this.appConfigService.baseURL
        var redirectUrl: String? = ""
        var redirectUrlTmp = PushManager.url

        if (!TextUtils.isEmpty(redirectUrlTmp) && redirectUrlTmp != "/")
            redirectUrl = redirectUrlTmp

        Dlog.d("getFirstPageURL() redirectUrl:" + redirectUrl)
        var redirectUrlDist =
            (if (redirectUrl?.startsWith("http:") != true && redirectUrl?.startsWith("https:") != true) baseURL + redirectUrl else redirectUrl) + (if (redirectUrl?.contains("?") == true) "&" else "/?") + "channel=ANDROID&device=" + appInfo + "&version=" + osVersion

        // With a token, the whole URL above becomes the redirectUrl parameter of B/callback/login,
        // encoded by StringUtil.getURLEncode with the euc-kr charset, next to the token, device
        // and version.
        return if (TextUtils.isEmpty(token)) redirectUrlDist else baseURL + "/callback/login?channel=ANDROID&token=" + token + "&device=" + appInfo + "&version=" + osVersion + "&redirectUrl=" + StringUtil.getURLEncode(
            redirectUrlDist,
            "euc-kr"
        )

    }

    private fun closeOpenPanel() {
        // gson.toJson turns the name into a quoted and escaped JavaScript string literal; for
        // example, menu gives closePanel("menu"). The script's result is ignored.
        binding.webView.evaluateJavascript("closePanel(${gson.toJson(openPanelName)})", null)
    }

    private fun goToSettingActivity() {
        val intent =
            Intent(this, SettingActivity::class.java)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This covers both code 200 from the download listener and the codes passed to either
        // requestPermission method.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // File chooser request started by the web chrome client
        if (requestCode == FILECHOOSER_REQ_CODE) {
            if (ohprintMeWebChromeClient.filePathCallback != null) {
                ohprintMeWebChromeClient.filePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        data
                    )
                )
                // The callback is cleared so that it is delivered only once; a cancelled chooser
                // makes parseResult return null, which still ends the page's pending file request.
                ohprintMeWebChromeClient.filePathCallback = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isAppRunning stays true until onDestroy, not just until onPause.
        PushManager.isAppRunning = true
        // This runs on every resume; showPushAgreeDialog ignores a request while its dialog is
        // still showing.
        presenter.showPushAgreeDlg()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this point binding throws, so nothing below uses the view.
        _binding = null
        pushDialog?.dismiss()
        presenter.detachedView()
        PushManager.isAppRunning = false
        PushManager.mainActivityListener = null
    }


    private fun initWebViewLongClick(view: View?): Boolean {
        return true
    }


    //========interface method=================================//
    override fun isPermissionGranted(permission: SnapsDevicePermission): Boolean {
        // On API 33 and above it checks READ_MEDIA_IMAGES, and otherwise WRITE_EXTERNAL_STORAGE;
        // requestPermission makes the same choice, so the check and the request refer to the same
        // permission.
        return when (permission) {
            SnapsDevicePermission.PhotoWrite ->
                checkSelfPermission(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun callJavascript(query: String) {
        Dlog.d("callJavascript $query")
        val webView = binding.webView
        // post runs loadUrl on the UI thread after the current work, so callers on other threads
        // can use this; the query is loaded exactly as given.
        webView.post {
            Dlog.d(query)
            webView.loadUrl(query)
        }
    }

    override fun requestPermission(permission: SnapsDevicePermission, permissionRequestCode: Int) {
        val androidPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }

        // The result arrives in onRequestPermissionsResult with permissionRequestCode and goes on
        // to the presenter.
        when (permission) {

            SnapsDevicePermission.PhotoWrite -> {
                requestPermissions(arrayOf(androidPermission), permissionRequestCode)
            }

        }
    }

    override fun toastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun toastMessage(messageId: Int) {
        toastMessage(getString(messageId))
    }

    override fun scanMediaStore(filePath: String) {
        // scanFile registers the file with the media store so media apps can see it; the
        // completion callback only logs.
        MediaScannerConnection.scanFile(this, arrayOf(filePath), null,
            { path, uri -> Dlog.d("scan completed " + uri?.path) })
    }

    override fun finishActivity() {
        finish()
    }

    override fun isUserDeclinedPermissionDialog(androidPermission: String): Boolean {
        // This returns true when the user denied the permission before without blocking further
        // prompts, and false both before the first request and after a permanent denial.
        return shouldShowRequestPermissionRationale(androidPermission)
    }

    override fun showPermissionRequirementDialog() {
        // goToSetting opens this package's system details page; the dialog is dismissed in either
        // case.
        PermissionPopup(this@MainActivity) { dialog, goToSetting ->
            if (goToSetting) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
            dialog.dismiss()
        }.show()
    }

    override fun restartApp() {
        val intent = Intent().apply {
            component =
                IntroActivity::class.java.canonicalName?.let { ComponentName(packageName, it) }
            // CLEAR_TASK together with NEW_TASK removes this activity and the rest of the task, so
            // the app starts over at IntroActivity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    override fun showPushAgreeDialog(callback: FirstPushPopup.FinishCallBack) {
        if (pushDialog?.isShowing == true)
            return

        FirstPushPopup(this).apply {
            // The dialog cannot be cancelled, so it only closes through the path that calls the
            // callback.
            setCancelable(false)
            setFinishCallBack(callback)
            show()
            pushDialog = this
        }
    }

    override fun goToSettingView() {
        val intent =
            Intent(this, SettingActivity::class.java)
        startActivity(intent)
    }

    override fun debugToast(message: String) {

    }

    /**
     * The page reports an open panel here, and the back key or a push later closes it with
     * closePanel(type).
     */
    override fun showPanel(type: String) {
        isOpenPanel = true
        openPanelName = type
    }

    override fun hidePannel() {
        isOpenPanel = false
    }

    override fun requestPermission(requestCode: Int) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; the result is handled by
        // the presenter through onRequestPermissionsResult.
        requestPermissions(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            requestCode
        )
    }

    override fun openBrowser(url: String) {
        // ACTION_VIEW hands the URL to an outside app that handles it, rather than loading it in
        // the WebView.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
