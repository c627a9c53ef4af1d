package mobile.me.ohprint.com.ohprintme.data.appconfig

import io.reactivex.rxjava3.core.Single
import mobile.me.ohprint.com.ohprintme.domain.appconfig.AppConfig
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The app config file the server keeps per environment, OS and language.
 */
interface AppConfigApi {
    @GET("/app-config/{environment}/{osType}/{languageCode}.json")
    fun getAppConfig(
        @Path("environment") environment: String,
        @Path("osType") osType: String,
        @Path("languageCode") languageCode: String
    ): Single<AppConfig>
}
