/*
 * Contract for clearing log data and streaming lists of log entries filtered by a word.
 */
package com.zalbetor.debuglibrary.domain.log

import com.zalbetor.debuglibrary.domain.log.model.LogModel
import kotlinx.coroutines.flow.Flow

interface LogRepository {
    suspend fun deleteLogData()

    fun clearLog(): Unit

    fun getLogcatData(filterWord: String): Flow<List<LogModel>>
}
