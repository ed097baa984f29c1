/*
 * Shows a full-screen error state with an illustration, a headline, an optional detail message and
 * a retry button pinned at the bottom. ErrorScreen takes colors from the current custom palette
 * and text styles from Typography, packs them into an ErrorScreenStyle, and hands them with the
 * reason to ErrorScreenContent. ErrorScreenContent gets its default texts from getErrorTexts,
 * which chooses connectivity messages only for Reason.NoConnectivity. Pressing the button calls
 * onRetry.
 */
package com.dallaza.firstapp.native_content.screens.state.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.welsavel.softbox.common.Reason
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.SPACING
import com.dallaza.firstapp.native_content.SPACING_WIDE
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.GenericSpacer
import kotlin.Pair

@Composable
fun ErrorScreen(reason : Reason?, onRetry : () -> Unit){
  // textColor holds the palette's text group; both the button label color and the headline and
  // detail color come from it.
  val textColor = LocalCustomColorsPalette.current.text
    ErrorScreenContent(reason = reason,
        style = ErrorScreenStyle(
            buttonColor = LocalCustomColorsPalette.current.ctaColor,
            buttonTextColor = textColor.buttonText,
            textColor= textColor.surfacePrimary,
            buttonLabelStyle = Typography.label_S,
            headlineTextStyle = Typography.headline_XL,
            detailTextStyle = Typography.paragraph_M
        ), onRetry = onRetry)
}

/**
 * The headline and detail defaults each call getErrorTexts(reason) on their own. A caller can
 * override any text; for example, passing detailText = null hides the detail block even for
 * NoConnectivity.
 */
@Composable
fun ErrorScreenContent(
    reason : Reason?,
    buttonText : String = stringResource(R.string.try_again),
    headlineText: String = getErrorTexts(reason).first,
    detailText: String? = getErrorTexts(reason).second,
    style: ErrorScreenStyle,
    onRetry : () -> Unit
){

    // The Scaffold's bottomBar keeps the retry button below the content. Its paddingValues are
    // applied to the content area so the content does not sit under the button.
    Scaffold(bottomBar = {
        Button(onClick = onRetry,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SPACING, vertical = SPACING_WIDE), colors = ButtonDefaults.buttonColors().copy(containerColor = style.buttonColor)) {
            // maxLines = 1 with Ellipsis keeps a long label on a single line and cuts the overflow
            // off with an ellipsis.
            Text(text = buttonText,
                color = style.buttonTextColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style.buttonLabelStyle)
        }
    }) { paddingValues->
        BoxWithConstraints(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            // verticalScroll lets the illustration and texts scroll when together they are taller
            // than the space left above the button.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image takes half the available width and is kept square, so a 360dp-wide
                // area gives a 180x180dp image. The headline doubles as its content description.
                Image(painter = painterResource(id = R.drawable.offline),
                    contentDescription = headlineText,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .aspectRatio(1f))

                GenericSpacer(Modifier.size(SPACING))

                Text(modifier = Modifier.padding(horizontal = SPACING),
                    text = headlineText,
                    color = style.textColor,
                    textAlign = TextAlign.Center,
                    style = style.headlineTextStyle)

                // The spacer and detail text appear only when detailText is non-null, which by
                // default means only for NoConnectivity.
                detailText?.let {
                    GenericSpacer()

                    Text(modifier = Modifier.padding(horizontal = SPACING),
                        text = it,
                        color = style.textColor,
                        textAlign = TextAlign.Center,
                        style = style.detailTextStyle)
                }
            }
        }
    }
}

/**
 * This function must be composable because stringResource reads resources through composition. A
 * null reason, or any reason other than NoConnectivity, gives the generic headline and a null
 * detail.
 */
@Composable
fun getErrorTexts(reason : Reason?): Pair<String, String?> {
    val headlineText = if(reason == Reason.NoConnectivity)
        stringResource(R.string.no_network_connection)
    else
        stringResource(R.string.an_unexpected_error_has_occurred)
    val detailText = if(reason == Reason.NoConnectivity)
        stringResource(R.string.no_network_message_detail)
    else
        null
    return Pair(headlineText, detailText)
}
