/*
 * Gson request body naming a permission under key "permission"; may be null.
 */
package mobile.me.ohprint.com.ohprintme.model

import com.google.gson.annotations.SerializedName

data class RequestCheckPermission (
    @SerializedName("permission") val permissionType: String?
)
