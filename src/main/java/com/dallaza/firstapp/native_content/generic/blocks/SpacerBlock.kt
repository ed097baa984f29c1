/*
 * Declares a UIBlock with no data as an object, so every use shares one instance.
 */
package com.dallaza.firstapp.native_content.generic.blocks

import com.dallaza.firstapp.native_content.base.UIBlock

object SpacerBlock: UIBlock
