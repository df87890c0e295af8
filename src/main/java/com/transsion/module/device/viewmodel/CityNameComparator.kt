/*
 * Orders City records by comparing their cityName values with compareTo.
 */
package com.transsion.module.device.viewmodel

import com.transsion.common.db.entity.City

class CityNameComparator : Comparator<City> {

    override fun compare(o1: City, o2: City): Int {
        return o1.cityName.compareTo(o2.cityName)
    }

}
