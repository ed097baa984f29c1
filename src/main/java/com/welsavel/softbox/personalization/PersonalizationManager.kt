package com.welsavel.softbox.personalization

import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.db.content.ContentItemEntity

/**
 * Interest weights are what the DAO ranks by. getTopInterests takes the three highest, and
 * getInterestsInclusive drops weights of zero or less.
 */
interface PersonalizationManager {
    /**
     * Performs the initial weighting of all interests
     * @param interests List of all interests needing to be weighted
     */
    suspend fun executeInitialWeighting(interests: List<ContentInterestEntity>)

    /**
     * Returns filtered content
     * @param personalizationType Type of personalization wanting to be done (constraints)
     * @param interestKey The tag that will be used to obtain content that is tagged similarly
     */
    suspend fun getPersonalizedContent(interestKey: String, personalizationType: PersonalizationType
    ): List<ContentItemEntity>

    /**
     * Relatively shifts the requested interest (likely moves up in weighting)
     * @param interestKey The interest key that was interacted with
     */
    suspend fun shiftPriority(interestKey: String)

    /**
     * Only for setting up initial weighting
     */
    suspend fun forceWeight(interestKey: String, weight: Double)
}
