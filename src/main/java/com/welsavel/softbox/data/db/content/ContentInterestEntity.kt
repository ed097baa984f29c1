/*
 * Room row for one interest: key is the primary key, with titles per language, and weight orders
 * the DAO's queries.
 */
package com.welsavel.softbox.data.db.content

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "content_interests")
class ContentInterestEntity(
    @PrimaryKey
    val key: String,
    val enTitle: String,
    val esTitle: String,
    val ptTitle: String,
    val selectable: Boolean,
    val weight: Double,
    val contentUrl: String?,
    val icon: String = ""
)
