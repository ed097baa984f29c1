/*
 * Stateless singleton block the mapper adds after every content item.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.blocks

import com.dallaza.firstapp.native_content.base.UIBlock

internal object ReadDividerBlock : UIBlock
