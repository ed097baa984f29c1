/*
 * Closed set of reasons: five singleton cases plus ErrorWithData, which bundles a list of other
 * Failure values.
 */
package com.dallaza.firstapp.posseCommon.domain.common

/**
 * Why a request gave no fresh data.
 */
sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    object ServerConnectionError : Failure()
    object CachedDataFound : Failure()
    object CachedDataFresh : Failure()
    data class ErrorWithData(val failures: List<Failure>) : Failure()
}
