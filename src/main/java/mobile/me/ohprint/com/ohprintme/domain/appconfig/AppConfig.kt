/*
 * Holds the app version and the notice version, URL and content from config.
 */
package mobile.me.ohprint.com.ohprintme.domain.appconfig

data class AppConfig(
    val version: String,
    val noticeVersion: String,
    val noticeUrl: String,
    val noticeContent: String
)
