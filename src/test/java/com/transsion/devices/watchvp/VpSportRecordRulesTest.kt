package com.transsion.devices.watchvp

import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.enums.ESportType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/**
 * The rules the VeePoo sport sync rests on: a watch sport type maps to the app's category, and a
 * type with none (-1) makes the sync skip that record; the record's watch times become millis.
 */
class VpSportRecordRulesTest {

    @Test
    fun mapsWatchSportTypesToCategoriesAndUnknownTypesToMinusOne() {
        assertEquals(1, SportTypeMapper.toCategory(ESportType.MARATHON.value))
        assertEquals(0, SportTypeMapper.toCategory(ESportType.HIKE.value))
        assertEquals(6, SportTypeMapper.toCategory(ESportType.FOOTBALL.value))
        assertEquals(14, SportTypeMapper.toCategory(ESportType.TapDance.value))
        // Strong walk lies inside the dance range, but the walking branch comes first.
        assertEquals(0, SportTypeMapper.toCategory(ESportType.StrongWalk.value))
        assertEquals(-1, SportTypeMapper.toCategory(-7))
    }

    @Test
    fun turnsWatchTimeIntoLocalMillisWithMonthsFromOne() {
        val expected = Calendar.getInstance().apply {
            clear()
            set(2024, Calendar.MARCH, 5, 7, 8, 9)
        }.timeInMillis
        assertEquals(expected, TimeDataConverter.toMillis(TimeData(2024, 3, 5, 7, 8, 9)))
    }
}
