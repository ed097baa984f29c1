/*
 * Room table row for one article keyed by id; title, url and dataProvider are required, while
 * image, logo, date and provider may be null.
 */
package com.dallaza.firstapp.widgets.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ArticleEntity(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val title: String,
    @ColumnInfo val imageUrl: String?,
    @ColumnInfo val logoUrl: String?,
    @ColumnInfo val publishedDate: String?,
    @ColumnInfo val url: String,
    @ColumnInfo val provider: String?,
    @ColumnInfo val dataProvider: String
)
