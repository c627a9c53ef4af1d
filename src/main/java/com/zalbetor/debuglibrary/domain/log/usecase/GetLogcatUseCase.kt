/*
 * Turns a search keyword into the filter word for the repository and returns the repository's flow
 * of log lists unchanged.
 */
package com.zalbetor.debuglibrary.domain.log.usecase

import com.zalbetor.debuglibrary.domain.base.UseCase
import com.zalbetor.debuglibrary.domain.log.LogRepository
import com.zalbetor.debuglibrary.domain.log.model.LogModel
import kotlinx.coroutines.flow.Flow

class GetLogcatUseCase(
    private val log: LogRepository
) : UseCase<List<LogModel>, GetLogcatUseCase.Params>(){
    override fun invoke(params: Params): Flow<List<LogModel>> {
        // The keyword "normal" becomes an empty filter word, and any other value, such as "crash",
        // passes through as typed.
        val searchKeyword = if (params.searchKeyWord == "normal") "" else params.searchKeyWord
        return log.getLogcatData(searchKeyword)
    }
    data class Params(val searchKeyWord: String)
}
