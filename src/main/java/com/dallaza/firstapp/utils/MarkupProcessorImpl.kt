/*
 * Converts marked-up text into an AnnotatedString in fixed stages. Links are found first and
 * rewritten as ^!text^! spans. Bold, italic and link tag pairs are then located in the rewritten
 * text as ranges that still count the two-character tags. All tags are stripped, the ranges are
 * shifted to fit the stripped text, and each range becomes a SpanStyle. Ranges that still fall
 * outside the text are skipped and reported to Crashlytics.
 */
package com.dallaza.firstapp.utils

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.replaceFromMap

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Turns text with ^*bold^*, ^&italic^& and ^[text^|link^] markup into a styled [AnnotatedString].
 */
class MarkupProcessorImpl @Inject constructor() : MarkupProcessor {
    /**
     * When no link, bold or italic pair is found, the input is returned unstyled, skipping all
     * index work. Link spans get only color and decoration, and the URL part of a link is not
     * attached to the text.
     */
    @Composable
    override fun generateAnnotatedString(
        input: String,
        linkColor: Color,
        linkDecoration: TextDecoration?,
    ): AnnotatedString {
        val markdownLinkList = findAndProcessMarkupLinks(input)
        val textWithConvertedLinks = convertMarkdownLinksToCustomLinks(input, markdownLinkList)
        val boldTextIndexes = findBoldTextIndexes(textWithConvertedLinks)
        val italicTextIndexes = findItalicTextIndexes(textWithConvertedLinks)
        if (markdownLinkList.isEmpty() && italicTextIndexes.isEmpty() && boldTextIndexes.isEmpty()) {
            return AnnotatedString.Builder().apply {
                append(input)
            }.toAnnotatedString()
        }
        val linkIndexes = findLinkPositionIndexes(textWithConvertedLinks)
        val annotatedString = AnnotatedString.Builder().apply {
            val cleanText = removeTokensFromText(textWithConvertedLinks)
            append(cleanText)
            // For example, ^*a^*^&b^& gives bold 0..5 and italic 5..10 in the tagged text. After
            // correction these are 0..1 and 1..2 in the clean text ab.
            val correctedIndexes: List<Range> = correctIndexes(boldTextIndexes, italicTextIndexes, linkIndexes)
            for (range in correctedIndexes) {
                val (start, end, style) = range
                val spanStyle: SpanStyle
                when (style) {
                    ITALIC -> {
                        spanStyle = SpanStyle(fontStyle = FontStyle.Italic)
                    }

                    BOLD -> {
                        spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
                    }

                    LINK -> {
                        spanStyle = SpanStyle(
                            color = linkColor,
                            textDecoration = linkDecoration,
                        )
                    }

                    else -> {
                        Log.warn("Unknown span type [$style")
                        continue
                    }
                }
                // Drops ranges that cannot apply to cleanText. For example, an empty pair ^*^*
                // leaves clean text of length 0, so its start of 0 is rejected.
                if (start < 0 || start >= cleanText.length || end <= 0 || end > cleanText.length) {
                    Log.error("buildAnnotatedString :: ignoring invalid $range, string len=${cleanText.length}")
                    Firebase.crashlytics.recordException(
                        Exception(
                            "buildAnnotatedString :: ignoring invalid $range, string len=${cleanText.length}",
                        ),
                    )
                    continue
                }
                addStyle(spanStyle, start, end)
            }
        }.toAnnotatedString()
        return annotatedString
    }

    @VisibleForTesting
    fun convertMarkdownLinksToCustomLinks(
        input: String,
        markdownLinkList: List<Pair<String, String>>,
    ): String {
        if (input.isEmpty()) {
            return input
        }
        var result = input
        if (markdownLinkList.isNotEmpty()) {
            for (pair in markdownLinkList) {
                result = result.replace(pair.second, pair.first)
            }
        }
        return result
    }

    /**
     * The Range objects are changed in place, so those in the three input lists also end up
     * holding clean-text offsets. Sorting does not affect the counts, which use the tags of all
     * styles.
     */
    @VisibleForTesting
    fun correctIndexes(
        boldTextIndexes: List<Range>,
        italicTextIndexes: List<Range>,
        markdownLinkIndexes: List<Range>,
    ): List<Range> =
        (markdownLinkIndexes + (italicTextIndexes + boldTextIndexes))
            .sortedBy { it.start }
            .apply {
                // Every tag before a position shifts it left by one tag. Example: "^*ab^*" has range
                // 0..6, giving 0..2 in "ab". Counting all tags also handles nested ranges.
                val tagPositions = flatMap { listOf(it.start, it.end - TOKEN_LENGTH) }
                onEach { range ->
                    // The closing tag starts TOKEN_LENGTH before the stored end.
                    val closingTag = range.end - TOKEN_LENGTH
                    range.start = range.start - TOKEN_LENGTH * tagPositions.count { it < range.start }
                    range.end = closingTag - TOKEN_LENGTH * tagPositions.count { it < closingTag }
                }
            }

