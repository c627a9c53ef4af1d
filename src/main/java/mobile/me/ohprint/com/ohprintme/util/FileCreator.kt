/*
 * Writes raw image bytes to a new PNG file in a folder under the public DCIM directory and emits
 * that File through a Single. The work runs inside fromCallable, so nothing touches storage until
 * subscription. Storage, folder and I/O failures reach the subscriber as errors. Each file is
 * named from the current time down to the millisecond.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.os.Environment
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * 이미지 데이터를 받아서 이미지를 생성한 결과를 데이터(파일)로 반환함.
 * 파라미터 source는 반드시 이미지 데이터여야 함.
 */
class FileCreator @Inject constructor() {

    fun createFile(source: ByteArray): Single<File> {
        return Single.fromCallable {
            // Only the unmounted state is rejected; other states pass this check.
            if (Environment.getExternalStorageState() == Environment.MEDIA_UNMOUNTED) {
                throw IllegalStateException("External storage not mounted.")
            }

            // 디렉토리(폴더) 지정
            val externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val destinationFolder = File(externalStorageDir, DIR_NAME)

            // 디렉토리 없는 경우 추가
            if (!(destinationFolder.isDirectory || destinationFolder.mkdirs())) {
                throw RuntimeException("Failed making directory.")
            }

            // 파일명 생성
            val fileName = "${FILE_NAME_DATE_FORMAT.format(Date())}.png"
            val imageFile = File(destinationFolder, fileName)

            // 파일생성
            imageFile.createNewFile()
            FileOutputStream(imageFile).use {
                it.write(source)
                it.flush()
            }

            return@fromCallable imageFile
        }
    }

    companion object {
        private val FILE_NAME_DATE_FORMAT = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)
        private const val DIR_NAME = "ohprintme"
    }
}
