/*
 * Fetches the app configuration for a given environment, OS and language by forwarding the request
 * to the repository as a Single.
 */
package mobile.me.ohprint.com.ohprintme.domain.appconfig.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.domain.appconfig.AppConfig
import mobile.me.ohprint.com.ohprintme.domain.appconfig.AppConfigRepository
import mobile.me.ohprint.com.ohprintme.domain.usecase.SingleUseCase

class GetAppConfigUseCase @Inject constructor(
    private val appConfig: AppConfigRepository
) : SingleUseCase<AppConfig, GetAppConfigUseCase.Param> {

    override fun invoke(params: Param): Single<AppConfig> {
        // OS type and language code are lowercased first, so "Android" and "EN" reach the
        // repository as "android" and "en". The environment is passed unchanged.
        return appConfig.getAppConfig(params.environment, params.osType.lowercase(), params.languageCode.lowercase())
    }

    data class Param(val environment: String, val osType: String, val languageCode: String)
}
