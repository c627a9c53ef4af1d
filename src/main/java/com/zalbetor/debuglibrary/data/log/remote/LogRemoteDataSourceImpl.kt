/*
 * Passes both calls straight to LogcatCollector, which streams this process's logcat entries and
 * clears the logcat buffer.
 */
package com.zalbetor.debuglibrary.data.log.remote

import kotlinx.coroutines.flow.Flow

class LogRemoteDataSourceImpl(private val log: LogcatCollector) : LogRemoteDataSource {
    override fun logDataCollect(): Flow<String> {
        return log.collect()
    }

    override fun clearLog() {
        log.clearLog()
    }
}
