/*
 * Runs English sentences through English2Digits and compares the strings it returns: decimals,
 * money and percent, clock times, repeated conversions and input with nothing to convert. One
 * converter serves all of a test's calls, so a conversion that left state behind would change a
 * later result.
 */
package com.transsion.transvasdk.utils.textnormalizer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recognised text is turned into digits before understanding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class English2DigitsTest {
    private val converter = English2Digits()

    @Test
    fun fractionsKeepTheirLeadingZeros() {
        // "zero one" after the point stays 01 rather than being read as the number one.
        assertEquals("it is 3.01 metres", converter.convert("it is three point zero one metres"))
    }

    @Test
    fun amountsAndPercentBecomeSigns() {
        assertEquals("pay $5", converter.convert("pay five dollars"))
        assertEquals("set volume to 50%", converter.convert("set volume to fifty percent"))
    }

    @Test
    fun decimalsJoin() {
        // Digits spoken one at a time before the point join into 101, then .5 follows.
        assertEquals("turn to channel 101.5", converter.convert("turn to channel one zero one point five"))
    }

    @Test
    fun alarmMinutesKeepTheirLeadingZero() {
        // "five past seven" becomes 7:05, with the minute padded to two digits.
        assertEquals("wake me up at 7:05", converter.convert("wake me up at five past seven"))
    }

    @Test
    fun repeatedSearchesOfTheSameTextFindItsWordsEachTime() {
        // the alarm words are looked for once to pick the context and once by the alarm stage;
        // a sentence is converted twice; one number is said twice
        assertEquals("wake me up at 7:05", converter.convertWithPre("wake me up at five past seven", "hello", "en"))
        assertEquals("pay $8", converter.convert("pay eight dollars"))
        assertEquals("pay $8", converter.convert("pay eight dollars"))
        assertEquals("take 21 or 21", converter.convert("take twenty one or twenty one"))
    }

    @Test
    fun nothingToConvert() {
        assertNull(converter.convert(null))
        // Blank input gives an empty string, not null, and punctuation alone is dropped.
        assertEquals("", converter.convert("  "))
        assertEquals("hello there", converter.convert("hello, there."))
    }
}
