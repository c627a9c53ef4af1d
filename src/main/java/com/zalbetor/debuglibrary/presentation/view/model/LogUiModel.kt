/*
 * Holds one log line's text and its domain-layer level, and derives a color resource id for
 * display from that level.
 */
package com.zalbetor.debuglibrary.presentation.view.model

import com.zalbetor.debuglibrary.domain.log.model.LogLevel
import com.example.debuglibrary.R

data class LogUiModel(
    val content: String,
    val contentLevel: LogLevel,
) {
    /**
     * Evaluated once at construction from contentLevel. Because it is declared in the body, it is
     * left out of equals, hashCode, toString and copy, so a copy recomputes it and any reassigned
     * value is dropped.
     */
    var contentColor : Int = when (contentLevel) {
        LogLevel.V -> R.color.log_level_v_color
        LogLevel.D -> R.color.log_level_d_color
        LogLevel.I -> R.color.log_level_i_color
        LogLevel.W -> R.color.log_level_w_color
        LogLevel.E -> R.color.log_level_e_color
        // F reuses E's color and S reuses I's, so the seven levels map onto five color resources.
        LogLevel.F -> R.color.log_level_e_color
        LogLevel.S -> R.color.log_level_i_color
    }
}
