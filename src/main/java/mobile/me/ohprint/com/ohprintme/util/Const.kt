/*
 * Shared constants: a preference key, the OS type name and a request code.
 */
package mobile.me.ohprint.com.ohprintme.util

internal const val KEY_DEVICE_ID = "device_id"

internal const val OS_TYPE_ANDROID = "ANDROID"

const val FILECHOOSER_REQ_CODE = 2
