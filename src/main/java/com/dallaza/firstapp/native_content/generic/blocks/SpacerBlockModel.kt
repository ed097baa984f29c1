/*
 * Stateless UI block with no data, so one shared instance suffices.
 */
package com.dallaza.firstapp.native_content.generic.blocks

import com.dallaza.firstapp.native_content.base.UIBlock

internal object SpacerBlockModel : UIBlock
