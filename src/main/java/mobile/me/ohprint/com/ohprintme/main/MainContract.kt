/*
 * Declares the two sides of the main screen. The View carries out UI, permission, browser and
 * JavaScript actions and answers questions about permission state. The Presenter also receives the
 * web page's bridge callbacks and handles permission results, view detachment and the push-consent
 * prompt.
 */
package mobile.me.ohprint.com.ohprintme.main

import mobile.me.ohprint.com.ohprintme.customView.FirstPushPopup
import mobile.me.ohprint.com.ohprintme.model.SnapsDevicePermission
import mobile.me.ohprint.com.ohprintme.util.OhprintMeBridge

interface MainContract {
    interface View {
        fun toastMessage(messageId: Int)
        fun toastMessage(message: String)
        fun requestPermission(permission: SnapsDevicePermission, permissionRequestCode: Int)
        fun requestPermission(permissionRequestCode: Int)
        fun scanMediaStore(filePath: String)
        fun restartApp()
        fun goToSettingView()
        fun showPanel(type:String)
        fun hidePannel()
        fun openBrowser(url:String)
        fun callJavascript(query: String)
        fun finishActivity()
        fun debugToast(message: String)

        fun isPermissionGranted(permission: SnapsDevicePermission): Boolean
        /**
         * Takes a raw Android permission string rather than a SnapsDevicePermission, so the caller
         * chooses the platform-specific permission.
         */
        fun isUserDeclinedPermissionDialog(androidPermission: String): Boolean
        fun showPermissionRequirementDialog()
        /**
         * The callback receives the user's choice; MainPresenter uses it to store consent and then
         * request notification permission.
         */
        fun showPushAgreeDialog(callback: FirstPushPopup.FinishCallBack)
    }

    interface Presenter: OhprintMeBridge.BridgeListener {
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray)
        fun detachedView()
        fun showPushAgreeDlg()
    }

}
