package com.transsion.module.device.viewmodel

import com.transsion.common.bean.WeatherDetail

/**
 * Orders weather days by date, earliest first.
 */
class WeatherDetailDateComparator : Comparator<WeatherDetail> {

    override fun compare(o1: WeatherDetail, o2: WeatherDetail): Int {
        return o1.dateMillis.compareTo(o2.dateMillis)
    }

}
