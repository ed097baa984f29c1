/*
 * Keeps only entries whose id, image, url, name and appId are all non-null; type, position and
 * campaignId may still be null.
 */
package com.dallaza.firstapp.widgets.data.network.entity

fun List<StiAppApiModel>.filterModels(): List<StiAppApiModel> {
    return filter {
        it.id != null &&
                it.image != null &&
                it.url != null &&
                it.name != null &&
                it.appId != null
    }
}
