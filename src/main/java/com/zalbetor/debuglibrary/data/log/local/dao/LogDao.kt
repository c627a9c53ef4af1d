/*
 * Room DAO over table log, offering replacing inserts, a suspending wipe and a blocking read of
 * every row.
 */
package com.zalbetor.debuglibrary.data.log.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalbetor.debuglibrary.data.log.entity.LogEntity

@Dao
interface LogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllLog(logEntities: List<LogEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLog(logEntity: LogEntity)

    @Query("delete from log")
    suspend fun deleteAllLog()

    /**
     * Returns a plain List rather than a Flow, so each call gives a one-time snapshot.
     */
    @Query("select * from log")
    fun getAllLog(): List<LogEntity>
}
