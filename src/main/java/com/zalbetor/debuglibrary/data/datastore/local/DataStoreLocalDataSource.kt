/*
 * Contract for a local store: a synchronous Boolean read, plus suspending generic write and clear.
 */
package com.zalbetor.debuglibrary.data.datastore.local

interface DataStoreLocalDataSource {
    fun readNeverSeeAgain(): Boolean

    suspend fun <T>write(value: T)

    suspend fun <T>clear(value: T)
}
