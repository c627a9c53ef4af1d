/*
 * Contract for a live stream of log text and for clearing that log.
 */
package com.zalbetor.debuglibrary.data.log.remote

import kotlinx.coroutines.flow.Flow

interface LogRemoteDataSource {

    fun logDataCollect(): Flow<String>

    fun clearLog()
}
