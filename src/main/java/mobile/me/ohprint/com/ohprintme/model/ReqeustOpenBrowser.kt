package mobile.me.ohprint.com.ohprintme.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the page's {"url": "..."} for openBrowser.
 */
data class ReqeustOpenBrowser (
    @SerializedName("url") val url: String
)
