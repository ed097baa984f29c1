package com.welsavel.softbox.personalization

import com.welsavel.softbox.data.content.AppContentEvent

/**
 * Interest weights are what the DAO ranks by. getTopInterests takes the three highest, and
 * getInterestsInclusive returns every interest, whatever its weight.
 */
interface PersonalizationManager {
    /**
     * Performs the initial weighting of all interests
     * @param interests Keys of the interests chosen by the user
     */
    suspend fun executeInitialWeighting(interests: List<String>)

    /**
     * Returns filtered content
     * @param personalizationType Type of personalization wanting to be done (constraints)
     * @param interestKey The schedule whose content is ordered
     */
    suspend fun getPersonalizedContent(interestKey: String, personalizationType: PersonalizationType
    ): List<AppContentEvent>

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
