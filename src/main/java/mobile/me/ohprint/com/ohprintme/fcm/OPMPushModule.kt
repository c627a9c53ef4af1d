package mobile.me.ohprint.com.ohprintme.fcm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.retrofit.HttpRetrofitService
import mobile.me.ohprint.com.ohprintme.retrofit.model.request.PushLogOutData
import mobile.me.ohprint.com.ohprintme.retrofit.model.request.PushSettingData
import mobile.me.ohprint.com.ohprintme.retrofit.model.request.UserInfoData
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager
import mobile.me.ohprint.com.ohprintme.util.DeviceUtil
import mobile.me.ohprint.com.ohprintme.util.Dlog
import mobile.me.ohprint.com.ohprintme.util.OS_TYPE_ANDROID
import mobile.me.ohprint.com.ohprintme.util.convertLanguageCode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The shop's own push server (OPM). The device is identified by its device id and push token,
 * the user by the login token. Results are logged; updatePushAgree reports success to its callback
 * on the main thread.
 */
class OPMPushModule @Inject constructor(
    private val httpService: HttpRetrofitService,
    private val deviceUtil: DeviceUtil,
    private val appConfigManager: AppConfigManager
) : PushModule {

    private val languageCode get() = appConfigManager.currentLanguage.convertLanguageCode()

    private fun yn(agree: Boolean) = if (agree) "Y" else "N"

    override fun registDevice(userIdentity: String?, isAgreePush: Boolean) {
        val userInfo = UserInfoData(
            deviceUtil.deviceAppVersion,
            deviceUtil.deviceId,
            deviceUtil.getOSVersion(),
            deviceUtil.getFCMToken() ?: "",
            yn(isAgreePush)
        )
        httpService.pushData(userIdentity ?: "", languageCode, userInfo).enqueue(LogCallback("registDevice"))
    }

    override fun updateUserIdentity(userIdentity: String) {
        registDevice(userIdentity, appConfigManager.isAgreeReceivePush())
    }

    override fun logoutPush() {
        httpService.pushLogOut(languageCode, PushLogOutData(deviceUtil.deviceId, deviceUtil.getFCMToken() ?: ""))
            .enqueue(LogCallback("logoutPush"))
    }

    override fun updatePushAgree(agree: Boolean, callback: ((Boolean) -> Unit)?) {
        httpService.pushSetting(languageCode, PushSettingData(deviceUtil.getFCMToken() ?: "", OS_TYPE_ANDROID, yn(agree)))
            .enqueue(LogCallback("updatePushAgree") { success ->
                Handler(Looper.getMainLooper()).post { callback?.invoke(success) }
            })
    }

    /**
     * The language goes with every call; sending the current push choice again updates it.
     */
    fun updateLanguage() {
        httpService.pushSetting(languageCode, PushSettingData(deviceUtil.getFCMToken() ?: "", OS_TYPE_ANDROID, yn(appConfigManager.isAgreeReceivePush())))
            .enqueue(LogCallback("updateLanguage"))
    }

    /**
     * Missing fields become empty strings; PushService drops a message without title or text.
     */
    override fun parseMessage(messageData: Bundle): PushMessage {
        return PushMessage(
            messageData.getString("title") ?: "",
            messageData.getString("message") ?: "",
            messageData.getString("target") ?: "",
            messageData.getString("url") ?: ""
        ).also { Dlog.d(it) }
    }

    private class LogCallback(
        private val name: String,
        private val result: ((Boolean) -> Unit)? = null
    ) : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            Dlog.d("$name : ${response.code()}")
            result?.invoke(response.isSuccessful)
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
            Dlog.e(t)
            result?.invoke(false)
        }
    }
}
