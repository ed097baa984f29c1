/*
 * Static helper that passes the app's cache directory to e_2.a and returns that call's Boolean
 * result, or false if any step throws.
 */
package com.dallaza.firstapp.utils

import android.content.Context
import e.b.a.b.d.q.e_2
import e.c.a.l
import java.io.File

class CacheData {
    companion object {
        @JvmStatic
        fun deleteCache(context: Context): Boolean {
            // The try is an expression whose value is e_2.a(dir), so callers get that call's
            // result directly.
            return try {
                    l.b("Clearing app cached data", false , 2)
                    val dir: File = context.cacheDir
                    e_2.a(dir)

                } catch (e: Exception) {
                    l.a("Error clearing cached data", e)
                false
            }
        }
    }
}
