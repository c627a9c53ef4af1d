/*
 * Loads an AppConfig for an environment, OS type and language as a Single.
 */
package mobile.me.ohprint.com.ohprintme.domain.appconfig

import io.reactivex.rxjava3.core.Single

interface AppConfigRepository
{
    fun getAppConfig(environment: String, osType: String, languageCode: String): Single<AppConfig>
}
