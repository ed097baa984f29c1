/*
 * Data model for a UI block that carries one header string.
 */
package com.dallaza.firstapp.native_content.generic.blocks

import com.dallaza.firstapp.native_content.base.UIBlock

internal data class HeaderBlockModel(val header: String) : UIBlock
