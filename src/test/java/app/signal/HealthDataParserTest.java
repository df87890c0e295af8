/*
 * Checks the static parsers of a health notification byte array. Bytes 2–3 hold the year
 * big-endian and bytes 4–5 the month and day, formatted as an eight-digit date with zero padding.
 * Bytes 9–10 hold calories and bytes 11–13 hold distance, each counted in thousandths. Distance is
 * rounded to one decimal and calories to two.
 */
package app.signal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// Plain JVM: the parser reads the notification bytes and rounds through the watch SDK's helper.
public class HealthDataParserTest {

    /**
     * Builds a 14-byte notification; every byte not set here stays 0.
     */
    private static byte[] notification() {
        byte[] value = new byte[14];
        value[2] = 0x07;
        value[3] = (byte) 0xE8; // 2024
        value[4] = 3;
        value[5] = 5;
        value[9] = 0x03;
        value[10] = (byte) 0xE8; // 1000 -> 1.0 kcal
        value[11] = 0x01;
        value[12] = (byte) 0x86;
        value[13] = (byte) 0xA0; // 100000 -> 100.0 km
        return value;
    }

    @Test
    public void notificationBytesBecomeDistanceCaloriesAndDate() {
        byte[] value = notification();
        assertEquals(100.0f, HealthDataParser.parseTotalDistance(value), 0f);
        assertEquals(1.0f, HealthDataParser.parseTotalCalories(value), 0f);
        assertEquals("20240305", HealthDataParser.parseDate(value));
    }

    @Test
    public void distanceIsRoundedToOneDecimalAndCaloriesToTwo() {
        byte[] value = notification();
        // Clearing the top distance byte leaves the three-byte value 0x0004D7.
        value[11] = 0;
        value[12] = 0x04;
        value[13] = (byte) 0xD7; // 1239 -> 1.239 -> 1.2
        value[9] = 0x04;
        value[10] = (byte) 0xD7; // 1239 -> 1.24
        assertEquals(1.2f, HealthDataParser.parseTotalDistance(value), 0f);
        assertEquals(1.24f, HealthDataParser.parseTotalCalories(value), 0f);
    }
}
