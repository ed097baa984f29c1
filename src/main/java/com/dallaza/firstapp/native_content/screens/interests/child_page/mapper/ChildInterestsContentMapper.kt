/*
 * Turns the content events of a child interests page into a flat list of small read blocks, each
 * followed by a divider.
 */
package com.dallaza.firstapp.native_content.screens.interests.child_page.mapper

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadDividerBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadSmallBlock
import kotlin.Pair

class ChildInterestsContentMapper : Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> {
    override fun map(source: Pair<List<String>, List<AppContentEvent>>): List<UIBlock> {
        // Only the second element is used, so the interest labels are ignored. The element is cast
        // without a check.
        val stories = (source as Pair<*, *>).second as List<AppContentEvent>
        val uiBlocks = mutableListOf<UIBlock>()
        // Each story adds two blocks, so three stories give six blocks, ending with a divider. An
        // empty list gives an empty result.
        stories.forEachIndexed { index, story ->
            uiBlocks.add(ReadSmallBlock(story, index))
            uiBlocks.add(ReadDividerBlock)
        }
        return uiBlocks
    }
}
