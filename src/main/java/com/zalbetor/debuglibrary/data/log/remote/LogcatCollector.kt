package com.zalbetor.debuglibrary.data.log.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class LogcatCollector {
    fun clearLog() {
        // Returns once logcat starts; it does not wait for the clear to finish.
        ProcessBuilder()
            .command("logcat", "-c")
            .redirectErrorStream(true)
            .start()
    }

    fun collect(): Flow<String> {
        val cmd = mutableListOf<String>()
        val pid = android.os.Process.myPid()
        cmd.add("logcat")
        cmd.add("-v")
        cmd.add("long")
        // Restricts output to this app's process.
        cmd.add("--pid=$pid")

        // logcat starts when the flow is collected, not when collect() is called.
        val process = lazy {
            ProcessBuilder()
                .command(cmd)
                .redirectErrorStream(true)
                .start()
        }

        return internalCollect(process)
    }

    // In "long" format entries are separated by blank lines; each entry is emitted as one string.
    // When the collector ends or is cancelled, logcat is stopped; that also ends the blocking read.
    private fun internalCollect(process: Lazy<Process>): Flow<String> {
        return flow {
            val buffer = StringBuilder()
            val separator = System.lineSeparator()
            process.value.inputStream.bufferedReader()
                .useLines { lines ->
                    lines.forEach {
                        // An entry is emitted only once a blank line follows it.
                        if (it.isBlank()){
                            emit(buffer.toString())
                            buffer.clear()
                        }else{
                            buffer.append(it).append(separator)
                        }
                    }
                }
        }.flowOn(Dispatchers.IO)
            .onCompletion { process.value.destroy() }
    }
}
