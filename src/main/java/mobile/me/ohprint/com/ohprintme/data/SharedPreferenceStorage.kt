/*
 * Backs the settings contract with one private SharedPreferences file, with each property
 * delegated to a small adapter that reads or writes one key on every access. No value is cached in
 * memory, so every read reflects the latest write. All adapters share one lazy handle, so the file
 * is opened only on the first property access. Strings and booleans map directly onto the matching
 * SharedPreferences calls. The server list is packed into a single string of comma-separated
 * Base64 entries.
 */
package mobile.me.ohprint.com.ohprintme.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceStorage @Inject constructor(context: Context) : PreferenceStorage {

    /**
     * Resolved through applicationContext, so the handle is tied to the application rather than to
     * the component that was injected.
     */
    private val prefs = lazy { context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    /**
     * Assigning null goes through putString, and SharedPreferences treats a null string as
     * removing the key, so the next read returns the default.
     */
    override var deviceId: String? by StringPreference(prefs, KEY_DEVICE_ID, null)
    override var fcmToken: String? by StringPreference(prefs, KEY_FCM_TOKEN_ID, null)
    override var isAgreePush: String? by StringPreference(prefs, KEY_PUSH_YN, null)
    override var remoteAppVersion: String? by StringPreference(prefs, KEY_REMOTE_APP_VERSION, null)
    override var loginToken: String? by StringPreference(prefs, KEY_LOGIN_TOKEN, null)
    override var snapsApiBaseURL: String? by StringPreference(prefs, KEY_SNAPS_API_BASE_URL, null)


    /**
     * A device that never wrote this key reads true.
     */
    override var isReleaseProduct: Boolean by BooleanPreference(prefs, KEY_IS_RELEASE_APP, true)

    override var hasSeenPushDialog: Boolean by BooleanPreference(prefs, KEY_HAS_SEEN_PUSH_AGREE_DIALOG, false)

    /**
     * Unlike the other string settings, an unset language reads as an empty string, not null.
     */
    override var appliedLanguage: String? by StringPreference(prefs, KEY_APPLIED_LANGUAGE, "")

    override var userAddServerList: List<String> by StringListPreference(prefs, KEY_USER_ADD_SERVER_LIST)
    override var userNo: String? by StringPreference(prefs, KEY_USER_IDENTITY, null)


    private companion object {
        const val PREFS_NAME = "ohprintme"

        const val KEY_DEVICE_ID = "device_id"
        const val KEY_FCM_TOKEN_ID = "token_id"

        const val KEY_PUSH_YN = "push_YN"
        const val KEY_REMOTE_APP_VERSION = "app_version"
        const val KEY_LOGIN_TOKEN = "login_token"
        const val KEY_SNAPS_API_BASE_URL = "init_url"

        const val KEY_IS_RELEASE_APP = "app_release"

        const val KEY_HAS_SEEN_PUSH_AGREE_DIALOG = "first_load"
        const val KEY_APPLIED_LANGUAGE = "applied_language"

        const val KEY_USER_ADD_SERVER_LIST = "user_add_server_list"
        const val KEY_USER_IDENTITY = "user identity"
    }

    /**
     * Writes use the androidx edit extension without commit, so they are applied asynchronously,
     * while reads see the new value immediately.
     */
    class StringPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String,
        private val defaultValue: String?
    ) : ReadWriteProperty<Any, String?> {

        override fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): String? = preferences.value.getString(name, defaultValue)

        override fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: String?
        ) = preferences.value.edit { putString(name, value) }
    }

    class BooleanPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String,
        private val defaultValue: Boolean
    ) : ReadWriteProperty<Any, Boolean> {

        override fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): Boolean = preferences.value.getBoolean(name, defaultValue)

        override fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: Boolean
        ) = preferences.value.edit { putBoolean(name, value) }
    }

    // Stores the list as comma-separated Base64-encoded entries.
    class StringListPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String
    ) : ReadWriteProperty<Any, List<String>> {

        /**
         * An absent or empty stored value gives an empty list, which matches what setValue stores
         * for an empty list.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): List<String> {
            val serialized = preferences.value.getString(name, "")
            if (serialized.isNullOrEmpty()) return ArrayList()

            val entries = mutableListOf<String>()
            // Splitting on commas is unambiguous because Base64 output never contains a comma, so
            // entries may themselves hold commas.
            serialized.split(",").forEach { encoded ->
                val decoded = Base64.decode(encoded, Base64.DEFAULT)
                // String() uses the platform default charset, UTF-8 on Android, which matches
                // toByteArray() in setValue.
                entries.add(String(decoded))
            }

            return entries
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<String>) {
            val encoded = StringBuilder()
            value.forEach { item ->
                if (encoded.isNotEmpty()) encoded.append(",")
                encoded.append(Base64.encodeToString(item.toByteArray(), Base64.DEFAULT))
            }
            // The whole list replaces the previous value in one write, so callers must assign a
            // complete list rather than mutate the returned one.
            preferences.value.edit { putString(name, encoded.toString()) }
        }
    }
}
