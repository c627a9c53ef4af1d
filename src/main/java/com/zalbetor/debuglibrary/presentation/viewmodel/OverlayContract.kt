/*
 * Groups the overlay's screen state, incoming events and outgoing side effects as nested types
 * implementing the UiState, UiEvent and UiEffect interfaces. State holds one LogsState, whose only
 * case is Idle; events carry keywords or log forms in, while side effects carry a log list or a
 * search word out.
 */
package com.zalbetor.debuglibrary.presentation.viewmodel

import com.zalbetor.debuglibrary.presentation.base.UiEffect
import com.zalbetor.debuglibrary.presentation.base.UiEvent
import com.zalbetor.debuglibrary.presentation.base.UiState
import com.zalbetor.debuglibrary.presentation.view.model.LogForm
import com.zalbetor.debuglibrary.presentation.view.model.LogUiModel

class OverlayContract {
    data class State(
        val logsState: LogsState,
    ) : UiState

    /**
     * Because it is sealed, any new case must be handled by every exhaustive when-expression over
     * LogsState.
     */
    sealed interface LogsState {
        object Idle : LogsState
    }

    sealed interface Event : UiEvent {
        data class OnClickKeyWordItem(
            val keyWord: String,
        ) : Event

        data class OnSearchLog(
            val keyWord: String,
        ) : Event

        object OnCloseClick : Event

        object OnClearClick : Event

        object DeleteLog: Event

        data class ApplyLogForm(val logForm: List<LogForm>) : Event
    }

    sealed interface SideEffect : UiEffect {
        data class FetchLogs(val log: List<LogUiModel>) : SideEffect

        data class SearchLog(val word: String) : SideEffect
    }
}
