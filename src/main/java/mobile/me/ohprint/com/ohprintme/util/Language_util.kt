/*
 * Maps "ja" to "JPN" and every other code to "KOR".
 */
package mobile.me.ohprint.com.ohprintme.util

fun String.convertLanguageCode() = if (this == "ja") "JPN" else "KOR"
