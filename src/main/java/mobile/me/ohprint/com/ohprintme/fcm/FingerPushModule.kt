/*
 * Adapts the FingerPush SDK manager to the PushModule contract: it turns incoming bundles into
 * PushMessage values and forwards registration, identity, logout, consent and open-check calls to
 * the manager. Every SDK call runs through an ObjectListener, and most results are only logged.
 * Registration is the exception: its result code decides the follow-up call, either sending the
 * consent flag or sending the identity.
 */
package mobile.me.ohprint.com.ohprintme.fcm

import android.os.Bundle
import com.fingerpush.android.FingerPushManager
import com.fingerpush.android.NetworkUtility
import mobile.me.ohprint.com.ohprintme.util.Dlog
import mobile.me.ohprint.com.ohprintme.util.StringUtil
import org.json.JSONObject
import javax.inject.Inject

class FingerPushModule @Inject constructor(
    private val fingerPushManager: FingerPushManager
): PushModule {
    /**
     * These codes are compared as strings with the code passed to listener callbacks; the
     * already-registered code arrives through onError, not onComplete.
     */
    companion object {
        // 200 : 성공
        const val CODE_SUCCESS = "200"
        // 에러 code : 504 , 해당 디바이스가 이미 등록된 상태입니다.
        const val CODE_SUCCESS_DEVICE_ALREADY_REGIST = "504"
    }

    /**
     * Reads three "data."-prefixed keys. Message and weblink are URL-decoded through StringUtil,
     * and a missing key becomes "". A bundle without data.weblink therefore gives url "", and the
     * result is never null.
     */
    override fun parseMessage(messageData: Bundle): PushMessage {
        val title = messageData.getString("data.title")
        val message = messageData.getString("data.message")?.let {
            StringUtil.run { it.decodeUrl() }
        }
        val url = messageData.getString("data.weblink")?.let {
            StringUtil.run { it.decodeUrl() }
        }
        // The target is always "P0001" for FingerPush messages, whatever the bundle holds.
        return PushMessage(title ?: "", message ?: "", "P0001", url ?: "").also {
            Dlog.d(it)
        }
    }

    /**
     * Each argument is used on only one branch. isAgreePush is sent only after a fresh
     * registration (200) with no identity, and userIdentity is sent only when the device is
     * already registered (504). Any other code is just logged.
     */
    override fun registDevice(userIdentity: String?, isAgreePush: Boolean) {
        fingerPushManager.setDevice(object : NetworkUtility.ObjectListener {
            override fun onComplete(code: String, message: String, jsonObject: JSONObject?) {
                Dlog.d("registDevice, Success : $code, Message : $message, User identity : $userIdentity")

                when(code) {
                    CODE_SUCCESS -> {
                        // 성공
                        if (userIdentity.isNullOrEmpty()) {
                            // identity 가 없는 경우에만 푸시알람 설정을 호출한다.
                            updatePushAgree(isAgreePush)
                        }
                    }
                }
            }

            override fun onError(code: String, message: String) {
                Dlog.d("registDevice, Error : $code, Message : $message, UserIdentity : $userIdentity")

                when(code) {
                    CODE_SUCCESS_DEVICE_ALREADY_REGIST -> {
                        // 이미 등록한 디바이스
                        // 해당 디바이스에 identity 를 업데이트 해준다.
                        if (userIdentity.isNullOrBlank().not()) {
                            // The blank check above excludes null, so the non-null assertion
                            // holds; a blank identity such as "  " is not sent.
                            updateUserIdentity(userIdentity!!)
                        }
                    }
                }
            }
        })
    }

    /**
     * Description : Identity 를 전달한다.
     **/
    override fun updateUserIdentity(userIdentity: String) {
        fingerPushManager.setIdentity(userIdentity, object : NetworkUtility.ObjectListener {
            override fun onComplete(code: String, message: String, jsonObject: JSONObject?) {
                Dlog.d("updateUserIdentity, Success : $code, Message : $message")
            }

            override fun onError(code: String, message: String) {
                Dlog.d("updateUserIdentity, Error : $code, Message : $message, userIdentity : $userIdentity")
            }
        })
    }

    /**
     * Clears only the identity through removeIdentity; the device registration itself is left as
     * is.
     */
    override fun logoutPush() {
        fingerPushManager.removeIdentity(object : NetworkUtility.ObjectListener {
            override fun onComplete(code: String, message: String, jsonObject: JSONObject?) {
                Dlog.d("logoutPush, Success : $code, Message : $message")
            }

            override fun onError(code: String, message: String) {
                Dlog.d("logoutPush, Error : $code, Message : $message")
            }

        })
    }

    /**
     * Sends the flag through setPushAlive, and the outcome is only logged together with the flag.
     */
    override fun updatePushAgree(agree: Boolean, callback: ((Boolean) -> Unit)?) {
        fingerPushManager.setPushAlive(agree, object : NetworkUtility.ObjectListener {
            override fun onComplete(code: String, message: String, jsonObject: JSONObject?) {
                Dlog.d("updatePushAgree, Success : $code, Message : $message, agree? : $agree")
            }

            override fun onError(code: String, message: String) {
                Dlog.d("updatePushAgree, Error : $code, Message : $message, agree? : $agree")
            }

        })
    }

    /**
     * Not part of PushModule, so it needs the concrete type. PushService calls it with the same
     * bundle right after parsing a FingerPush message.
     */
    fun checkPush(bundle: Bundle) {
        fingerPushManager.checkPush(bundle, object : NetworkUtility.ObjectListener {
            override fun onComplete(code: String, message: String, jsonObject: JSONObject?) {
                Dlog.d("checkPush, Success : $code, Message : $message")
            }

            override fun onError(code: String, message: String) {
                Dlog.d("checkPush, Error : $code, Message : $message")
            }
        })
    }
}
