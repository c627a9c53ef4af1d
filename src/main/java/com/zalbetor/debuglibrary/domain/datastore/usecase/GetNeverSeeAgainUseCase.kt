/*
 * Reads the never-see-again flag from the repository. exec returns the property directly, with no
 * suspension and no flow.
 */
package com.zalbetor.debuglibrary.domain.datastore.usecase

import com.zalbetor.debuglibrary.domain.base.UseCase
import com.zalbetor.debuglibrary.domain.datastore.DataStoreRepository

class GetNeverSeeAgainUseCase (
    private val dataStoreRepository: DataStoreRepository
) : UseCase<Boolean, Unit>() {

    override fun exec(params: Unit): Boolean {
        return dataStoreRepository.neverSeeAgain
    }
}
