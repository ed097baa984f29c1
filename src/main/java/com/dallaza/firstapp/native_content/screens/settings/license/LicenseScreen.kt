/*
 * Shows the license settings page as a scrolling column with a title, a header, two link rows and
 * a footer. LicenseScreen turns the view model's two actions into click lambdas and hands them to
 * LicenseScreenContent, which holds no state and only renders them. One row starts the full
 * license list activity through openLicenses. The other navigates to the additional-license route
 * through openAdditionalLicenses.
 */
package com.dallaza.firstapp.native_content.screens.settings.license

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.SPACING
import com.dallaza.firstapp.native_content.SPACING_HALF
import com.dallaza.firstapp.native_content.SPACING_REGULAR
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.GenericSpacer
import com.dallaza.firstapp.native_content.screens.settings.SettingsLink

@Composable
fun LicenseScreen(
    viewModel: LicenseViewModel,
    navController: NavController,
    fragmentManager: FragmentManager,
) {
    // The composition's context is captured here because openLicenses needs it to build and start
    // the license activity intent.
    val context = LocalContext.current
    // The lambda is remembered and keyed on all three captured values, so recomposition passes the
    // same instance down. A new lambda is built only when one of them changes, which keeps it from
    // holding an outdated context or fragment manager.
    val openAllLicenses = remember(viewModel, context, fragmentManager) {
        {
            viewModel.openLicenses(context, fragmentManager)
        }
    }

    // This lambda is keyed only on the view model and nav controller because the call takes no
    // composition context; the view model reads the context from the nav controller itself.
    val openAdditionalLicenses = remember(viewModel, navController) {
        {
            viewModel.openAdditionalLicenses(navController)
        }
    }

    LicenseScreenContent(
        onAllLicensesClicked = openAllLicenses,
        onAdditionalLicensesClicked = openAdditionalLicenses
    )
}

/**
 * This composable is stateless: each callback is handed to a SettingsLink as its onClick, so it
 * can be rendered with any lambdas and no view model.
 */
@Composable
fun LicenseScreenContent(
    onAllLicensesClicked: () -> Unit,
    onAdditionalLicensesClicked: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // Padding is applied after verticalScroll, so it sits inside the scrolled content and
        // scrolls with it instead of framing a fixed viewport.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .verticalScroll(rememberScrollState())
                .padding(SPACING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title gets half spacing below it to separate it from the header paragraph.
            Text(
                text = stringResource(R.string.license_screen_notice_title),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = SPACING_HALF),
                style = Typography.headline_M
            )

            Text(
                text = stringResource(R.string.license_screen_header),
                modifier = Modifier
                    .fillMaxWidth(1f),
                style = Typography.paragraph_M
            )

            // GenericSpacer separates the header text from the two link rows.
            GenericSpacer()

            SettingsLink(
                label = R.string.all_license_list_view_text,
                onClick = onAllLicensesClicked
            )

            SettingsLink(
                label = R.string.additional_license_info,
                onClick = onAdditionalLicensesClicked
            )

            // The footer's vertical padding keeps it apart from the last link row and from the
            // bottom of the scroll area.
            Text(
                text = stringResource(R.string.license_screen_footer),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(vertical = SPACING_REGULAR),
                style = Typography.paragraph_M
            )
        }
    }
}
