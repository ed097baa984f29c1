/*
 * Turns section titles and content events into a flat list of watch-screen UI blocks. Content is
 * cut into full groups of seven, and each group yields a generic block, a horizontal block and
 * another generic block, each followed by a spacer. Titles become header blocks: the first sits at
 * the top and later ones go between groups. Because getGenericItem reads the shared blocks list,
 * the mirrored flag alternates across the whole output.
 */
package com.dallaza.firstapp.native_content.screens.watch.mapper

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.generic.blocks.HeaderBlockModel
import com.dallaza.firstapp.native_content.generic.blocks.SpacerBlockModel
import com.dallaza.firstapp.native_content.screens.watch.presentation.blocks.WatchGenericBlock
import com.dallaza.firstapp.native_content.screens.watch.presentation.blocks.WatchHorizontalBlockModel
import javax.inject.Inject

internal class WatchBlockFromContentMapper @Inject constructor() :
    Mapper<
            Pair<List<String>,
                    List<AppContentEvent>>,
            List<UIBlock>> {

    /**
     * indexOf returns the first match, so duplicate events in originalList share one index.
     */
    private companion object {

        /**
         * Expects 3 items: the first two go to top and the last to right, each paired with its
         * first index in originalList. The mirrored flag flips relative to the latest generic
         * block already in blocks, starting at false.
         */
        fun getGenericItem(
            list: MutableList<AppContentEvent>,
            originalList: List<AppContentEvent>,
            blocks: MutableList<UIBlock>
        ): WatchGenericBlock = WatchGenericBlock(
            squareContents = list.take(2).map { it to originalList.indexOf(it) },
            verticalContents = list.last().let { it to originalList.indexOf(it) },
            // Alternate the layout relative to the previous generic block
            mirrored = blocks.findLast { it is WatchGenericBlock }
                ?.let { it as WatchGenericBlock }
                ?.let { !it.mirrored }
                ?: false
        )
    }

    override fun map(source: Pair<List<String>, List<AppContentEvent>>): List<UIBlock> {
        var sections = source.first.toMutableList()
        val blocks = mutableListOf<UIBlock>()
        // The first title heads the list, and the rest are taken one per group below.
        if (sections.isNotEmpty()) {
            blocks.add(HeaderBlockModel(sections.first()))
            sections = sections.drop(1).toMutableList()
        }

        val contents = source.second
        // Each group of 7 items: 3 generic, 1 horizontal, 3 generic
        val listOfGroups = contents.windowed(7, 7, false).withIndex().associate {
            it.index to it.value
        }.values.toList()
        listOfGroups.forEachIndexed { index, subList ->
            val mutableSubList = subList.toMutableList()
            val firstGenericBlock =
                getGenericItem(mutableSubList.take(3).toMutableList(), contents, blocks)
            blocks.addAll(listOf(firstGenericBlock, SpacerBlockModel))
            val afterFirstGeneric = mutableSubList.drop(3).toMutableList()
            // Every window holds exactly seven items, so this fourth item is always present.
            val firstHorizontalContent = afterFirstGeneric.take(1).first()
            blocks.addAll(
                listOf(
                    WatchHorizontalBlockModel(
                        contentEvent = firstHorizontalContent,
                        contentEventIndex = contents.indexOf(firstHorizontalContent)
                    ),
                    SpacerBlockModel,
                )
            )
            val secondGenericItems = afterFirstGeneric.drop(1).toMutableList()
            val secondGenericBlock = getGenericItem(secondGenericItems.take(3).toMutableList(), contents, blocks)
            blocks.addAll(listOf(secondGenericBlock, SpacerBlockModel))
            // A title is taken for every group, even when it is empty or the group is last. With
            // titles A, B, C and 14 events, the output is header A, group 0, header B, group 1,
            // and C is never used.
            val section = sections.removeFirstOrNull()
            if (section != null && section.isNotEmpty() && index != listOfGroups.size - 1)
                blocks.add(HeaderBlockModel(section))
        }
        return blocks
    }
}
