/*
 * Decodes a Base64 image string and wraps the outcome in a Result.
 */
package mobile.me.ohprint.com.ohprintme.domain.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.util.Base64ImageDecoder

class DownloadBase64ImageUseCase @Inject constructor(
    private val decoder: Base64ImageDecoder
) : SingleUseCase<Result<String>, String> {
    override fun invoke(params: String): Single<Result<String>> {
        return decoder.decode(params)
            .map { Result.success(it) }
            .onErrorResumeNext { Single.just(Result.failure(it)) }
    }
}
