package com.zalbetor.debuglibrary.data.log.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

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

        // logcat starts when collect() is called, before the flow is collected.
        val process = ProcessBuilder()
            .command(cmd)
            .redirectErrorStream(true)
            .start()

        return internalCollect(process)
    }

    // In "long" format entries are separated by blank lines; each entry is emitted as one string.
    private fun internalCollect(process: Process): Flow<String> {
        return flow {
            val buffer = StringBuilder()
            val separator = System.lineSeparator()
            process.inputStream.bufferedReader()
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
    }
}
