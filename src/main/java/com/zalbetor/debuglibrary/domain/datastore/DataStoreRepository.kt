/*
 * Contract for reading the never-see-again flag and writing it through a suspending call.
 */
package com.zalbetor.debuglibrary.domain.datastore

interface DataStoreRepository {
    val neverSeeAgain : Boolean

    suspend fun writeNeverSeeAgain(isNeverSeeAgain: Boolean)
}
