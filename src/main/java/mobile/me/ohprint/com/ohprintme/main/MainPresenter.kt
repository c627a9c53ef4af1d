/*
 * Handles calls from the web page through the bridge listener and parses their JSON payloads with
 * Gson. It turns each call into view actions, stored preferences, login and push updates, or
 * analytics events. A permission check is a round trip: onJsCheckPermission answers at once or
 * asks the view for permission, and onRequestPermissionsResult reports the outcome later through
 * resultCheckPermission. Image saves run on the io scheduler and report on the ui scheduler, and
 * their subscriptions stay in compositeDisposable until detachedView clears them. Once a language
 * change sets isRestarting, every later language request is ignored.
 */
package mobile.me.ohprint.com.ohprintme.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import mobile.me.ohprint.com.ohprintme.R
import mobile.me.ohprint.com.ohprintme.customView.FirstPushPopup
import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage
import mobile.me.ohprint.com.ohprintme.domain.UserService
import mobile.me.ohprint.com.ohprintme.domain.usecase.DownloadBase64ImageUseCase
import mobile.me.ohprint.com.ohprintme.event.AfEventTracker
import mobile.me.ohprint.com.ohprintme.event.FaEventTracker
import mobile.me.ohprint.com.ohprintme.fcm.PushService
import mobile.me.ohprint.com.ohprintme.model.ReqeustOpenBrowser
import mobile.me.ohprint.com.ohprintme.model.RequestCheckPermission
import mobile.me.ohprint.com.ohprintme.model.RequestEraserFileSave
import mobile.me.ohprint.com.ohprintme.model.SnapsDevicePermission
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager
import mobile.me.ohprint.com.ohprintme.util.Dlog
import mobile.me.ohprint.com.ohprintme.util.LocaleWrapper
import mobile.me.ohprint.com.ohprintme.util.SchedulerProvider

