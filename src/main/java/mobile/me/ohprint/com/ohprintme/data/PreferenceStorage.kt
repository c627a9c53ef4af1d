/*
 * Declares the app's persisted settings as mutable properties, so callers read and assign values
 * without knowing how they are stored.
 */
package mobile.me.ohprint.com.ohprintme.data

interface PreferenceStorage {

    var deviceId: String?
    var fcmToken: String?
    var remoteAppVersion: String?
    var loginToken: String?
    var snapsApiBaseURL: String?
    var isReleaseProduct: Boolean
    var hasSeenPushDialog: Boolean
    var appliedLanguage: String?
    var userAddServerList: List<String>
    var isAgreePush: String?
    var userNo: String?
}
