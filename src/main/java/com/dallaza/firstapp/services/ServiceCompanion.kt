/*
 * Stops the service class that declares this companion, either directly or from a coroutine on a
 * default scope.
 */
package com.dallaza.firstapp.services

import android.content.Context
import android.content.Intent

import com.dallaza.firstapp.utils.DefaultScope

import kotlinx.coroutines.launch

open class ServiceCompanion {

    private val scope = DefaultScope()

    fun stopService(context: Context, startId: Int) {
        scope.launch {
            stopService(context)
        }
    }

    internal fun stopService(context: Context) {
        // Targets the class that declares this object's runtime class, so a subclass nested in a
        // service stops that service.
        context.applicationContext.stopService(
            Intent(context, javaClass.declaringClass)
        )
    }
}
