/*
 * Compose rows for a settings screen: plain text links, a link row with an external-link icon, a
 * switch row and a non-clickable subheader. Each row is a Surface with a minimum height taken from
 * the shared row-height constants. Each takes its text color from the current
 * LocalCustomColorsPalette value. Link labels arrive as string resource ids and are resolved with
 * stringResource, while subheader and switch titles arrive as ready strings. SettingsSwitch turns
 * the palette's switch colors into SwitchColors and hands off to SettingsSwitchContent, where the
 * whole row handles the tap rather than the Switch itself.
 */
package com.dallaza.firstapp.native_content.screens.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Switch
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.SETTINGS_LINK_ICON_MAX_HEIGHT
import com.dallaza.firstapp.native_content.SETTINGS_ROW_HEIGHT_L
import com.dallaza.firstapp.native_content.SETTINGS_ROW_HEIGHT_M
import com.dallaza.firstapp.native_content.SETTINGS_ROW_HEIGHT_S
import com.dallaza.firstapp.native_content.SPACING_HALF
import com.dallaza.firstapp.native_content.SPACING_REGULAR
import com.dallaza.firstapp.native_content.SPACING_SMALL
import com.dallaza.firstapp.native_content.Typography

/**
 * Caps the width of the small label beside the switch, so long text is cut off with an ellipsis
 * instead of crowding the Switch.
 */
val SWITCH_LABEL_MAX_WIDTH = 120.dp

/**
 * The horizontal padding comes after fillMaxWidth and defaultMinSize in the chain, so it insets
 * the tappable, transparent surface rather than adding space around it.
 */
@Composable
fun SettingsLink(label: Int, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start, horizontalPadding: Dp = SPACING_SMALL, onClick: () -> Unit) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = SETTINGS_ROW_HEIGHT_S)
            .padding(horizontal = horizontalPadding),
        onClick = onClick,
        color = Color.Transparent,
    ) {
        Row(
            modifier = Modifier.padding(vertical = SPACING_REGULAR),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth makes the Text as wide as the row, which is what lets textAlign place
            // the words; text sized to its content would make the alignment have no effect.
            // Copying the style with textDecoration = null removes any decoration paragraph_S
            // carries.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(label),
                color = LocalCustomColorsPalette.current.text.surfacePrimary,
                style = Typography.paragraph_S.copy(textDecoration = null),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                textAlign = textAlign
            )
        }
    }
}

@Composable
fun SettingsIconLink(name: Int?, label: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = SETTINGS_ROW_HEIGHT_M)
            .padding(vertical = SPACING_SMALL),
        onClick = onClick,
        color = Color.Transparent,
    ) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When a name is given, it and the label share the width left after the spacers and
            // icon in a 1 : 0.5 ratio. For example, 300dp left over gives 200dp to the name and
            // 100dp to the label. When name is null, the label is the only weighted child and
            // takes all of that width, so its End alignment pushes its text against the icon.
            name?.let {
                Text(
                    text = stringResource(name),
                    color = LocalCustomColorsPalette.current.text.surfacePrimary,
                    style = Typography.headline_M,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(end= SPACING_SMALL)
                        .weight(1f)
                )
            }
            Spacer(Modifier.width(SPACING_REGULAR))
            Text(
                text = stringResource(label),
                color = LocalCustomColorsPalette.current.text.surfacePrimary,
                style = Typography.paragraph_S,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .padding(end = SPACING_HALF)
                    .weight(0.5f)
            )

            // The icon is a fixed 18dp square, and its contentDescription repeats the label
            // string.
            Icon(
                modifier = Modifier.size(18.dp, 18.dp),
                painter = painterResource(R.drawable.ic_external_link),
                contentDescription = stringResource(label)
            )

            Spacer(Modifier.width(SPACING_REGULAR))
        }
    }
}

/**
 * The row title is a plain string, while switchLabel is a resource id resolved inside
 * SettingsSwitchContent.
 */
@Composable
fun SettingsSwitch(label: String, checked: Boolean, switchLabel: Int, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val switch = LocalCustomColorsPalette.current.switch
    // Only the four enabled-state colors are set here. Because the Switch is drawn disabled, what
    // shows on screen are the disabled colors SwitchDefaults derives from these values.
    val switchColors = SwitchDefaults.colors(
        checkedThumbColor = switch.checkedThumb,
        checkedTrackColor = switch.checkedTrack,
        uncheckedThumbColor = switch.uncheckedThumb,
        uncheckedTrackColor = switch.uncheckedTrack,
    )
    SettingsSwitchContent(label, checked, switchLabel, switchColors, onCheckedChange, modifier)
}

@Composable
fun SettingsSwitchContent(name: String, switchEnabled: Boolean, switchLabel: Int, switchColors: SwitchColors, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // The row takes the tap and reports the value shown, which the caller flips.
    Surface(
        onClick = { onCheckedChange(switchEnabled) },
        modifier = modifier
            .defaultMinSize(minHeight = SETTINGS_ROW_HEIGHT_L),
    ) {
        // Row measures unweighted children first, so the inner label-and-switch Row takes its
        // natural width and the name's weight claims what remains.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = name,
                color = LocalCustomColorsPalette.current.text.surfacePrimary,
                style = Typography.headline_M,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f)
                    .padding(end = SPACING_SMALL)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // sizeIn limits only the maximum width, so short labels stay as narrow as their
                // text.
                Text(
                    text = stringResource(switchLabel),
                    color = LocalCustomColorsPalette.current.text.surfacePrimary,
                    style = Typography.paragraph_S,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .sizeIn(maxWidth = SWITCH_LABEL_MAX_WIDTH)
                )
                // With enabled = false the Switch ignores direct touches and does not call
                // onCheckedChange, which leaves the Surface click above as the only way to change
                // the setting.
                Switch(
                    checked = switchEnabled,
                    enabled = false,
                    onCheckedChange = onCheckedChange,
                    colors = switchColors
                )
            }
        }
    }
}

/**
 * The Surface has no onClick, so this row is a heading only and gives no tap feedback.
 */
@Composable
fun SettingsSubHeader(label: String, modifier: Modifier = Modifier, iconContentDescription: String? = null, @DrawableRes icon: Int? = null) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = SETTINGS_ROW_HEIGHT_L),
        color = Color.Transparent,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f, fill = false) lets the title be only as wide as its text, placing the
            // icon right after it. The weight still caps the title at the free width, so a long
            // title gets an ellipsis while the icon keeps its room.
            Text(
                text = label,
                color = LocalCustomColorsPalette.current.text.surfacePrimary,
                style = Typography.headline_M,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, fill = false)
            )
            // The icon is drawn only when a drawable id is given. Color.Unspecified leaves the
            // drawable's own colors untinted, and sizeIn caps its height at
            // SETTINGS_LINK_ICON_MAX_HEIGHT.
            icon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = iconContentDescription,
                    modifier = Modifier.wrapContentSize().padding(start = SPACING_REGULAR, end = SPACING_SMALL).sizeIn(maxHeight = SETTINGS_LINK_ICON_MAX_HEIGHT),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
