/*
 * Supplies device facts: the app version name, the OS release, the FCM token kept in preferences,
 * a device ID and a Play Store intent. The device ID is worked out once per instance and cached. A
 * normal Android ID is hashed into a name-based UUID. The buggy ID falls back to a serial-based
 * UUID on Android O and below, or to a random UUID kept in preferences above that. Newly generated
 * IDs end with the version suffix.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import java.nio.charset.Charset
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage

/**
 * Default : Android ID
 * Android ID 이슈가 있는 경우 : Serial 기반 UUID (Android O 이하) 또는 Random UUID 고유키
 */
@Singleton
class DeviceUtil @Inject constructor(
    private val contentResolver: ContentResolver,
    private val packageInfo: PackageInfo,
    private val preferenceStorage: PreferenceStorage
) {

    // 한 번 생성한 Device ID를 캐시
    private var cachedDeviceId = ""

    val deviceAppVersion: String get() = packageInfo.versionName

    fun setFCMToken(fcmToken: String) { preferenceStorage.fcmToken = fcmToken }

    fun getOSVersion(): String = Build.VERSION.RELEASE

    fun getFCMToken() = preferenceStorage.fcmToken

    val deviceId: String get() {
        // The blank check makes the lookup run only until a non-blank ID is cached.
        if (cachedDeviceId.isBlank()) {
            val id = getAndroidID()
            cachedDeviceId = if (BUGGY_ANDROID_ID == id) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                    createUUID(getDeviceSerialNumber())
                } else createRandomUUID()
            } else {
                createUUID(id)
            }
            Dlog.d("Device ID " + cachedDeviceId)
        }

        return cachedDeviceId
    }

    private fun getAndroidID(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun getDeviceSerialNumber(): String {
        //gets the hardware serial number of the device
        Dlog.e("Device SerialNumber " + Build::class.java.getField("SERIAL").get(null) + DEVICE_ID_SUFFIX)
        // Reads Build.SERIAL by reflection; the log line above reads it a second time.
        return Build::class.java.getField("SERIAL").get(null).toString()
    }

    private fun createUUID(seedText: String): String {
        Dlog.e("Device UUID " + UUID.nameUUIDFromBytes(seedText.toByteArray(Charset.defaultCharset())).toString() + DEVICE_ID_SUFFIX)
        // nameUUIDFromBytes is deterministic, so the same seed always gives the same ID across
        // launches.
        return UUID.nameUUIDFromBytes(seedText.toByteArray(Charset.defaultCharset())).toString() + DEVICE_ID_SUFFIX
    }

    private fun createRandomUUID(): String {
        val deviceId = preferenceStorage.deviceId
        val newDevice: String

        // A stored ID is reused as it is, which keeps the random ID stable across launches; a null
        // or empty one triggers a new ID that is saved.
        if (TextUtils.isEmpty(deviceId)) {
            newDevice = UUID.randomUUID().toString() + DEVICE_ID_SUFFIX
            preferenceStorage.deviceId = newDevice
            Dlog.e("New Device ID : $newDevice")
        } else {
            newDevice = deviceId!!
            Dlog.e("Old Device ID : $newDevice")
        }
        return newDevice
    }

    val goToPlayStoreIntent get() = Intent(Intent.ACTION_VIEW, Uri.parse(DeviceUtil.PLAY_STORE_UPDATE_URL))

    private companion object {
        // Android 2.2, 2.3 (API LEVEL 8, 9)에서 기기마다 같은 값으로 반환되는 Android ID
        const val BUGGY_ANDROID_ID = "9774d56d682e549c"

        // 신규 Device ID에는 항상 v1을 붙임
        const val DEVICE_ID_SUFFIX = "_v1"

        const val PLAY_STORE_UPDATE_URL = "market://details?id=mobile.me.ohprint.com.ohprintme"
    }
}
