/*
 * Seeds legacy storage for older platforms and checks what LegacyMigrationUtil reads from it.
 * writeClientConfig serializes a Hashtable of ClientConfigData, each holding its map in
 * PersistedTypedJsonData's data field, to filesDir/clientconfig. The Pistachio test also adds
 * shared preferences, a records table and a cookie database. Each test asserts the platform, ToS
 * answer, delivery flag and day count, and for Pistachio the device id.
 */
package com.dallaza.firstapp.legacy

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.client.mp5.lib.model.ClientConfigData
import com.dallaza.client.mp5.lib.persistence.PersistedTypedJsonData
import java.io.File
import java.io.ObjectOutputStream
import java.util.Hashtable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LegacyMigrationUtilTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun writeClientConfig(vararg entries: Pair<String, Map<String, Any>>) {
        val table = Hashtable<String, ClientConfigData>()
        entries.forEach { (key, values) ->
            val config = ClientConfigData.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            PersistedTypedJsonData::class.java.getDeclaredField("data").apply { isAccessible = true }
                .set(config, HashMap(values))
            table[key] = config
        }
        // The whole table is written as one Java-serialized object.
        ObjectOutputStream(File(context.filesDir, "clientconfig").outputStream()).use { it.writeObject(table) }
    }

    @Test
    fun readsTobagoClientConfig() {
        writeClientConfig("AppSettingsConfig" to mapOf("userOptedIn" to "false"),
            "BannerConfig" to mapOf("homeScreenDelivery" to true))
        // The value 3 under KEY_DEVICE_UDCC in the default preferences is what dayCount returns
        // below.
        context.getSharedPreferences("${context.packageName}_preferences", 0).edit().putLong("KEY_DEVICE_UDCC", 3).commit()

        val util = LegacyMigrationUtil(context)

        assertEquals(Platform.TOBAGO, util.getPlatform())
        assertFalse(util.tosAccepted())
        assertFalse(util.fsdDelivery()) // TOS declined in Tobago blocks delivery
        assertEquals(3L, util.dayCount())
        // After reading, clientconfig.legacy exists, and a new util made afterwards reports
        // NEPTUNE instead of TOBAGO.
        assertTrue(File(context.filesDir, "clientconfig.legacy").exists())
        assertEquals(Platform.NEPTUNE, LegacyMigrationUtil(context).getPlatform())
    }

    @Test
    fun readsPistachioCognitoCacheAndCookies() {
        // An empty table, so no client-config values apply here.
        writeClientConfig()
        context.getSharedPreferences("PistachioPrefs", 0).edit().putString("any", "x").commit()
        // The database path's parent directory is created first so openOrCreateDatabase can make
        // the file.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("cognito_dataset_cache.db").apply { parentFile!!.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE records (dataset_name TEXT, key TEXT, value TEXT)")
            // All rows belong to the app-prefs dataset. The assertion below treats the four listed
            // category ids as every category blocked.
            listOf("opted_in" to "true", "first_screen_delivery" to "true", "category_blacklist" to "1,2,3,4",
                "unique_day_connect_count" to "7", "device_id" to "cognito-id").forEach { (key, value) ->
                db.execSQL("INSERT INTO records VALUES ('app-prefs', ?, ?)", arrayOf(key, value))
            }
        }
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("cookie.db"), null).use { db ->
            db.execSQL("CREATE TABLE cookie (name TEXT, value TEXT)")
            db.execSQL("INSERT INTO cookie VALUES ('d_id', 'cookie-id')")
        }

        val util = LegacyMigrationUtil(context)

        assertEquals(Platform.PISTACHIO, util.getPlatform())
        assertTrue(util.tosAccepted())
        assertFalse(util.fsdDelivery()) // every category blocked
        assertEquals(7L, util.dayCount())
        // Both a cognito device_id and a cookie d_id exist, and deviceId returns the cognito one.
        assertEquals("cognito-id", util.deviceId())
    }
}
