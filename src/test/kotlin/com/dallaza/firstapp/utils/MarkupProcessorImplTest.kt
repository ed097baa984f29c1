/*
 * Turns caret markup into a Compose AnnotatedString. ^* encloses bold text, ^& encloses italic
 * text, and ^[label^|url^] makes a link drawn with the given color and decoration. The plain text
 * keeps none of the markers, and generateAnnotatedString is called inside setContent so that it
 * runs in a composition.
 */
package com.dallaza.firstapp.utils

import androidx.compose.ui.graphics.Color
import com.dallaza.firstapp.AppTestRunner
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MarkupProcessorImplTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun turnsCaretMarkupIntoStyledText() {
        var text: AnnotatedString? = null
        rule.setContent {
            text = MarkupProcessorImpl().generateAnnotatedString(
                "Read ^*this^*, ^&that^& or ^[more^|https://example.org^]",
                linkColor = Color.Blue,
                linkDecoration = TextDecoration.Underline,
            )
        }
        // Waits for the composition to run, so text has been assigned before it is read.
        rule.waitForIdle()
        val result = text!!
        assertEquals("Read this, that or more", result.text)
        // Maps the text each span covers to its style; a second span over the same text would
        // replace the first in this map.
        val styled = result.spanStyles.associate { result.text.substring(it.start, it.end) to it.item }
        assertEquals(FontWeight.Bold, styled["this"]?.fontWeight)
        assertEquals(FontStyle.Italic, styled["that"]?.fontStyle)
        // The link shows only its label, more, and the URL doesn't appear in the text.
        assertEquals(Color.Blue, styled["more"]?.color)
        assertEquals(TextDecoration.Underline, styled["more"]?.textDecoration)
    }
}
