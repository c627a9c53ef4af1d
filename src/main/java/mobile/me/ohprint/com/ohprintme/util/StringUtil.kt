/*
 * URL-encodes and URL-decodes text through java.net with a caller-named charset and trims the
 * result; an unsupported charset prints the stack trace and yields an empty string.
 */
package mobile.me.ohprint.com.ohprintme.util

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

object StringUtil {
    fun getURLDecode(content: String, charseName: String): String? {
        return try {
            URLDecoder.decode(content, charseName).trim()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    fun getURLEncode(content: String, charseName: String): String? {
        return try {
            URLEncoder.encode(content, charseName).trim()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * A null receiver gives an empty string; other strings are decoded as UTF-8 and, unlike
     * getURLDecode, are not trimmed.
     */
    fun String?.decodeUrl(): String{
        return this?.let {
            URLDecoder.decode(this, "UTF-8")
        } ?: ""
    }
}
