/*
 * Turns a PNG data URI into the path of a saved file in one Rx chain. The input must carry the PNG
 * base64 prefix and a comma. The text after the first comma is decoded, written by
 * FileCreator.createFile, and emitted as an absolute path.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.util.Base64
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject

/**
 * params source는 다음과 같은 형태여야 함.
 * data:image/png;base64,iVBORw0KGgdkff~~~jkldw=
 *
 * 해당 함수는 Base64 Image를 decoding해서 FileCreator.createFile에서 반환하는 파일의 경로를 emit함.
 */
class Base64ImageDecoder @Inject constructor(
    private val fileCreator: FileCreator
) {

    /**
     * An input that fails the check ends in IllegalArgumentException, and decode or file errors
     * also reach the subscriber as onError.
     */
    fun decode(source: String): Single<String> = Single.just(source)
            .filter { s ->
                s.isNotEmpty() && s.startsWith("data:image/png;base64") && s.indexOf(",") > -1
            }
            .switchIfEmpty(Single.error(IllegalArgumentException()))
            .map { source.substring(source.indexOf(",") + 1) }
            .map { sourceHeadRemoved ->
                Base64.decode(sourceHeadRemoved, Base64.DEFAULT) ?: throw IllegalArgumentException(
                    "Decoded failed. Image data : ${sourceHeadRemoved.substring(0, 20)}..."
                )
            }
            .flatMap(fileCreator::createFile)
            .map { file: File -> file.absolutePath }
}
