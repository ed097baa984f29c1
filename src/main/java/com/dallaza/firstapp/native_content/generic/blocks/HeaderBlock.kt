/*
 * UI block that carries a single header text.
 */
package com.dallaza.firstapp.native_content.generic.blocks

import com.dallaza.firstapp.native_content.base.UIBlock

data class HeaderBlock(
    val header: String
): UIBlock
