/*
 * Contract for delivering raw string maps, processing FsdData and retrying, each call given an
 * Android Context.
 */
package com.dallaza.firstapp.utils

import android.content.Context
import com.dallaza.firstapp.fsd.FsdData

interface FsdUtils {

    fun delivery(context: Context, rawData: Map<String, String?>)

    fun process(context: Context, fsdData: FsdData)

    fun deliver(context: Context, rawData: Map<String, String?>)

    fun retry(context: Context)
}
