/*
 * Gson result holding the boolean read from the JSON key "result".
 */
package mobile.me.ohprint.com.ohprintme.model

import com.google.gson.annotations.SerializedName

data class ResultCheckPermission (
    @SerializedName("result") val result: Boolean
)
