/*
 * Holds four ready-made composable lambdas for top app bar icons: a settings gear, a menu icon,
 * and back and home icons centered in a filled circle. The circle icons take their fill from
 * LocalCustomColorsPalette at composition time, so they follow whichever palette the surrounding
 * tree provides.
 */
package com.dallaza.firstapp.native_content.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette

object `ComposableSingletons$TopAppBarsKt` {
    /**
     * Gear icon; its content description comes from a string resource so screen readers announce
     * it in the device language.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Settings,
            contentDescription = stringResource(R.string.accessibility_top_bar_gear_icon)
        )
    }

    /**
     * Menu icon, described for accessibility the same way as the gear.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = stringResource(R.string.accessibility_top_bar_hamburger_icon)
        )
    }

    /**
     * Back button: a NAV_ICON_HEIGHT square clipped to a circle before the background is drawn, so
     * the RectangleShape fill only shows inside the circle; the auto-mirrored arrow flips in
     * right-to-left layouts.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                    .size(NAV_ICON_HEIGHT)
                    .clip(CircleShape)
                    .background(
                        color = LocalCustomColorsPalette.current
                            .barColors
                            .navigationIconCircle,
                        shape = RectangleShape
                    ),
            contentAlignment = Alignment.Center,
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                    contentDescription = stringResource(R.string.go_back)
                )
            }
        )
    }

    /**
     * Same circle as lambda_3 but with the home icon; a change to one circle's styling must be
     * copied to the other.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                    .size(NAV_ICON_HEIGHT)
                    .clip(CircleShape)
                    .background(
                        color = LocalCustomColorsPalette.current
                            .barColors
                            .navigationIconCircle,
                        shape = RectangleShape
                    ),
            contentAlignment = Alignment.Center,
            content = {
                Icon(
                    imageVector = Icons.Filled.Home,
                    contentDescription = stringResource(R.string.home)
                )
            }
        )
    }
}
