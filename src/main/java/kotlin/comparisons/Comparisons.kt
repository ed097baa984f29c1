package kotlin.comparisons

/**
 * Compares two nullable [Comparable] values. Null is considered less than any value.
 *
 * @return zero if the values are equal, a negative value if the first value
 * is less than the second, or a positive value if the first value is greater.
 */
public fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int {
    @Suppress("UNCHECKED_CAST")
    return when {
        // The identity check comes first, so two nulls compare as equal (0).
        a === b -> 0
        // Null sorts before any value, e.g. compareValues(null, 5) is -1.
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }
}
/**
 * Returns the greatest of the given Float values.
 */
public fun maxOf(a: Float, vararg other: Float): Float {
    var max = a
    // Math.max returns NaN if either value is NaN, so any NaN argument gives NaN. It also treats
    // 0.0 as greater than -0.0.
    for (e in other) max = Math.max(max, e)
    return max
}
/**
 * Returns the smallest of the given Float values.
 */
public fun minOf(a: Float, vararg other: Float): Float {
    var min = a
    // Math.min likewise gives NaN for any NaN argument and treats -0.0 as smaller than 0.0.
    for (e in other) min = Math.min(min, e)
    return min
}
/**
 * Returns a comparator that compares [Comparable] objects in natural order.
 *
 * For Java interoperability, use [java.util.Comparator.naturalOrder] instead.
 *
 * [T] should implement [Comparable] interface. The comparator throws a [ClassCastException]
 * if any of the objects being compared do not implement [Comparable].
 *
 * @see java.util.Comparator.naturalOrder
 */
@SinceKotlin("1.1")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
