/*
 * Fans app lifecycle events out to both push modules and routes incoming payloads to the right
 * parser. OPM is keyed by the stored login token and FingerPush by the stored user number. A
 * payload is routed by whether it contains "data.weblink".
 */
package mobile.me.ohprint.com.ohprintme.fcm

import android.os.Bundle
import mobile.me.ohprint.com.ohprintme.data.SharedPreferenceStorage
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager
import javax.inject.Inject

class PushService @Inject constructor(
    private val preferenceStorage: SharedPreferenceStorage,
    private val appConfigManager: AppConfigManager,
    private val opmPushModule: OPMPushModule,
    private val fingerPushModule: FingerPushModule
) {

    /**
     * Both modules register with the current consent flag even when the stored identity is null.
     */
    fun onAppStart() {
        val loginToken = preferenceStorage.loginToken
        val userNo = preferenceStorage.userNo
        val pushAgree = appConfigManager.isAgreeReceivePush()
        opmPushModule.registDevice(loginToken, pushAgree)
        fingerPushModule.registDevice(userNo, pushAgree)
    }

    /**
     * Description : 로그인 후 푸시 관련 액션을 수행
     **/
    fun onLogin() {
        // 각 푸시 모듈에 identity 를 전송한다.
        preferenceStorage.loginToken?.also {
            // Each module is updated only when its own stored identity is non-null.
            opmPushModule.updateUserIdentity(it)
        }
        preferenceStorage.userNo?.also {
            fingerPushModule.updateUserIdentity(it)
        }
    }

    fun onUserLogout() {
        // 로그아웃시 각 푸시 모듈에 로그아웃 요청
        opmPushModule.logoutPush()
        // Both modules are asked in turn; neither result affects the other.
        fingerPushModule.logoutPush()
    }

    /**
     * 푸시 수신 동의 여부를 각 푸시 모듈에 전달
     */
    fun updatePushAgree(agree: Boolean, callback: ((Boolean) -> Unit)? = null) {
        // The same flag and callback go to both modules, and no result is combined here.
        opmPushModule.updatePushAgree(agree, callback)
        fingerPushModule.updatePushAgree(agree, callback)
    }

    /**
     * Description : 언어 설정 변경에 따라 푸시 모듈 업데이트
     **/
    fun onUpdateLanguage() {
        // Only OPM has a language update, and the FingerPush identity is sent again afterwards.
        opmPushModule.updateLanguage()
        // fp-identity keep
        preferenceStorage.userNo.also {
            if (it.isNullOrEmpty()) {
                // Returns from onUpdateLanguage itself, so a null or empty user number skips the
                // identity call.
                return
            }
            fingerPushModule.updateUserIdentity(it)
        }
    }

    /**
     * PushService 메시지 파싱
     */
    fun parseMessage(data: Bundle): PushMessage? {
        // Any bundle with a "data.weblink" key goes to FingerPush, even if its value is empty; all
        // other bundles go to OPM.
        return when {
            data.containsKey("data.weblink") -> {
                // fingerPush
                fingerPushModule.parseMessage(data).also {
                    fingerPushModule.checkPush(data)
                }
            }
            else -> {
                // OPM Push
                opmPushModule.parseMessage(data).run {
                    // An OPM message with an empty title or body becomes null, so no notification
                    // is shown. FingerPush messages are not filtered this way.
                    when(this.title.isEmpty() || this.message.isEmpty()) {
                        true -> null
                        false -> this
                    }
                }
            }
        }
    }
}
