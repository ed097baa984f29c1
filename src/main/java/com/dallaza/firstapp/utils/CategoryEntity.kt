/*
 * A mutable category record with a name, link, mandatory flag and suggested number, plus Default,
 * a plain data-class implementation.
 */
package com.dallaza.firstapp.utils

interface CategoryEntity {

    var name: String
    var link: String
    var mandatory: Boolean
    var suggested: Int

    data class Default(
        override var name: String,
        override var link: String,
        override var mandatory: Boolean,
        override var suggested: Int,
    ) : CategoryEntity
}
