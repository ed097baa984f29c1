package com.welsavel.softbox

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.welsavel.softbox.common.network.SoftboxContentLoader
import com.welsavel.softbox.common.network.SoftboxContentLoaderUtil
import com.welsavel.softbox.common.provider.SoftboxPreferencesImpl
import com.welsavel.softbox.data.content.impl.SoftboxContentProvider
import com.welsavel.softbox.data.content.impl.SoftboxContentProviderUtils
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.softbox.data.db.content.ContentItemEntity
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.softbox.personalization.PersonalizationManagerImpl

/** The softbox objects as the app's component builds them, on the test's Application. */
class SoftboxStack(interestsUrl: String = "http://127.0.0.1:9/interests") {
    val context: Context = ApplicationProvider.getApplicationContext()
    val db = SoftBoxDB.getInstance(context)
    val dao = db.contentDao()
    val prefs = SoftboxPreferencesImpl(context)
    val loader = SoftboxContentLoader(SoftboxContentLoaderUtil(dao, prefs), prefs, interestsUrl, context)
    val personalization = PersonalizationManagerImpl(dao)
    val interactor = ContentInteractor(
        ContentRepositoryImpl(loader, SoftboxContentProvider(dao, SoftboxContentProviderUtils())),
        personalization,
    )

    suspend fun addItem(schedule: String, interestKey: String, title: String) = dao.addItem(
        ContentItemEntity(schedule, interestKey, title, "", "https://example.com/$title", "p", "", "",
            "", "", "", "", false, "", false)
    )

    /** SoftBoxDB keeps its instance in a static; each test's Application gets a new database. */
    fun close() {
        db.close()
        SoftBoxDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}
