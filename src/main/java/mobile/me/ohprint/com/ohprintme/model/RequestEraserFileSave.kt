/*
 * Gson request body carrying image data as text under key "imageData".
 */
package mobile.me.ohprint.com.ohprintme.model

import com.google.gson.annotations.SerializedName

data class RequestEraserFileSave (
    @SerializedName("imageData") val imageData: String
)
