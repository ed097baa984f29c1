/*
 * A sealed set of reasons, so a when over Reason can be exhaustive; every case is a singleton
 * except ResponseError.
 */
package com.welsavel.softbox.common

sealed class Reason {
	data object NoInterests : Reason()
	data object CacheNotExpired : Reason()
	data object BodyEmpty : Reason()
	data object BrokenConfig : Reason()
	data object NoSchedule : Reason()
	data object AlreadyLoading : Reason()
	/**
	 * The only case with data: two instances with the same code are equal.
	 */
	data class ResponseError(val code: Int) : Reason()
	data object NoConnectivity : Reason()
	data object InvalidUrl : Reason()
	data object InvalidConfig : Reason()
	data object UnknownServiceException : Reason()
}
