/*
 * Value holder that pairs a count limit and a content limit with a list of FcCustomCard entries,
 * and compares by value.
 */
package app.fc.model

import com.pritezo.melritec.sdk.v2.model.settings.FcCustomCard

public class CardsLimit(
    @JvmField
    public val countLimit: Int,
    @JvmField
    public val cards: ArrayList<FcCustomCard>,
    @JvmField
    public val contentLimit: Int,
) {
    /**
     * Two instances are equal when both limits match and the two card lists are equal element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardsLimit) return false
        if (countLimit != other.countLimit) return false
        if (contentLimit != other.contentLimit) return false
        if (cards != other.cards) return false
        return true
    }

    /**
     * Combines countLimit, contentLimit and cards in that order by multiplying by 31, so it agrees
     * with equals.
     */
    override fun hashCode(): Int {
        var result = countLimit.hashCode()
        result = result * 31 + contentLimit.hashCode()
        return result * 31 + cards.hashCode()
    }

    override fun toString(): String =
        "FcCustomCardsLimit(countLimit=$countLimit, contentLimit=$contentLimit, cards=$cards)"
}
