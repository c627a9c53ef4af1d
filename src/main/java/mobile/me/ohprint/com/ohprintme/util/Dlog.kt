/*
 * Wraps android.util.Log so that each call is tagged with the calling class, method, file and
 * line. These are read from a fixed frame of the current thread's stack trace.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.util.Log

object Dlog {

    private fun tag(): String {
        val trace = Thread.currentThread().stackTrace[4]
        val lineNumber = "(${trace.fileName}:${trace.lineNumber})"
        val hardCodedTagInfo = "SNAPS# ${trace.className.substringAfterLast(".")}.${trace.methodName}"
        // Long tags are cut. Example: 75 characters of class and method text plus a 12-character
        // location exceeds 80, so the first 68 are kept, followed by "..." and the location.
        val printTag = if (hardCodedTagInfo.length + lineNumber.length > 80) {
            "${hardCodedTagInfo.take(80 - lineNumber.length)}...$lineNumber"
        } else {
            "$hardCodedTagInfo$lineNumber"
        }
        return printTag
    }

    //동적인 메시지을 출력하는데 주의한다 스트링연산으로 인해 오버헤드가 발생된다

    fun v(msg: String) {
        Log.v(tag(), "" + msg)
    }

    fun d(msg: String) {
        Log.d(tag(), msg)
    }

    fun d(msg: Any) {
        Log.d(tag(), msg.toString())
    }

    fun i(msg: String) {
        Log.i(tag(), "" + msg)
    }

    fun w(msg: String) {
        Log.w(tag(), "" + msg)
    }

    fun w(e: Throwable) {
        Log.w(tag(), e)
    }

    fun w(e: Exception) {
        Log.w(tag(), "" + e.localizedMessage)
    }

    fun e(msg: String) {
        Log.e(tag(), "" + msg)
    }

    fun e(e: Throwable) {
        Log.e(tag(), "", e)
    }

    fun e(e: Exception) {
        Log.e(tag(), "" + e.localizedMessage)
    }
}
