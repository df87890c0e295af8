/*
 * Compares b against a, inverting natural order; reversed() hands back NaturalOrderComparator.
 */
package sort

object ReverseOrderComparator : Comparator<Comparable<Any>>  {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
