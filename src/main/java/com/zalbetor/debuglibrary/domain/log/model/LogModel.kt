/*
 * Pairs the text of one log line with its parsed level.
 */
package com.zalbetor.debuglibrary.domain.log.model

data class LogModel (val content: String, val logLevel: LogLevel)
