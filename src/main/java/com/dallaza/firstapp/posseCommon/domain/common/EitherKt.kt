package com.dallaza.firstapp.posseCommon.domain.common

/**
 * Applies [ifLeft] or [ifRight], whichever side this holds.
 */
inline fun <L, R, T> Either<L, R>.fold(ifLeft: (L) -> T, ifRight: (R) -> T): T = when (this) {
    is Either.Left -> ifLeft(a)
    is Either.Right -> ifRight(b)
}
