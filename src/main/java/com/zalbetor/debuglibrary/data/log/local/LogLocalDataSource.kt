/*
 * Contract for local log storage: blocking inserts, a suspending delete-all, and a Flow of all
 * stored entries.
 */
package com.zalbetor.debuglibrary.data.log.local

import com.zalbetor.debuglibrary.data.log.entity.LogEntity
import kotlinx.coroutines.flow.Flow

interface LogLocalDataSource {
    fun insertAllLog(logEntities: List<LogEntity>)

    fun insertLog(logEntity: LogEntity)

    suspend fun deleteAllLog()

    fun getAllLog(): Flow<List<LogEntity>>
}
