package mobile.me.ohprint.com.ohprintme.data.appconfig

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.domain.appconfig.AppConfig

class AppConfigRemoteDataSourceImpl @Inject constructor(
    private val appConfigApi: AppConfigApi
) {
    fun getAppConfig(environment: String, osType: String, languageCode: String): Single<AppConfig> =
        appConfigApi.getAppConfig(environment, osType, languageCode)
}
