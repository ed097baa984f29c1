package com.welsavel.softbox

import com.dallaza.firstapp.DaggerPosseApplication_HiltComponents_SingletonC.SingletonCImpl
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.softbox.data.db.content.ContentItemEntity
import com.welsavel.softbox.personalization.PersonalizationManager

/**
 * The started app's softbox objects, as its component hands them to the app's screens, widgets and
 * services. SoftBoxDB keeps its instance in a static that outlives a test's Application: [reset]
 * drops the one an earlier test's app left, before this app's component opens its own.
 */
internal object SoftboxApp {
    val interactor get() = SingletonCImpl.contentInteractor(appComponent())
    val personalization get() = appComponent().bindPersonalizationManagerProvider.of<PersonalizationManager>()
    val dao get() = appComponent().provideSoftBoxDbProvider.of<SoftBoxDB>().contentDao()

    fun reset() = SoftBoxDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

    suspend fun addItem(schedule: String, interestKey: String, title: String) = dao.addItem(
        ContentItemEntity(schedule, interestKey, title, "", "https://example.com/$title", "p", "", "",
            "", "", "", "", false, "", false)
    )
}
