package com.dallaza.firstapp.native_content.base

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

/**
 * Base interface for UI blocks.
 */
@ExcludeFromJacocoGeneratedReport
interface UIBlock
