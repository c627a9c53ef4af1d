package com.zalbetor.debuglibrary.presentation.base

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

fun EpoxyController.carousel(modelInitializer: CarouselModelBuilder.() -> Unit) {
    CarouselModel_().apply(modelInitializer).addTo(this)
}

fun <T> CarouselModelBuilder.withModelsFrom(
    items: List<T>,
    modelBuilder: (T) -> EpoxyModel<*>,
) {
    // Each item becomes one model, in list order; an empty list yields no models.
    models(items.map { modelBuilder(it) })
}
