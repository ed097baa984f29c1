package com.dallaza.firstapp.fsd

/**
 * The FsdClassifier interface is responsible for transforming and classifying the input data in FSD flow.
 * It provides a method to classify the input data.
 */
interface FsdClassifier {
    /**
     * Classifies the given [rawData].
     *
     * @param rawData The raw data to be classified.
     * @return The classification result as FsdData.
     */
    fun classify(rawData: Map<String, String?>): FsdData
}
