/*
 * Supplies the two base URLs BaseRetrofit builds its instances from.
 */
package mobile.me.ohprint.com.ohprintme.retrofit

interface UrlProvider {
    val baseUrl: String
    val backendUpdateBaseUrl: String
}