class MainPresenter @Inject internal constructor(
    private val view: MainContract.View,
    private val gson: Gson,
    private val downloadBase64Image: DownloadBase64ImageUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val preferenceStorage: PreferenceStorage,
    private val appConfigManager: AppConfigManager,
    private val userService: UserService,
    private val pushService: PushService,
    private val afEventTracker: AfEventTracker,
    private val faEventTracker: FaEventTracker
) : MainContract.Presenter {

    /**
     * These request codes tell onRequestPermissionsResult which request a result belongs to.
     */
    companion object {
        private const val EXTENRAL_WRITE_PERMISSION_REQUEST_CODE = 1003
        private const val POST_NOTIFICATION_REQUEST_CODE = 1004
    }

    // 재시작 중에는 언어 변경 요청을 다시 처리하지 않는다.
    private var isRestarting = AtomicBoolean(false)

    override fun onJsCheckPermission(json: String) {
        val data = gson.fromJson(json, RequestCheckPermission::class.java)
        // With no permissionType the page gets only a debug toast and never receives
        // checkPermissionResult.
        if (data.permissionType == null) {
            view.debugToast("Broken data !$json")
            return
        }

        // Lowercasing lets "PERMISSION_PHOTO_WRITE" match as well as "permission_photo_write".
        when(data.permissionType.lowercase()) {
            "permission_photo_write" -> {
                if (view.isPermissionGranted(SnapsDevicePermission.PhotoWrite)) {
                    resultCheckPermission(true)
                } else if (view.isUserDeclinedPermissionDialog(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 이미 거부한 경우 권한 요청 대신 안내 다이얼로그를 띄운다.
                    resultCheckPermission(false)
                    view.showPermissionRequirementDialog()
                } else {
                    // No answer is sent yet; it arrives later through onRequestPermissionsResult
                    // with code 1003.
                    view.requestPermission(SnapsDevicePermission.PhotoWrite, EXTENRAL_WRITE_PERMISSION_REQUEST_CODE)
                }
            }
            else -> {
                // Unknown types also get no checkPermissionResult callback.
                view.debugToast("Undefined permission requested.")
            }
        }
    }

    override fun onJsEraserFileSave(json: String) {
        val data = gson.fromJson(json, RequestEraserFileSave::class.java).imageData

        downloadBase64Image.invoke(data)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ result ->
                result.fold({ filePath ->
                    view.toastMessage(R.string.saved_cropped_image)
                    view.scanMediaStore(filePath)

                }, { error ->
                    Dlog.e(error)
                    view.toastMessage("Unable to save image.")
                })
            }, {error ->
                Dlog.e("UnExpected Errror ***********")
                Dlog.e(error)
            }).addTo(compositeDisposable)
    }

    override fun onJsSetLanguage(json: String) {
        Dlog.d("Call onJsSetLanguage $json")
        if (isRestarting.get()) return

        // The first call seeds the stored language from the device locale through
        // supportedLanguage, so the comparison below is between normalized values.
        if (preferenceStorage.appliedLanguage.isNullOrEmpty()) {
            val localWrapper = LocaleWrapper()
            preferenceStorage.appliedLanguage = (
                localWrapper.supportedLanguage(Locale.getDefault().language)
            )
        }

        // The payload must be a JSON object with a string "lang" field.
        val appJsonObj = JsonParser().parse(json) as JsonObject
        val reqLang = appJsonObj.get("lang").asString

        view.debugToast("onJsSetLanguage(${reqLang})\n\nlocal lang:${preferenceStorage.appliedLanguage}")

        val reqNewLang = LocaleWrapper().supportedLanguage(reqLang)
        // A changed language is stored and the app restarts; returning here skips the userNo and
        // push updates for this call.
        if (preferenceStorage.appliedLanguage != reqNewLang) {
            preferenceStorage.appliedLanguage = reqNewLang
            isRestarting.set(true)
            view.restartApp()
            return
        }

        // Without a "userNo" key the push service is not told about the language. A key holding
        // JSON null stores a null userNo.
        if (!appJsonObj.has("userNo")) {
            return
        }

        val userNo = appJsonObj.get("userNo")?.takeUnless { it.isJsonNull }?.asString // null 일수있음.
        preferenceStorage.userNo = userNo

        pushService.onUpdateLanguage()
    }

    override fun onJsUserToken(rawJson: String) {
        Dlog.d("onJsUserToken")

        val tokenJsonObj = JsonParser().parse(rawJson) as JsonObject

        // Missing keys only raise a debug toast; processing continues below.
        if (!tokenJsonObj.has("token") || !tokenJsonObj.has("userNo")) {
            view.debugToast("Login Token or userNo missing. $rawJson")
        }

        // A missing or null token ends the call without login or a push update.
        val token = tokenJsonObj.get("token")?.takeUnless { it.isJsonNull }?.asString ?: return
        userService.login(token)

        // userNo is optional; when it is absent, login still proceeds.
        tokenJsonObj.get("userNo")?.takeUnless { it.isJsonNull }?.let { userNo ->
            userService.setUserNo(userNo.asString)
        }

        pushService.onLogin()
    }

    override fun onJsRemoveUserToken() {
        Dlog.d("onJsRemoveUserToken")
        // Logout happens before the push service is told, matching the login order.
        userService.logout()
        pushService.onUserLogout()
    }

    override fun onJsOpenSetting() {
        view.goToSettingView()
    }

    /**
     * sample json
     * {"type" : null}
     * {"type" : "bag"}
     */
    override fun onJsSetPanel(json: String) {
        val jsonObj = JsonParser().parse(json) as JsonObject
        val typeJsonElement = jsonObj.get("type")
        // {"type":null} hides the panel and {"type":"bag"} calls showPanel("bag"). The "type" key
        // must be present.
        if (typeJsonElement.isJsonNull) {
            view.hidePannel()
        } else {
            val panelType = typeJsonElement.asString
            view.showPanel(panelType)
        }
    }

    override fun onJsChangeAppsLog(json: String) {
        val jsonObj = JsonParser().parse(json) as JsonObject

        val valueJsonElement = jsonObj.get("value")
        // Matching is case-sensitive, so "join" falls to the else branch and is only logged.
        val type = jsonObj.get("type").asString
        @Suppress("BooleanLiteralArgument")
        when(type) {
            "JOIN" -> {
                afEventTracker.track(type)
            }
            "BAG" -> {
                afEventTracker.track(type)
            }
            "PAYMENT" -> {
                // PAYMENT requires "value"; its string is sent as revenue with the currency fixed
                // to KRW.
                val profitExpected = valueJsonElement.asString
                afEventTracker.track("af_purchase", mapOf(
                    "af_revenue" to profitExpected,
                    "af_currency" to "KRW",
                ))
            }
            "CART" -> {
                afEventTracker.track(type)
            }
            else -> {Dlog.d("Unavailable traking event $type")}
        }
    }

    override fun onJsSetUserProperty(jsonParams: String) {
        // The JSON strings in these two calls are passed through unparsed.
        faEventTracker.setUserProperty(jsonParams)
    }

    override fun onJsLogEvent(name: String, jsonParams: String) {
        faEventTracker.log(name, jsonParams)
    }

    override fun onOpenBrowser(json: String) {
        val data = gson.fromJson(json, ReqeustOpenBrowser::class.java)
        view.openBrowser(data.url)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        // Code 1 is only logged, 1004 is ignored, and any code not listed finishes the activity.
        when(requestCode) {
            1 -> {
                Dlog.d("Legacy code// DO NOTHING ! ")
            }
            EXTENRAL_WRITE_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isEmpty()) {
                    // A cancelled request returns no results: the page gets false.
                    resultCheckPermission(false)
                    return
                }
                // Only the first result is checked, since this request asks for a single
                // permission.
                val isGranted =
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                resultCheckPermission(isGranted)
            }
            POST_NOTIFICATION_REQUEST_CODE -> {
                Dlog.d("아무것도 하지 않는다.")
            }
            else -> {
                view.finishActivity()
            }
        }
    }

    private fun resultCheckPermission(isResult: Boolean) {
        // Concatenating the Boolean gives a quoted string, e.g.
        // javascript:checkPermissionResult('true'), so the page receives text, not a boolean.
        view.callJavascript("javascript:checkPermissionResult('" + isResult + "')")
    }

    override fun detachedView() {
        // clear disposes any pending image saves but leaves the composite usable for later
        // subscriptions.
        compositeDisposable.clear()
    }

    override fun showPushAgreeDlg() {
        // push 동의 다이얼로그는 한번만 보여준다.
        val hasUserSeenRequest = appConfigManager.hasSeenPushDialog()

        // Once the dialog has been seen, this method does nothing.
        if (!hasUserSeenRequest) {
            view.showPushAgreeDialog(object :
                FirstPushPopup.FinishCallBack {
                    override fun onFinish(confirm: Boolean) {
                        // Consent is stored and the dialog marked seen before the push service is
                        // updated. Notification permission is requested whatever the choice, and
                        // its result (code 1004) is ignored.
                        appConfigManager.setAgreePush(confirm)
                        appConfigManager.setSeenPushDialog(true)
                        pushService.updatePushAgree(confirm)
                        view.requestPermission(POST_NOTIFICATION_REQUEST_CODE)
                    }
                })
        }
    }
}
