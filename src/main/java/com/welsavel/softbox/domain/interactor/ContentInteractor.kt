package com.welsavel.softbox.domain.interactor

import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.personalization.PersonalizationManager

/**
 * Declares no methods and only holds the repository and the personalization manager.
 */
class ContentInteractor (private val contentRepository: ContentRepositoryImpl, private val personalizationManager: PersonalizationManager) {
}
