/*
 * Marker interface with no members, implemented by DistributionSourceProviderImpl.
 */
package com.dallaza.firstapp.posseCommon.domain.distribution

interface DistributionSourceProvider {
}
