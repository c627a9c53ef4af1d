/*
 * Saves a new never-see-again value by passing the Boolean given to run to the repository's
 * suspending write, and returns nothing.
 */
package com.zalbetor.debuglibrary.domain.datastore.usecase

import com.zalbetor.debuglibrary.domain.base.UseCase
import com.zalbetor.debuglibrary.domain.datastore.DataStoreRepository

class WriteDataStoreUseCase(
    private val dataStoreRepository: DataStoreRepository
) : UseCase<Unit, Boolean>() {
    override suspend fun run(isNeverSeeAgain: Boolean) {
        dataStoreRepository.writeNeverSeeAgain(isNeverSeeAgain)
    }
}
