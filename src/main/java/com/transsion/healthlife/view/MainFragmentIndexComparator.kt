package com.transsion.healthlife.view

import com.transsion.spi.common.MainFragmentSpi

class MainFragmentIndexComparator() : Comparator<MainFragmentSpi> {
    override fun compare(
        wt1: MainFragmentSpi,
        wt2: MainFragmentSpi
    ):Int {
        // Sorts ascending by index; equal indexes compare as equal, so ties are left unordered
        // here.
        return compareValues(wt1.getIndex(), wt2.getIndex())
    }
}
