package com.dallaza.firstapp.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.dallaza.firstapp.R

/**
 * The identifiers must equal the text inside the parentheses exactly, including the leading "#"
 * and case. Any other id falls through to the generic branch.
 */
private const val PRIVACY_POLICY_LINK_IDENTIFIER = "#PRIVACY_POLICY"
private const val SETTINGS_LINK_IDENTIFIER = "#SETTINGS"
private const val TOS_LINK_IDENTIFIER = "#TOS"

/**
 * A helper function that configures a styled link annotation for the privacy policy.
 * It identifies a privacy policy link and associates it with a callback that receives
 * the link target.
 *
 * @param onLinkClicked Callback that is invoked if the link is clicked.
 * @param linkText An optional text used for the link annotation. Defaults to the string resource for the privacy policy link.
 * @return A `LinkAnnotation` instance representing the styled privacy policy link with a predefined style and click action.
 */
@Composable
fun buildPrivacyPolicyLinkAnnotation(
    onLinkClicked: (String) -> Unit,
    linkText: String = stringResource(id = R.string.privacy_policy_link)
): LinkAnnotation.Url {
    // Memoize the click action to prevent recreation on every recomposition if onLinkClicked doesn't change.
    val onClickAnnotation = remember(onLinkClicked, linkText) {
        // The click reports linkText, which is also used as the url, not a fixed identifier.
        LinkInteractionListener {
            onLinkClicked(linkText)
        }
    }

    val linkStyle = TextLinkStyles(
        style = SpanStyle(
            textDecoration = TextDecoration.Underline
        )
    )
    // Because a listener is supplied, a click calls it instead of the default URI handling.
    return LinkAnnotation.Url(
        url = linkText, // The identifier used to recognize this link.
        styles = linkStyle,
        linkInteractionListener = onClickAnnotation
    )
}

/**
 * Creates a styled link annotation for navigating to app settings within a URL-linked text.
 *
 * @param onSettingsClicked A lambda function that is invoked when the settings link is clicked.
 * @return A LinkAnnotation.Url object representing the styled settings link, which triggers the [onSettingsClicked] action.
 */
@Composable
fun buildSettingsLinkAnnotation(
    onSettingsClicked: () -> Unit
): LinkAnnotation.Url {
    // Only the callback is a key, since the url is the constant SETTINGS_LINK_IDENTIFIER.
    val onClickAnnotation = remember(onSettingsClicked) {
        LinkInteractionListener { onSettingsClicked() }
    }

    val linkStyle = TextLinkStyles(
        style = SpanStyle(
            textDecoration = TextDecoration.Underline
        )
    )

    return LinkAnnotation.Url(
        url = SETTINGS_LINK_IDENTIFIER, // The identifier used to recognize this link.
        styles = linkStyle,
        linkInteractionListener = onClickAnnotation
    )
}

/**
 * A helper function that configures a styled link annotation for the Terms of Service (TOS).
 * It identifies a TOS link and associates it with a callback that receives the link target.
 *
 * @param onLinkClicked Callback that is invoked when the link is clicked.
 * @param linkText An optional text used for the link annotation. Defaults to the string resource for the TOS link.
 * @return A `LinkAnnotation` instance representing the styled TOS link with a predefined style and click action.
 */
@Composable
fun buildTosLinkAnnotation(
    onLinkClicked: (String) -> Unit,
    linkText: String = stringResource(id = R.string.terms_of_service_link)
): LinkAnnotation.Url {
    // Keyed on both inputs, so a changed resource string or callback creates a new listener.
    val onClickAnnotation = remember(onLinkClicked, linkText) {
        LinkInteractionListener {
            onLinkClicked(linkText)
        }
    }

    val linkStyle = TextLinkStyles(
        style = SpanStyle(
            textDecoration = TextDecoration.Underline
        )
    )

    return LinkAnnotation.Url(
        url = linkText, // The link target, also passed to onLinkClicked.
        styles = linkStyle,
        linkInteractionListener = onClickAnnotation
    )
}

/**
 * Parses a given string containing placeholders in the format `[typeText](linkIdentifier)`
 * and replaces them with formatted hyperlinks in a styled manner. The `linkIdentifier`
 * corresponds to predefined settings, Terms of Service (TOS), or Privacy Policy links.
 *
 * @param text The input string containing the placeholders to be processed.
 * @param settingsLink The hyperlink annotation used for "(#SETTINGS)" placeholders.
 * @param tosLink The hyperlink annotation used for "(#TOS)" placeholders.
 * @param privacyLink The hyperlink annotation used for "(#PRIVACY_POLICY)" placeholders.
 * @param onLinkClicked A callback function that is invoked when any other link is clicked.
 *                      It receives the `linkIdentifier` (text within the parentheses) of the clicked link.
 * @return An `AnnotatedString` with processed placeholders. Links are styled and linked to specific actions based on the provided parameters.
 */
@Composable
fun parseLinks(
    text: String,
    settingsLink: LinkAnnotation.Url,
    tosLink: LinkAnnotation.Url,
    privacyLink: LinkAnnotation.Url,
    onLinkClicked: (String) -> Unit,
): AnnotatedString {
    // Matches "[text](id)" where the text has no "]" and the id has no ")". For "See [terms](#TOS)
    // now", group 1 is "terms" and group 2 is "#TOS". Nested brackets are not supported.
    val regex = "\\[([^]]+)]\\(([^)]+)\\)".toRegex()
    val currentDialogAnnotatedString = buildAnnotatedString {
        var lastEndIndex = 0
        regex.findAll(text).forEach { matchResult ->
            val typeText = matchResult.groups[1]?.value ?: ""
            val linkIdentifier = matchResult.groups[2]?.value ?: ""
            val matchStartIndex = matchResult.range.first
            // The range end is inclusive, so add one for an exclusive substring end. A match
            // covering 4..17 resumes copying at 18.
            val matchEndIndex = matchResult.range.last + 1

            // Append text before this match
            if (matchStartIndex > lastEndIndex) {
                append(text.substring(lastEndIndex, matchStartIndex))
            }

            // Logic to select the correct pre-built LinkAnnotation.Url
            val currentLinkAnnotation: LinkAnnotation.Url = when (linkIdentifier) {
                // The pre-built annotations are shared by every match with the same id. Only the
                // visible text differs between occurrences.
                PRIVACY_POLICY_LINK_IDENTIFIER -> privacyLink
                SETTINGS_LINK_IDENTIFIER -> settingsLink
                TOS_LINK_IDENTIFIER -> tosLink
                else -> {
                    // Create a generic LinkAnnotation.Url for any other type
                    val genericLinkStyle = TextLinkStyles(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    )

                    // Remember the generic interaction listener for stability
                    val genericInteractionListener =
                        remember(linkIdentifier, onLinkClicked) {
                            LinkInteractionListener {
                                // Receives the raw id from the parentheses, not the visible link
                                // text.
                                onLinkClicked(linkIdentifier)
                            }
                        }

                    LinkAnnotation.Url(
                        url = linkIdentifier,
                        styles = genericLinkStyle,
                        linkInteractionListener = genericInteractionListener
                    )
                }
            }

            // Push the correctly chosen LinkAnnotation.Url
            pushLink(currentLinkAnnotation)
            append(typeText) // The visible text of the link
            // Every pushLink needs a matching pop. Otherwise the link would also cover the text
            // that follows.
            pop()             // Pop the link annotation

            lastEndIndex = matchEndIndex
        }
        // Append any remaining text after the last match
        if (lastEndIndex < text.length) {
            append(text.substring(lastEndIndex))
        }
    }

    return currentDialogAnnotatedString
}
