/*
 * Stateless comparator that delegates to compareTo; its reversed() returns ReverseOrderComparator.
 */
package sort

object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
