/*
 * Holds the state of a sport goal-setting screen: a goal type, a goal value kept inside the
 * SportThresholds range for that type and the current mode, and preset option lists. setMode fills
 * the option arrays and presetValues that goalItemList reads, so it should run before goalType
 * changes are observed. While goalItemList is observed, each goalType change rebuilds the items
 * and resets goalValue to that type's preset. loadLocalGoal restores a stored goal off the main
 * thread, and save writes a positive goal as JSON through DataStoreUtil.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.repository.SportGoalSettingsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.goal.config.SportThresholds

class SportGoalSettingViewModel(application: Application) : AndroidViewModel(application) {

    val goalItems = ArrayList<GoalSettingEntity>()

    val goalType = MutableLiveData(0)
    val goalUnitText = goalType.map { type ->
        when (type) {
            0 -> R.string.sport_unit_km
            1 -> R.string.sport_square_minute
            else -> R.string.sport_calories_unit
        }
    }

    private var kmGoalValues = floatArrayOf(3f, 5f, 10f, 15f, 21.0975f, 42.195f)
    private var minuteGoalValues = floatArrayOf(30f, 60f, 90f)
    private var calorieGoalValues = floatArrayOf(150f, 300f, 500f)
    var mode = -1
        private set
    /**
     * Evaluated while mode is still -1, so this clamps 0 into the type-0 range for that mode.
     */
    val goalValue = MutableLiveData(roundGoal(this,0f))


    /**
     * Exact float equality works because goalValue is clamped, so any value pushed past the bound
     * lands exactly on it.
     */
    val reachMax = goalValue.map { value ->
        value == SportThresholds.getRange(goalType.value ?: 0,mode).max
    }

    val reachMin = goalValue.map { value ->
        value == SportThresholds.getRange(goalType.value ?: 0,mode).min
    }

    /**
     * Indexed by goalType. It holds zeros until setMode runs, so a type change before then sets
     * goalValue to that type's range minimum.
     */
    var presetValues: Array<Float> =  arrayOf(0f,0f,0f)

    val goalItemList = goalType.map {
        goalItems.clear()
        when (it) {
            0 -> goalItems.addAll(kmGoalValues.map {
                GoalSettingEntity(
                    0,
                    it,mode
                )
            })

            1 -> goalItems.addAll(minuteGoalValues.map {
                GoalSettingEntity(
                    1,
                    it,mode
                )
            })

            else -> goalItems.addAll(calorieGoalValues.map {
                GoalSettingEntity(
                    2,
                    it,mode
                )
            })
        }
        // Only goalType values 0 to 2 fit here, because presetValues has three entries.
        goalValue.value = roundGoal(this,presetValues[it])
        return@map goalItems
    }

    /**
     * Clamps into the range for the model's current goalType and mode. A value above max becomes
     * max, and one below min becomes min.
     */
    fun roundGoal(model :SportGoalSettingViewModel , f: Float): Float {
        val motionType = model.goalType.value ?: 0
        val goalConfig = SportThresholds.getRange(motionType, model.mode)
        return f.coerceAtMost(goalConfig.max).coerceAtLeast(goalConfig.min)
    }


    /**
     * For distance in mode 2, with a GPS start, a goal of 4 gives step 1 and 6 gives step 5.
     * Without GPS, the cut-off is 5. A null type falls to 10.
     */
    fun getStep(isGpsStart: Boolean): Float {
        return when (goalType.value) {
            0 -> if (mode == 2) {
                if ((goalValue.value ?: 0f) <= if (isGpsStart) 4 else 5) 1f else 5f
            } else {
                1f
            }
            2 -> 50f
            else -> 10f
        }
    }



    /**
     * 读取本地目标设置
     */
    fun loadLocalGoal(motionType: Int) {
        // If readFromDisk returns null, nothing changes. goalType is posted before goalValue, so
        // the loaded value arrives after goalItemList resets it to the preset.
        viewModelScope.launch(Dispatchers.IO) {
            SportGoalSettingsRepo.readFromDisk(getApplication<Application>(), motionType)?.let {
                goalType.postValue(it.type)
                val goalConfig = SportThresholds.getRange(it.type, mode)
                goalValue.postValue(it.value.coerceAtMost(goalConfig.max).coerceAtLeast(goalConfig.min))
            }
        }
    }

    /**
     * 保存目标设置
     */
    fun save() {
        val app = getApplication<Application>()
        val type = goalType.value ?: 0
        val goal = goalValue.value ?: 0f
        // Unset or zero goals are never written.
        if (goal > 0f) {
            viewModelScope.launch(Dispatchers.IO) {
                val settings = GoalSettingEntity(type, goal,mode)
                val key = "key_set_goal_entity" + settings.motiontype
                DataStoreUtil.input(app, key, Gson().toJson(settings))
            }
        }
    }

    /**
     * Only the distance list differs by mode. This replaces the arrays and presets but does not
     * rebuild goalItemList or goalValue until goalType changes.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        when(mode){
            1 -> {
                kmGoalValues = floatArrayOf(3f, 5f, 10f, 15f, 21.0975f, 42.195f)
                minuteGoalValues = floatArrayOf(30f, 60f, 90f)
                calorieGoalValues = floatArrayOf(150f, 300f, 500f)
            }
            2 -> {
                kmGoalValues = floatArrayOf(5f,10f,15f,20f,40f,90f)
                minuteGoalValues = floatArrayOf(30f, 60f, 90f)
                calorieGoalValues = floatArrayOf(150f, 300f, 500f)
            }
            else -> {
                kmGoalValues = floatArrayOf(5f, 10f, 15f)
                minuteGoalValues = floatArrayOf(30f, 60f, 90f)
                calorieGoalValues = floatArrayOf(150f, 300f, 500f)
            }
        }
        presetValues= arrayOf(
            SportThresholds.getRange(0,mode).defaultValue ,
            SportThresholds.getRange(1,this.mode).defaultValue,
            SportThresholds.getRange(2,this.mode).defaultValue,
        )
    }
}
