/*
 * Stores app settings in SharedPreferenceStorage and decides update prompts from dotted version
 * strings. Every property reads or writes preferences directly; the class keeps no state of its
 * own. The force-update check compares only the major and minor parts, and the available-update
 * check compares every part; both pass their numbers to isNewer. The base URL falls back to
 * release and is reset to release by initDefaultAppSettings in release builds. It can also be
 * switched by index, and getCurrentServerLabel names the current choice.
 */
package mobile.me.ohprint.com.ohprintme.util

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import mobile.me.ohprint.com.ohprintme.data.SharedPreferenceStorage

@Singleton
class AppConfigManager @Inject constructor(
    private val preferenceStorage: SharedPreferenceStorage
) {

    var remoteAppVersion: String?
        get() = preferenceStorage.remoteAppVersion
        set(appVersion) {
            preferenceStorage.remoteAppVersion = appVersion
        }

    fun isNeedForceAppUpdate(
        remoteAppVersion: String?,
        deviceAppVersion: String
    ): Boolean {
        // A null remote version, or either side having fewer than two dotted parts, forces an
        // update: remote "5" splits to one part, so the result is true. A non-numeric major or
        // minor throws NumberFormatException.
        return if (null == remoteAppVersion) {
            true
        } else {
            val arrRemote = remoteAppVersion.split(".")
            if (arrRemote.size < 2) {
                true
            } else {
                val arrCurrent = deviceAppVersion.split(".")
                if (arrCurrent.size < 2) {
                    true
                } else {
                    // 주 버전을 먼저, 같으면 부 버전을 정수로 비교
                    val numRemote = listOf(arrRemote[0].toInt(), arrRemote[1].toInt())
                    val numCurrent = listOf(arrCurrent[0].toInt(), arrCurrent[1].toInt())
                    // Example: "4.0" is newer than "3.12", and "3.12" newer than "3.9". Parts
                    // after the minor are ignored.
                    isNewer(numRemote, numCurrent)
                }
            }
        }
    }

    /**
     * Drops "_D" from the device version, then compares the dotted parts as integers, one by one.
     * Example: "2.0.0" is newer than "1.10.0". A null remote version reports an update as available.
     */
    fun isAvailableAppUpdate(remoteAppVersion: String?, deviceAppVersion: String): Boolean {
        if (null == remoteAppVersion) {
            return true
        } else {
            // Every part must parse as an integer, or toInt throws. Example: remote "1.2" against
            // device "1.2.0_D" gives [1,2] and [1,2,0], which are equal, so the result is false.
            val numRemote = remoteAppVersion.split(".").map { it.toInt() }
            val numCurrent = deviceAppVersion.replace("_D", "").split(".").map { it.toInt() }
            return isNewer(numRemote, numCurrent)
        }
    }

    /** The first part that differs decides; a missing part counts as 0. */
    private fun isNewer(remote: List<Int>, current: List<Int>): Boolean {
        // Example: [1,10] against [1,9,5] gives differences [0,1,-5], and the first non-zero one
        // is 1, so the result is true. Equal lists have no non-zero difference and fall back to 0,
        // which gives false.
        val diff = (0 until maxOf(remote.size, current.size))
            .map { remote.getOrElse(it) { 0 } - current.getOrElse(it) { 0 } }
            .firstOrNull { it != 0 } ?: 0
        return diff > 0
    }

    fun isNeedEmergencyNotice(remoteAppVersion: String?, deviceAppVersion: String): Boolean {
        // True when the remote version is exactly "0" or equals the device version; a null remote
        // gives false.
        return "0" == remoteAppVersion || deviceAppVersion == remoteAppVersion
    }

    fun initDefaultAppSettings(isReleaseVersion: Boolean) {
        preferenceStorage.isReleaseProduct = isReleaseVersion

        // Release builds always overwrite any earlier server selection; other builds keep the
        // stored URL.
        if (isReleaseVersion) {
            baseURL = RELEASE_INIT_URL
        }
    }

    fun isReleaseProduct() = preferenceStorage.isReleaseProduct

    var baseURL: String
        get() = preferenceStorage.snapsApiBaseURL ?: RELEASE_INIT_URL
        set(targetURL) {
            preferenceStorage.snapsApiBaseURL = targetURL
        }

    fun setUserSelectedBaseURL(urlIndex: Int) {
        // Any index outside 0 to 4 leaves the stored URL unchanged.
        when (urlIndex) {
            0 -> baseURL = RELEASE_INIT_URL
            1 -> baseURL = STAGE_INIT_URL
            2 -> baseURL = DEVELOP_INIT_URL
            3 -> baseURL = DEVELOP_INIT_URL_TEMP
            4 -> baseURL = DEVELOP_INIT_URL_DEV
        }
    }

    fun getCurrentServerLabel() = run {
        val currentURL = baseURL
        // The labels come from an exact string match, so every URL other than release or stage is
        // labelled a test server.
        if (currentURL == RELEASE_INIT_URL) "실서버"
        else if (currentURL == STAGE_INIT_URL) "스테이지서버"
        else "테스트서버"
    }

    /**
     * [Locale]은 [Context.createConfigurationContext]와 [Configuration.setLocale] 처리 이후 갱신되지 않음으로,
     * 언어 참조 시 커스텀하게 저장해 두는 언어값을 사용해야 함.
     */
    val currentLanguage: String get() {
        val preferencesLang = preferenceStorage.appliedLanguage
        // A null or empty stored language is filled once from the default locale and saved, so
        // later reads skip Locale.
        if (preferencesLang.isNullOrEmpty()) {
            val newLang = LocaleWrapper().supportedLanguage(Locale.getDefault().language)
            preferenceStorage.appliedLanguage = newLang
        }

        return preferenceStorage.appliedLanguage!!
    }

    fun isAgreeReceivePush(): Boolean {
        val pushSupport = preferenceStorage.isAgreePush
        // Only a stored "Y", in any letter case, counts as agreement; null or any other value
        // gives false.
        return pushSupport?.equals("Y", true) ?: false
    }

    fun setAgreePush(isAgree: Boolean) {
        preferenceStorage.isAgreePush = (
            if (isAgree) "Y" else "N"
        )
    }

    fun setSeenPushDialog(isSeen: Boolean) {
        preferenceStorage.hasSeenPushDialog = isSeen
    }

    fun hasSeenPushDialog() = preferenceStorage.hasSeenPushDialog

    private companion object {
        const val RELEASE_INIT_URL = "https://m.ohprint.me"

        const val STAGE_INIT_URL = "https://stg-m.ohprint.me"

        const val DEVELOP_INIT_URL = "https://temp2-m.ohprint.me"

        const val DEVELOP_INIT_URL_DEV = "https://dev-m.ohprint.me"

        const val DEVELOP_INIT_URL_TEMP = "https://temp-m.ohprint.me"
    }
}
