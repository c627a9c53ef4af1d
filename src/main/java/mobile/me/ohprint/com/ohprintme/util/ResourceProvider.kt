/*
 * Abstracts string resource lookup, plain or with format arguments, behind an injectable
 * interface.
 */
package mobile.me.ohprint.com.ohprintme.util

import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes resId: Int): String
    fun getString(@StringRes resId: Int,  vararg args: Any?): String
}
