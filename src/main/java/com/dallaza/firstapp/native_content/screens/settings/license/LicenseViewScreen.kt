/*
 * Shows the given text in a scrolling column, with every web URL drawn in link colour, underlined
 * and tappable. toAnnotatedString finds the URLs and tags each range with a "URL" string
 * annotation holding the address. The click handler looks up that annotation at the tapped
 * character offset and opens its address with an ACTION_VIEW intent.
 */
package com.dallaza.firstapp.native_content.screens.settings.license

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.SPACING
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.GenericSpacer

@Composable
fun LicenseViewScreen(htmlText: String) {
    // The context is kept so that the click handler can start the viewer activity.
    val context = LocalContext.current

    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
            .verticalScroll(scrollState)
            .padding(SPACING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This colour applies to the whole paragraph. The link style's own colour overrides it
        // only inside the annotated URL ranges.
        val primary = LocalCustomColorsPalette.current.text.surfacePrimary
        val linkStyle = SpanStyle(
            color = LocalCustomColorsPalette.current.text.articleLink,
            textDecoration = TextDecoration.Underline
        )
        val annotated = htmlText.toAnnotatedString(linkStyle)
        val onLinkClicked: (Int) -> Unit = remember(annotated, context) {
            { offset: Int ->
                annotated
                    .getStringAnnotations(start = offset, end = offset)
                    .firstOrNull()
                    ?.let {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item)))
                    }
            }
        }

        // ClickableText reports the character offset of each tap to onLinkClicked, which maps that
        // offset back to a link.
        ClickableText(
            text = annotated,
            modifier = Modifier.fillMaxWidth(1f),
            style = Typography.paragraph_M.copy(
                color = primary
            ),
            softWrap = true,
            onClick = onLinkClicked
        )

        // The trailing spacer adds room after the text at the end of the scrolled content.
        GenericSpacer()
    }

}
