package com.welsavel.softbox.data.content

/**
 * Sealed, so every subclass must live in this package and module.
 */
sealed class GenericContent {

    abstract val promoCreative: Boolean

    abstract val preview: String

    abstract val image: String

    // Promo creatives prefer the image, others the preview; each falls back to the other when empty
    fun imageToUse(): String =
        if (promoCreative) {
            image.ifEmpty { preview }
        } else {
            preview.ifEmpty { image }
        }

}
