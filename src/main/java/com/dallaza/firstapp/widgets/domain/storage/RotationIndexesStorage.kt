/*
 * Holds a passed iteration plus start and end indexes, each saved separately; resetIndexes takes
 * only a new end index.
 */
package com.dallaza.firstapp.widgets.domain.storage

interface RotationIndexesStorage {
    fun clearStorage()
    val passedIteration: Int
    fun savePassedIteration(iteration: Int)
    val startIndex: Int
    fun saveStartIndex(startIndex: Int)
    val endIndex: Int
    fun saveEndIndex(endIndex: Int)
    fun resetIndexes(endIndex: Int)
}
