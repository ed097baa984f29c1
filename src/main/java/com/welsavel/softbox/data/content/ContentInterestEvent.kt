/*
 * Holds an interest key, name and weight, all private properties.
 */
package com.welsavel.softbox.data.content

data class ContentInterestEvent (
    private val key: String,
    private val name: String,
    private val weight: Double
)
