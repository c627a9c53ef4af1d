/*
 * Declares an empty marker interface that UI event types implement.
 */
package com.zalbetor.debuglibrary.presentation.base

interface UiEvent
