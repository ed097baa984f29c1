/*
 * Calls MainActivity.SystemNavigationBarColorLegacy with two captured Long values whenever Compose
 * invokes it as a (Composer, Int) function.
 */
package com.dallaza.firstapp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class MainActivityLambda2(
    private val activity: MainActivity,
    private val longVal1: Long,
    private val longVal2: Long,
    int: Int,
    private val classId: Int
) : (Composer, Int) -> Unit {
    /**
     * Id 0 and every other id make the same call, so only the two longs change the result. The
     * changed argument is replaced by updateChangedFlags(1).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                activity.SystemNavigationBarColorLegacy(
                    longVal1,
                    longVal2,
                    composer,
                    updateChangedFlags(1)
                )
            }

            else -> {
                activity.SystemNavigationBarColorLegacy(
                    longVal1,
                    longVal2,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
