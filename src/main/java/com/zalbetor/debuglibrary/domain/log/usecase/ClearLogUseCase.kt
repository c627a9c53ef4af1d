/*
 * Passes straight through to the repository's non-suspending clearLog from inside the suspending
 * run.
 */
package com.zalbetor.debuglibrary.domain.log.usecase

import com.zalbetor.debuglibrary.domain.base.UseCase
import com.zalbetor.debuglibrary.domain.log.LogRepository

class ClearLogUseCase(
    private val log : LogRepository
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        return log.clearLog()
    }
}
