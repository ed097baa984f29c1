package com.dallaza.firstapp.posseCommon.domain.utm

import com.dallaza.firstapp.posseCommon.PosseConfigHolder

/**
 * Retrieve utm_source from either:
 * - key retrieved from [PosseConfigHolder]
 * - the utm source given at build time
 */
class UtmSourceProviderImpl constructor(
    private val buildUtmSource: String,
    private val posseConfigHolder: PosseConfigHolder
) : UtmSourceProvider {

    /**
     * Reads through posseConfigHolder on every call, so nothing is cached in this class.
     */
    override fun retrieveUtmSource() = posseConfigHolder.getString("utm_source", buildUtmSource)

}
