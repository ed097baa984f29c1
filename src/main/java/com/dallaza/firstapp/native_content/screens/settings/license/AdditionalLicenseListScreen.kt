/*
 * Shows a scrollable list of third-party license entries, and tapping a row opens that license
 * through the view model. AdditionalLicenseListScreen builds the LicenseItem list. Each title
 * resource is paired with a callback that passes that title and a second license string resource
 * to LicenseViewModel.navigateToLicense. The content composable only renders rows and dividers
 * from the list it is given, so it can be previewed or reused with any items.
 */
package com.dallaza.firstapp.native_content.screens.settings.license

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.SETTINGS_ROW_HEIGHT_L
import com.dallaza.firstapp.native_content.SPACING
import com.dallaza.firstapp.native_content.SPACING_SMALL
import com.dallaza.firstapp.native_content.Typography

@Composable
internal fun AdditionalLicenseListScreen(
    model: LicenseViewModel,
    navController: NavController,
) {
    // The context is read here during composition because the click lambdas run outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The list is rebuilt on every recomposition, and its order is the on-screen order. Each title
    // id appears twice, as the row label and as the first argument to navigateToLicense, so both
    // places must be changed together.
    val navList = listOf(
        LicenseItem(R.string.androidx_license_info) {
            model.navigateToLicense(
                context,
                navController,
                R.string.androidx_license_info,
                R.string.androidx_license,
            )
        },
        LicenseItem(R.string.firebase_license_info) {
            model.navigateToLicense(
                context,
                navController,
                R.string.firebase_license_info,
                R.string.firebase_license,
            )
        },
        LicenseItem(R.string.junit_license_info) {
            model.navigateToLicense(
                context,
                navController,
                R.string.junit_license_info,
                R.string.juunit_license,
            )
        },
    )
    AdditionalLicenseListScreenContent(navList)
}


/**
 * This composable takes its items from the caller, so an empty list renders an empty scrollable
 * surface.
 */
@Composable
fun AdditionalLicenseListScreenContent(
    navList: List<LicenseItem>,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before background and padding, so the surface colour and the horizontal
    // inset scroll with the rows.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape,
            )
            .padding(horizontal = SPACING),
    ) {
        navList.forEach { item ->
            AdditionalLicenseRow(
                title = item.title,
                onNavigateToLicense = item.onNavigateToLicense,
            )
            // A divider follows every row, including the last one.
            HorizontalDivider()
        }
    }
}

@Composable
internal fun AdditionalLicenseRow(
    title: Int,
    modifier: Modifier = Modifier,
    onNavigateToLicense: () -> Unit,
) {
    // clickable comes before the min-height and padding modifiers, so the whole padded row is the
    // tap target, at least SETTINGS_ROW_HEIGHT_L tall.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onNavigateToLicense() }
            .defaultMinSize(minHeight = SETTINGS_ROW_HEIGHT_L)
            .padding(vertical = SPACING_SMALL),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // title is a string resource id, and a long title is cut to one line ending in an
            // ellipsis.
            Text(
                text = stringResource(title),
                color = LocalCustomColorsPalette.current.text.surfacePrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.paragraph_M,
            )
        }
    }
}
