/*
 * Pairs a color integer with this package's log level in an immutable data class.
 */
package com.zalbetor.debuglibrary.presentation.view.model

data class LogForm(
    val color: Int,
    val logLevel: LogLevel,
)
