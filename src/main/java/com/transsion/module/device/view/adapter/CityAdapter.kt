/*
 * Fills city rows from City items. Every row gets the city name, and rows of view type -99 also
 * get the city's first letter as a header. updateCities stores a letter map together with the new
 * data and refreshes the list.
 */
package com.transsion.module.device.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.common.db.entity.City
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.view.share.firstLetter

class CityAdapter : BaseQuickAdapter<City, BaseViewHolder> {

    /**
     * Must be set through updateCities before it is read, or the access throws.
     */
    lateinit var letterMap: Map<String, Int>

    constructor() : super(0, null)

    constructor(layoutResId: Int, data: MutableList<City>?) : super(layoutResId, data)

    override fun convert(holder: BaseViewHolder, item: City) {
        if (holder.itemViewType == -99) {
            holder.getView<TextView>(R.id.tv_city_letter).text = item.firstLetter()
        }
        holder.getView<TextView>(R.id.tv_city).text = item.cityName
    }

    fun updateCities(data: MutableList<City>?, newLetterMap: Map<String, Int>) {
        letterMap = newLetterMap
        LogUtil.logDebug("setNewData ${data?.size}")
        // If the same list instance is passed again, only a full redraw is posted instead of
        // replacing the data.
        if (this.data === data) {
            notifyDataSetChanged()
        } else {
            setNewInstance(data)
        }
    }

}
