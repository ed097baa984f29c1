/*
 * Wraps two composable calls in one two-argument function class. classId 0 shows the welcome
 * dialog on the activity, and any other id draws the bottom navigation bar. In each case ref0 to
 * ref3 hold the captured inputs for the branch that runs, and arg0 supplies the Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dallaza.firstapp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.native_content.bottom_bar.ui.BottomNavAppBar
import com.dallaza.firstapp.welcome.WelcomeDialogViewModel

class MainActivityLambda44(
    @JvmField
    val ref0: Any?,
    @JvmField
    val ref1: Any?,
    @JvmField
    val ref2: Any?,
    @JvmField
    val ref3: Function<*>,
    changed: Int,
    @JvmField
    val classId: Int
) : (Any, Any) -> Unit {

    /**
     * arg1 is never read. The changed value given to the constructor is not stored, and each
     * branch passes its own fixed flag value instead. Both branches return Unit, and refs of the
     * wrong type throw ClassCastException.
     */
    override fun invoke(arg0: Any, arg1: Any) {
        when (classId) {
            0 -> {
                (ref0 as MainActivity).ShowWelcomeDialog(
                    ref1 as WelcomeDialogViewModel,
                    ref2 as () -> Unit,
                    ref3 as () -> Unit,
                    arg0 as Composer,
                    updateChangedFlags(1)
                )
            }

            else -> BottomNavAppBar(
                ref0 as NavigationItem,
                ref1 as NavController,
                ref2 as List<NavigationItem>,
                ref3 as (NavigationItem) -> Unit,
                arg0 as Composer,
                updateChangedFlags(3073))
        }
    }
}
