/*
 * Epoxy view-holder base that keeps the bound item view and resolves child views declared with
 * bind on their first read. It also adds helpers that build a carousel from a list.
 */
package com.zalbetor.debuglibrary.presentation.base

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder() {
    /**
     * This is set by bindView, and reading it, renderedHeight or any bound view before then
     * throws.
     */
    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    val renderedHeight: Int
        get() = view.height

    private object EMPTY
    /**
     * The value is stored as given but read back negated, so setting 120 reads back -120.
     */
    open var sceneY: Int = 0
        get() = field * -1
        set(value) {
            field = value
        }

    private class Lazy<out V>(private val initializer: (host: KotlinEpoxyHolder, property: KProperty<*>) -> V) : ReadOnlyProperty<KotlinEpoxyHolder, V> {
        /**
         * EMPTY marks a value not yet computed, so a null result is cached too.
         */
        private var value: Any? = EMPTY

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }

            return value as V
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> {
        // The lookup happens on the first property read, after bindView, and a missing id throws
        // with both the id and the property name.
        return Lazy { holder, prop ->
            holder.view.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${prop.name}' not found.")
        }
    }
}

fun EpoxyController.carousel(modelInitializer: CarouselModelBuilder.() -> Unit) {
    CarouselModel_().apply(modelInitializer).addTo(this)
}

fun <T> CarouselModelBuilder.withModelsFrom(
    items: List<T>,
    modelBuilder: (T) -> EpoxyModel<*>,
) {
    // Builds one model per item, in list order, and sets them as the carousel's models.
    models(items.map { modelBuilder(it) })
}
