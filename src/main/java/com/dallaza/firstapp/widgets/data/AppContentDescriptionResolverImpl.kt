/*
 * Builds a grid cell's accessibility text from string resources, adding the grid size only for the
 * top-left cell.
 */
package com.dallaza.firstapp.widgets.data

import android.app.Application
import com.dallaza.firstapp.widgets.R
import com.dallaza.firstapp.widgets.domain.AppContentDescriptionResolver
import javax.inject.Inject

class AppContentDescriptionResolverImpl @Inject constructor(
    private val context: Application,
) : AppContentDescriptionResolver {

    override fun getAppContentDescription(
        name: String,
        row: Int,
        column: Int,
        rowsNumber: Int,
        columnsNumber: Int,
    ): String {
        // Rows and columns come in zero-based and are shown one-based. For example, cell (0,0) on
        // a 2x4 grid formats name, 1, 1, 2, 4, while cell (1,2) formats name, 2, 3.
        return if (row == 0 && column == 0) {
            String.format(
                context.getString(R.string.app_content_description_pattern_with_grid_size),
                name,
                1,
                1,
                rowsNumber,
                columnsNumber
            )
        } else {
            String.format(
                context.getString(R.string.app_content_description_pattern),
                name,
                row + 1,
                column + 1
            )
        }
    }
}
