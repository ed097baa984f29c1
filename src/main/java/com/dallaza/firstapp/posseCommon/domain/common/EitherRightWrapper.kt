package com.dallaza.firstapp.posseCommon.domain.common

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function value that wraps any argument, null included, in Either.Right.
 */
internal class EitherRightWrapper() : FunctionReferenceImpl(0, null, null, null, 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Either<Nothing, Any?> {
        // Reads the bound receiver's class only when one is bound
        (receiver as? Either<*, *>)?.javaClass
        return Either.Right(p1)
    }
}
