/*
 * Carries styling options: an enable flag, colour and theme set names, two button outline switches
 * and a font name, with some font identifiers kept as companion constants. isValid checks that a
 * colour or theme set name is present.
 */
package com.welsavel.toolbar.common.model.config.styling

data class Styling(
        val enable: Boolean = false,
        val colorSet: String? = null,
        val themeSet: String? = null,
        var buttonOutline: Boolean = true,
        var buttonOutlineOs12: Boolean = true,
        var font: String? = null
) {


    // Valid when at least one of colorSet or themeSet is set
    fun isValid(): Boolean {
            // A zero-length name counts as unset, so colorSet "" with themeSet null returns false.
            if (colorSet == null || colorSet.isEmpty()) {
                if (themeSet == null || themeSet.isEmpty()) {
                    return false
                }
            }

        return true
    }

    /**
     * Font names stored as constants for comparison with font.
     */
    companion object {
        const val font_roboto_condensed = "roboto_condensed"
        const val font_helvetica_neue_condensed = "helvetica_neue_condensed"
        const val font_cursive = "cursive"
        const val ibmplexsans_medium = "ibmplexsans_medium"
    }
}
