/*
 * Contract for persisting an upgrade; the implementation writes a flag synchronously.
 */
package com.dallaza.firstapp.posseCommon.domain.versions

interface VersionsRecorder {
    fun recordHistoricalUpgradeFact()
}
