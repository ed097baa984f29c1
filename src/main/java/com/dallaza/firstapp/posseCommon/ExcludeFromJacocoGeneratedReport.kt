package com.dallaza.firstapp.posseCommon

/**
 * When applied on class or function, Jacoco ignores it for code coverage
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.TYPE,
    AnnotationTarget.LOCAL_VARIABLE,
)
/**
 * CLASS or RUNTIME retention is needed; Jacoco skips code annotated with names containing
 * Generated.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ExcludeFromJacocoGeneratedReport
