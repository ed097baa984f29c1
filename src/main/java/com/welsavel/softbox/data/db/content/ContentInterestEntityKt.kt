/*
 * Builds a copy of an interest with only its weight replaced, since every field is val.
 */
package com.welsavel.softbox.data.db.content

fun ContentInterestEntity.copyWith(weight: Double) = ContentInterestEntity(
    key,
    enTitle,
    esTitle,
    ptTitle,
    selectable,
    weight,
    contentUrl,
    icon
)
