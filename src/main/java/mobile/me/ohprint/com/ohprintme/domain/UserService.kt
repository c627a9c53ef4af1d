package mobile.me.ohprint.com.ohprintme.domain

import javax.inject.Inject
import javax.inject.Singleton
import mobile.me.ohprint.com.ohprintme.data.PreferenceStorage

/**
 * The signed-in user: the page's login token and user number, kept in PreferenceStorage.
 */
@Singleton
class UserService @Inject constructor(
    private val preferenceStorage: PreferenceStorage
) {
    val loginToken: String?
        get() = preferenceStorage.loginToken

    fun login(token: String) {
        preferenceStorage.loginToken = token
    }

    fun logout() {
        preferenceStorage.loginToken = null
        preferenceStorage.userNo = null
    }

    fun setUserNo(userNo: String?) {
        preferenceStorage.userNo = userNo
    }
}
