package com.transsion.common.step

import java.text.DecimalFormat

/**
 * Factory for creating a DecimalFormat with up to 2 decimal places.
 */
internal object TwoDecimalFormatFactory : Function0<DecimalFormat> {
    /**
     * Each call builds a new DecimalFormat, since one instance is not safe to share across
     * threads. 2.0 formats as "2" and 1.256 as "1.26".
     */
    override fun invoke() = DecimalFormat("0.##")
}
