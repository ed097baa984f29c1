package com.dallaza.firstapp.native_content.screens.play.mapper

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.generic.blocks.HeaderBlockModel
import com.dallaza.firstapp.native_content.generic.blocks.SpacerBlockModel
import com.dallaza.firstapp.native_content.screens.play.presentation.blocks.PlayBigBlockDto
import com.dallaza.firstapp.native_content.screens.play.presentation.blocks.PlaySmallBlockDto
import kotlin.Pair

/**
 * Turns a Pair of interest labels and stories into header, big, small and spacer blocks for the
 * play screen.
 */
class PlayBlockFromContentMapper : Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> {

    override fun map(source: Pair<List<String>, List<AppContentEvent>>): List<UIBlock> {
        // Extract input values from the source pair using destructuring
        val (interestsPair, stories) = source as Pair<*, *>

        // Initialize interests list
        var interests = (interestsPair as Collection<String>).toMutableList()
        val uiBlocks: MutableList<UIBlock> = mutableListOf()

        // Add the first interest's header if available
        if (interests.isNotEmpty()) {
            // The first interest always heads the page. It is then dropped, so the loop can only
            // use the next one.
            uiBlocks.add(HeaderBlockModel(interests.first()))
            interests = interests.drop(1).toMutableList()
        }

        // Split stories into buckets of 7 items
        val storiesList = (stories as List<AppContentEvent>)
            .windowed(7, 7, false)
            .withIndex()
            .associate { it.index to it.value }

        // Buckets hold exactly 7 stories, and any partial remainder is discarded. For example, 20
        // stories give 2 buckets and the last 6 are not shown. Because buckets are never partial,
        // first() below cannot fail.
        storiesList.values.toList().forEachIndexed { index, content ->
            interests.getOrNull(index - 1)?.let { interest ->
                // Add header if the interest is not empty
                if (interest.isNotEmpty() && index != 0) {
                    // Bucket 0 gets no header here because the page header above already covers
                    // it.
                    uiBlocks.add(HeaderBlockModel(interest))
                }
            }

            // First item becomes a big block, the rest are paired into small blocks
            val contentMutable = content.toMutableList()
            val firstItem = contentMutable.first()
            // The index is the story's position in the whole stories list, not within the bucket.
            uiBlocks.add(PlayBigBlockDto(firstItem, stories.indexOf(firstItem)))
            uiBlocks.add(SpacerBlockModel)
            // The 6 stories after the big one always form 3 full pairs, so first and last are
            // always different items.
            contentMutable.drop(1).toMutableList().windowed(2, 2, true).forEach { pair ->
                val firstPairItem = pair.first()
                val lastPairItem = pair.last()
                uiBlocks.add(
                    PlaySmallBlockDto(
                        firstPairItem,
                        stories.indexOf(firstPairItem),
                        lastPairItem,
                        stories.indexOf(lastPairItem),
                    ),
                )
                uiBlocks.add(SpacerBlockModel)
            }
        }

        // Return the final list of UI blocks
        return uiBlocks
    }
}
