/*
 * Builds the read screen's block list from a pair of interest names and content events: a header
 * from the first name, then each item as a big or small block plus a divider, with later names
 * heading later sections of five.
 */
package com.dallaza.firstapp.native_content.screens.read.mapper

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.generic.blocks.HeaderBlockModel
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadBarsBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadBigBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadDividerBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadSmallBlock

internal class ReadBlockFromContentMapper : Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> {

    override fun map(source: Pair<List<String>, List<AppContentEvent>>): List<UIBlock> {
        val interestNames = source.first.toMutableList()
        val content = source.second
        val blocks = mutableListOf<UIBlock>()

        if (interestNames.isNotEmpty()) {
            blocks.add(HeaderBlockModel(interestNames.first()))
            interestNames.removeAt(0)
        }

        // With names [A, B] and 7 items the result is header A, big 0, small 1–4, empty bars,
        // header B, big 5, small 6, each item followed by a divider.
        content.forEachIndexed { index, contentEvent ->
            if (index == 5) {
                blocks.add(ReadBarsBlock(emptyList()))
            }
            // Every fifth item opens a section with a big block
            blocks.add(
                if (index % 5 == 0) {
                    // Takes the next name for each later section; this add runs before the big
                    // block's.
                    (if (index != 0) interestNames.removeFirstOrNull() else null)?.let {
                        // An empty name is used up without adding a header, and once names run out
                        // later sections get no header.
                        if (it.isNotEmpty() && index != 0) {
                            blocks.add(HeaderBlockModel(it))
                        }
                    }
                    ReadBigBlock(contentEvent, index)
                } else {
                    ReadSmallBlock(contentEvent, index)
                },
            )
            blocks.add(ReadDividerBlock)
        }
        // With no content only the first-name header, if any, is returned.
        return blocks
    }
}
