package mobile.me.ohprint.com.ohprintme.retrofit

import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.util.AppConfigManager

class UrlProviderImpl @Inject constructor(
    private val appConfigManager: AppConfigManager,
) : UrlProvider {
    /**
     * Both come from the server the user picked. A host with no path is accepted as a base URL
     * because it parses to path "/".
     */
    override val baseUrl = appConfigManager.baseURL
    override val backendUpdateBaseUrl: String = appConfigManager.baseURL
}
