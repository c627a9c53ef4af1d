/*
 * Declares an empty marker interface that UI state types implement.
 */
package com.zalbetor.debuglibrary.presentation.base

interface UiState
