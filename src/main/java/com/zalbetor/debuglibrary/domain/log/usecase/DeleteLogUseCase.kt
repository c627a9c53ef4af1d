/*
 * Passes straight through to the repository's suspending deleteLogData and ignores the Unit
 * params.
 */
package com.zalbetor.debuglibrary.domain.log.usecase

import com.zalbetor.debuglibrary.domain.base.UseCase
import com.zalbetor.debuglibrary.domain.log.LogRepository

class DeleteLogUseCase(
    private val log : LogRepository
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        return log.deleteLogData()
    }
}
