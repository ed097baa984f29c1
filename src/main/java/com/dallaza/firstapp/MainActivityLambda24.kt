/*
 * Stores three untyped values, a flag and a classId. On each Compose call it casts the stored
 * values back to the types that the chosen composable needs. The public constructors decide which
 * value goes into which slot. The MainActivity constructor stores the activity, the controller and
 * the callback for MainScreenView. The list constructor stores the list, the config and the
 * options for MarqueeItems and uses id 2.
 */
package com.dallaza.firstapp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController

import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetConfig
import com.dallaza.firstapp.widgets.essentials.ui.MarqueeItems

class MainActivityLambda24 private constructor(
    private val firstArg: Any?,
    private val flag: Boolean,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val classId: Int
) : (Composer, Int) -> Unit {
    /**
     * classId must be 0 or 1 here. Any other value sends these arguments into the MarqueeItems
     * casts, which throw ClassCastException.
     */
    constructor(
        activity: MainActivity,
        flag: Boolean,
        controller: NavHostController,
        function: () -> Unit,
        int: Int,
        classId: Int
    )
            : this(activity, flag, controller, function, classId)
    
    /**
     * Reorders the arguments so that selectedOption goes into secondArg and options into thirdArg.
     * It also fixes classId at 2 so that invoke takes the else branch.
     */
    constructor(
        list: List<*>,
        selectedOption: EssentialsWidgetConfig,
        options: List<*>,
        flag: Boolean,
        int: Int
    ) : this(list, flag, selectedOption, options, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                (firstArg as MainActivity).MainScreenView(
                    flag,
                    secondArg as NavHostController,
                    thirdArg as () -> Unit,
                    composer,
                    updateChangedFlags(385)
                )
            }

            1 -> {
                (firstArg as MainActivity).MainScreenView(
                    flag,
                    secondArg as NavHostController,
                    thirdArg as () -> Unit,
                    composer,
                    updateChangedFlags(385)
                )
            }

            else -> {
                MarqueeItems(
                    firstArg as List<Nothing>,
                    secondArg as EssentialsWidgetConfig,
                    thirdArg as List<Nothing>,
                    flag,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
