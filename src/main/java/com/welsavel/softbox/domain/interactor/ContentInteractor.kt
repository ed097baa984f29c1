package com.welsavel.softbox.domain.interactor

import com.welsavel.softbox.common.Reason
import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.data.content.AppContentEvent
import com.welsavel.softbox.data.content.ContentEvent
import com.welsavel.softbox.data.content.ToolbarContentEvent
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.personalization.PersonalizationManager
import com.welsavel.softbox.personalization.PersonalizationType
import com.dallaza.firstapp.posseCommon.domain.common.Either
import java.util.Locale

/**
 * Holds the repository and the personalization manager; the app's screens, the widgets and the
 * toolbar read softbox content through it.
 */
class ContentInteractor (val contentRepository: ContentRepositoryImpl, private val personalizationManager: PersonalizationManager) {

    suspend fun fetchContentFromRemote(
        config: ContentConfig?,
        locale: Locale,
        secondaryLocale: Locale?,
        requestWallclockTime: Long
    ): Either<Reason, Unit> = contentRepository.softboxContentLoader.fetchContentFromRemote(
        config, locale, secondaryLocale, requestWallclockTime
    )

    suspend fun getPersonalizedContent(schedule: String, type: PersonalizationType): List<AppContentEvent> =
        personalizationManager.getPersonalizedContent(schedule, type)

    /**
     * The hub's content, each item named by its interest in the locale's language; empty when no
     * interest has a title in that language.
     */
    suspend fun getContent(locale: Locale): List<ContentEvent> =
        contentRepository.getContent(locale.language)

    suspend fun getContentForWidget(schedule: String): List<WidgetContentEvent> =
        contentRepository.getContentForWidget(schedule)

    /**
     * The schedule's ticker content grouped by interest title, heaviest interest first; interests
     * whose title is in ignoredInterests are left out.
     */
    fun getContentForToolbar(schedule: String, ignoredInterests: List<String>): Map<String, List<ToolbarContentEvent>> =
        contentRepository.getContentForToolbar(schedule, ignoredInterests).groupBy { it.enTitle }
}
