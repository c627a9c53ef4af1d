/*
 * Resolves strings through the injected Android Resources. The vararg overload spreads args into
 * Resources.getString, which substitutes them as format arguments.
 */
package mobile.me.ohprint.com.ohprintme.util

import android.content.res.Resources

import androidx.annotation.StringRes

import javax.inject.Inject

class ResourceProviderImpl @Inject constructor(private val resources: Resources)
    : ResourceProvider {

    override fun getString(@StringRes resId: Int): String = resources.getString(resId)

    override fun getString(@StringRes resId: Int, vararg args: Any?): String {
        return resources.getString(resId, *args)
    }
}