    @VisibleForTesting
    fun findAndProcessMarkupLinks(inputText: String): List<Pair<String, String>> {
        val links = mutableListOf<Pair<String, String>>()
        inputText.split(Regex("""\^\[""")).forEach { linksTxt ->
            val matcher = Pattern
                .compile(MARKDOWN_REGEX)
                .matcher("$COMMON_TAG_FIRST_CHAR[$linksTxt")
            while (matcher.find()) {
                val matchedText = matcher.group().replace("\\)".toRegex(), "")
                    .replace("$COMMON_TAG_FIRST_CHAR]", "")
                    .replace("$COMMON_TAG_FIRST_CHAR[", "")
                    .replace("$COMMON_TAG_FIRST_CHAR", "").split("|")
                if (matchedText.size == 2) {
                    links.add(
                        /* first = linkTxt to display, second = fully formed linksTxt from input text */
                        Pair("$LINK_TAG${matchedText[0]}$LINK_TAG", matcher.group()),
                    )
                } else {
                    Log.error("findAndProcessMarkupLinks :: failed to split link ${matcher.group()}")
                    Firebase.crashlytics.recordException(
                        Exception("findAndProcessMarkupLinks :: failed to split link ${matcher.group()}"),
                    )
                }
            }
        }
        return links
    }

    @VisibleForTesting
    fun findBoldTextIndexes(text: String) = findTokenPositionIndexes(text, BOLD_CHAR, BOLD)

    @VisibleForTesting
    fun findItalicTextIndexes(text: String) = findTokenPositionIndexes(text, ITALIC_CHAR, ITALIC)

    @VisibleForTesting
    fun findLinkPositionIndexes(text: String) = findTokenPositionIndexes(text, LINK_CHAR, LINK)

    /**
     * Deletes every bold, italic and link tag. Other ^ sequences stay in the text.
     */
    @VisibleForTesting
    fun removeTokensFromText(input: String): String =
        input.replaceFromMap(
            mapOf(
                BOLD_TAG to "",
                ITALIC_TAG to "",
                LINK_TAG to "",
            ),
        )

    /**
     * Pairs occurrences of ^ plus char in order: the first opens a range and the next closes it. A
     * range runs from the opening ^ to just past the closing tag, so a^*bc^* gives 1..7. A
     * trailing unpaired opener adds nothing, and the index < lastIndex test keeps text[index + 1]
     * in bounds.
     */
    private fun findTokenPositionIndexes(text: String, char: Char, style: Int): MutableList<Range> {
        val indexes = mutableListOf<Range>()
        var startIndex = -1
        var findStartIndex = true

        text.forEachIndexed { index, c ->
            if (c == COMMON_TAG_FIRST_CHAR && index < text.lastIndex && text[index + 1] == char) {
                if (findStartIndex) {
                    findStartIndex = false
                    startIndex = index
                } else {
                    findStartIndex = true
                    val endIndex = index + 2

                    // Add the current word's start and end positions to the list of indexes
                    indexes.add(
                        Range(
                            startIndex,
                            endIndex,
                            style,
                        ),
                    )
                }
            }
        }
        return indexes
    }

    /**
     * The fields are mutable so correctIndexes can rewrite start and end in place. end is
     * exclusive.
     */
    data class Range(var start: Int, var end: Int, var style: Int)

    @Suppress("ConstPropertyName")
    companion object {
        /**
         * Style codes stored in Range.style and matched in generateAnnotatedString. Any other
         * value is logged and skipped.
         */
        @VisibleForTesting
        const val BOLD: Int = 1

        @VisibleForTesting
        const val ITALIC: Int = 0

        @VisibleForTesting
        const val LINK: Int = 2

        private const val COMMON_TAG_FIRST_CHAR = '^'
        private const val LINK_CHAR = '!'
        private const val BOLD_CHAR = '*'
        private const val ITALIC_CHAR = '&'
        private const val BOLD_TAG = "$COMMON_TAG_FIRST_CHAR$BOLD_CHAR"
        private const val ITALIC_TAG = "$COMMON_TAG_FIRST_CHAR$ITALIC_CHAR"
        private const val LINK_TAG = "$COMMON_TAG_FIRST_CHAR$LINK_CHAR"
        private const val MARKDOWN_REGEX = """\^\[.*\^\|.*\^]"""

        /**
         * Each tag is ^ plus one marker, which is the per-tag shift used in correctIndexes.
         */
        private const val TOKEN_LENGTH = 2
    }
}
