package com.transsion.module.health.view.fragment

import com.transsion.common.db.entity.WeightEntity

internal class WeightListObserver(private val fragment: HealthFragment) : (List<WeightEntity>) -> Unit {

    override fun invoke(it: List<WeightEntity>) {
        // Points are drawn oldest first, so the list is read in reverse
        val list = ArrayList<Float>()
        for (i in it.size - 1 downTo 0) {
            list.add(it[i].weight)
        }
        // An empty list passes empty points.
        HealthFragment.getBinding(fragment).weightBaseCard.waveView?.points = list
    }
}
