/*
 * Writes a version-9 softbox database by hand, whose interests table has no Portuguese title
 * column. It then reads the file back through the app's DAO, so the upgrade runs on open. The
 * stored weight of 0.7 must survive, and a seeded interest that was never inserted must appear
 * with its Portuguese title.
 */
package com.welsavel.softbox

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SoftBoxDBTest {
    @Test
    fun upgradesAVersion9DatabaseKeepingItsWeights() {
        // Reset comes first, so that the component opens the hand-written file instead of reusing
        // an instance an earlier test left.
        SoftboxApp.reset()
        val file = ApplicationProvider.getApplicationContext<Context>().getDatabasePath("softbox")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE content_items (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, schedule TEXT NOT NULL, interestKey TEXT, title TEXT, summary TEXT NOT NULL, link TEXT, preview TEXT, brandLogo TEXT, brandLogoDark TEXT, ownerUID TEXT NOT NULL, owner TEXT NOT NULL, publishedDate TEXT NOT NULL, lbType TEXT NOT NULL, promoCreative INTEGER NOT NULL, image TEXT NOT NULL, promote INTEGER NOT NULL)")
            execSQL("CREATE TABLE content_interests (`key` TEXT NOT NULL, enTitle TEXT NOT NULL, esTitle TEXT NOT NULL, selectable INTEGER NOT NULL, weight REAL NOT NULL, contentUrl TEXT, icon TEXT NOT NULL DEFAULT '', PRIMARY KEY(`key`))")
            execSQL("INSERT INTO content_interests VALUES ('4xf2df3', 'News', 'Noticias', 1, 0.7, 'u', '')")
            // SQLite's user_version is set to 9, and Room reads the schema version from it, so
            // this is what makes the file count as the old schema.
            version = 9
            close()
        }
        runBlocking(Dispatchers.IO) {
            assertEquals(0.7, SoftboxApp.dao.getInterestById("4xf2df3")!!.weight, 0.0)
            assertEquals("Esportes", SoftboxApp.dao.getInterestById("01f7Pco")!!.ptTitle)
        }
    }
}
