/*
 * Sealed parent shared by the big and small item blocks.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.blocks

import com.dallaza.firstapp.native_content.base.UIBlock

internal sealed class ReadBlock : UIBlock
