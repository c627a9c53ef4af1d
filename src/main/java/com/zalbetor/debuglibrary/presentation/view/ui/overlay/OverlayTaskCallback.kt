/*
 * Groups the overlay's click and long-click handlers as function-typed properties, with one
 * handler taking a String argument.
 */
package com.zalbetor.debuglibrary.presentation.view.ui.overlay

interface OverlayTaskCallback {

    val onClickClose: () -> Unit

    val onClickDelete: () -> Unit

    val onClickTagItem: (String) -> Unit

    val onLongClickCloseService : () -> Unit

}
