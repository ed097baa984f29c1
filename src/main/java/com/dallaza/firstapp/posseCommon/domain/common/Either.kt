/*
 * Two-case result type in which Left carries one value and Right another, and Nothing lets either
 * case fit any Either.
 */
package com.dallaza.firstapp.posseCommon.domain.common

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()
}
