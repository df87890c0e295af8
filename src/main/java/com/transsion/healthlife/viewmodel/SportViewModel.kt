/*
 * Holds the sport list and an enabled flag for UI observers. The list is built once, when the view
 * model is created, from the entries of SportResUtil.resMap. Each name string is resolved with the
 * application context, so the names follow the locale at that moment and later changes are not
 * picked up.
 */
package com.transsion.healthlife.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.transsion.module.sport.utils.SportResUtil

class SportViewModel(app: Application) : AndroidViewModel(app) {
    val sportItems: MutableLiveData<List<SportItem>>
    val enabledState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is the same LiveData object as enabledState, not a copy, so a value set through either
     * one is seen by observers of both.
     */
    val isEnabled: MutableLiveData<Boolean> = enabledState

    init {
        val context: Context = getApplication<Application>()
        sportItems = MutableLiveData(SportResUtil.resMap.entries.map { entry ->
            val id = entry.key
            val res = entry.value
            val name = context.getString(res.strRes)
            SportItem(id, name, res.icon, res.shareIcon)
        })
    }

    data class SportItem(
        val id: Int,
        val name: String,
        val iconResId: Int,
        val badgeResId: Int
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SportItem) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (iconResId != other.iconResId) return false
            if (badgeResId != other.badgeResId) return false

            return true
        }

        /**
         * Combines the same four fields that equals compares, so equal items give equal hashes.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + name.hashCode()
            result = 31 * result + iconResId
            result = 31 * result + badgeResId
            return result
        }

        override fun toString(): String {
            return "SportItem(id=$id, name=$name, iconResId=$iconResId, badgeResId=$badgeResId)"
        }
    }

}
