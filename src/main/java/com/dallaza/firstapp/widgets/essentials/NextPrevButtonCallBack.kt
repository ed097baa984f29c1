package com.dallaza.firstapp.widgets.essentials

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import timber.log.Timber

class NextPrevButtonCallBack : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // Extract the dest from the actionParameters
        val dest = parameters[destKey] ?: 0
        // A missing child defaults to -1, so a dest of 1 stores a child of 0.
        val child = parameters[childKey] ?: -1

        Timber.tag("essentialsWidget").d("NextPrevButtonCallBack dest: $dest child: $child")

        // Keep track of the current offset value to log what happened.
        var current = 0

        updateAppWidgetState(
            context,
            glanceId,
        ) { preferences ->
            // Set the dest in the preferences
            preferences[intPreferencesKey("destKey")] = dest
            // Set the offset to current offset + dest
            val offsetKey = intPreferencesKey("offsetKey")
            // Read and write the offset inside the same edit block, so each tap adds its own step.
            // For example, offset 2 with dest -1 stores 1.
            current = preferences[offsetKey] ?: 0
            preferences[offsetKey] = current + dest
            val newChild = child + dest
            Timber.tag("essentialsWidget").d("NextPrevButtonCallBack setting child to $newChild")
            preferences[intPreferencesKey("childKey")] = newChild
        }

        // Runs only after the state edit has returned, so the redraw sees the new values.
        val glanceWidget = EssentialsGlanceWidget()
        // Notify the widget that its state has changed
        glanceWidget.update(context, glanceId)

        Timber.tag("essentialsWidget")
            .d("NextPrevButtonCallBack dest ended: $dest current: $current")
    }

    companion object {
        val destKey = ActionParameters.Key<Int>("destKey")
        val childKey = ActionParameters.Key<Int>("childKey")
    }
}
