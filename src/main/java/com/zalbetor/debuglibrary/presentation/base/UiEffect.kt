/*
 * Declares an empty marker interface that UI effect types implement.
 */
package com.zalbetor.debuglibrary.presentation.base

interface UiEffect
