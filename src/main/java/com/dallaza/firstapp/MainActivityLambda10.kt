/*
 * Captures every argument of MainActivity.NavigationGraph at construction and passes them again,
 * in the same order, each time Compose calls it as a (Composer, Int) content function. This lets
 * the graph be recomposed without the caller rebuilding the arguments.
 */
package com.dallaza.firstapp

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem

class MainActivityLambda10(
    private val activity: MainActivity,
    private val controller: NavHostController,
    private val item: NavigationItem,
    private val list: List<NavigationItem>,
    private val modifier: Modifier,
    private val behavior: TopAppBarScrollBehavior?,
    private val stringList: List<String>,
    private val function: () -> Unit,
    private val str: String,
    private val secondFunction: () -> Unit,
    int: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is not forwarded; updateChangedFlags(1) is passed on every call
     * instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        activity.NavigationGraph(
            controller,
            item,
            list,
            modifier,
            behavior,
            stringList,
            function,
            str,
            secondFunction,
            composer,
            updateChangedFlags(1)
        )
    }
}
