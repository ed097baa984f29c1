/*
 * A row of the apps table, where each property is a NOT NULL column and id is the primary key;
 * @Keep stops shrinking tools from removing or renaming the class.
 */
package com.dallaza.firstapp.widgets.data.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "apps")
data class StiApp(
    @PrimaryKey
    @ColumnInfo
    var id: Int,
    @ColumnInfo
    var appId: String,
    @ColumnInfo
    val url: String,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val imageUrl: String,
    @ColumnInfo
    val position: Int,
    @ColumnInfo
    val type: String,
    @ColumnInfo
    val monetizationType: String,
    @ColumnInfo
    val campaignId: String,
)
