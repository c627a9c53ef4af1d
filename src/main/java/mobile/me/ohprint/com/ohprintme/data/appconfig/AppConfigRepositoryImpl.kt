package mobile.me.ohprint.com.ohprintme.data.appconfig

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.domain.appconfig.AppConfig
import mobile.me.ohprint.com.ohprintme.domain.appconfig.AppConfigRepository

class AppConfigRepositoryImpl @Inject constructor(
    private val remote: AppConfigRemoteDataSourceImpl
) : AppConfigRepository {
    override fun getAppConfig(environment: String, osType: String, languageCode: String): Single<AppConfig> =
        remote.getAppConfig(environment, osType, languageCode)
}
