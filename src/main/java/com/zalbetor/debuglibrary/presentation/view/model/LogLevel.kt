/*
 * Enumerates seven log levels, and their declaration order sets each constant's ordinal.
 */
package com.zalbetor.debuglibrary.presentation.view.model

enum class LogLevel {
    V,
    D,
    I,
    W,
    E,
    F,
    S,
}
