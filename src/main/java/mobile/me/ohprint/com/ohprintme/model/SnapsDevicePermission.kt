/*
 * Closed set of device permissions, each tied to its raw text identifier.
 */
package mobile.me.ohprint.com.ohprintme.model

sealed class SnapsDevicePermission(val rawText: String) {
    object PhotoWrite : SnapsDevicePermission("permission_photo_write")
}
