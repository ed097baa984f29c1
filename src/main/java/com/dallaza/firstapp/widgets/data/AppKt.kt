package com.dallaza.firstapp.widgets.data

// Keeps only apps that have url, name, image url and app id set.
fun List<App>.filterModels(): List<App> {
    // Builds a new list in the input order; empty input gives an empty list. position and
    // campaignId may still be null.
    val filteredApps = mutableListOf<App>()
    forEach { app ->
        if (app.url != null && app.name != null && app.imageUrl != null && app.appId != null) {
            filteredApps.add(app)
        }
    }
    return filteredApps
}
