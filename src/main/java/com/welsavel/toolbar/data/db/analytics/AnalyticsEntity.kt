package com.welsavel.toolbar.data.db.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An analytics event (type 2) or user property (type 1) kept until Firebase is set up.
 */
@Entity(tableName = "deferred_analytics")
data class AnalyticsEntity(
    val type: Int,
    val name: String,
    val params: String?,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
