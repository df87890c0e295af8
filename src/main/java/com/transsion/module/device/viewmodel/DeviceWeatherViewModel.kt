/*
 * Holds the state for a weather city-picking screen: the current city, the sorted list of all
 * cities with a first-letter index, search results, and a device-location request. On creation it
 * reads the stored auto-locate setting and emits the saved city if auto-locate is not on. It then
 * forwards every city from WeatherDataManager.cityFlow into cityChannel, which weatherPrefs
 * exposes. Collecting letterData fills cities and letterMap, and startCitySearch inserts the
 * cities it finds into that same list. updateLocation locates the device, fetches weather, and
 * reports success through locationResultChannel.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.entity.City
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.module.device.view.share.firstLetter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DeviceWeatherViewModel(application: Application) : AndroidViewModel(application) {

    internal var autoLocate: Boolean = false
    /**
     * Stays null until the stored setting loads. Init replaces it only while it is still null, so
     * a false set earlier by setCityInfo is kept.
     */
    val autoLocateState = MutableStateFlow<Boolean?>(null)
    internal var letterMap: Map<String, Int> = mutableMapOf()
    internal var cities: MutableList<City> = mutableListOf()
    internal val cityList = ArrayList<City>()
    internal val cachedLetters = mutableMapOf<String, Int>()
    /**
     * Replay of 1 lets a collector that subscribes late still get the latest city.
     */
    private val cityChannel = MutableSharedFlow<City>(replay = 1)
    private val resultChannel = MutableSharedFlow<Any>(replay = 1)
    internal val locationResultChannel = MutableSharedFlow<Boolean>(replay = 1)
    internal var locationJob: Job? = null
    internal var searchKey: String? = null
    /**
     * Set to true by updateLocation and cleared whenever cityFlow delivers a city.
     */
    internal val locating = AtomicBoolean(false)

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Only the first loaded value is taken; a value set earlier is kept
            autoLocateState.compareAndSet(
                null,
                DataStoreUtil.output(
                    getApplication(),
                    WeatherDataManager.LOCATE_KEY,
                    true
                )
            )
            LogUtil.logDebug("mAutoLocate ${autoLocateState.value}")
            // The saved city is pushed only when auto-locate is not on. With auto-locate on, the
            // current city arrives only through cityFlow.
            if (autoLocateState.value != true) {
                WeatherDataManager.getSavedCity(getApplication<Application>())?.let {
                    cityChannel.emit(it)
                }
            }
            launch {
                // With collectLatest, a new city cancels the handling of the previous one if its
                // emit is still suspended.
                WeatherDataManager.cityFlow.collectLatest {
                    cityChannel.emit(it)
                    locating.set(false)
                }
            }
        }
    }

    /**
     * A cold flow, so each collection reloads every city and replaces cities and letterMap as a
     * side effect.
     */
    val letterData = flow {
        val list = WeatherDataManager.getAllCity()
        LogUtil.logDebug("DeviceWeatherActivity ${list?.size}")
        val result = buildLetterIndex(list)
        cities = result.first
        letterMap = result.second
        emit(cities)
    }

    // Sorts the cities and maps each first letter to the index of its first city
    private fun buildLetterIndex(list: MutableList<City>?): Pair<MutableList<City>, MutableMap<String, Int>> {
        // A null list yields an empty list and an empty index, so a search with no result shows
        // nothing.
        if (list == null) return Pair(mutableListOf(), mutableMapOf())
        val letterMap = mutableMapOf<String, Int>()
        val sortCities = list.sortedWith(comparator = CityNameComparator()).toMutableList()
        for ((index, item) in sortCities.withIndex()) {
            val firstLetter = item.firstLetter()
            // Only the first index per letter is kept. If the sorted cities give letters A, A, B,
            // the map becomes {A=0, B=2}.
            if (!letterMap.keys.toList().contains(firstLetter)) {
                letterMap[firstLetter] = index
            }
        }
        LogUtil.logDebug("letterMap $letterMap")
        return Pair(sortCities, letterMap)
    }

    /** True while the search bar is open. */
    @JvmField
    var isSearching = false

    /** The current city as the screen shows it: the saved one, then each chosen or located one. */
    internal val weatherPrefs: Flow<City> get() = cityChannel

    /** The key of the search shown, or null before any search. */
    internal val currentSearchCondition: String? get() = searchKey

    /** The cities the list shows (all, or a search's results); cachedLetters holds their letter index. */
    internal val searchResult = MutableSharedFlow<List<City>>(replay = 1)

    /** Loads every city, sorted, and shows them. */
    suspend fun loadInitialData() {
        letterData.collect { list ->
            cachedLetters.clear()
            cachedLetters.putAll(letterMap)
            searchResult.emit(list)
        }
    }

    /** Runs the search for [currentSearchCondition] again and shows its results. */
    suspend fun loadLetterSelection() {
        // Before any search there is no key, so nothing is emitted.
        val key = searchKey ?: return
        startCitySearch(key).collect { (list, map) ->
            cachedLetters.clear()
            cachedLetters.putAll(map)
            searchResult.emit(list)
        }
    }

    /** The city the user picked on the list; null until one is picked. */
    internal val selectedCity = MutableStateFlow<City?>(null)

    /** Makes the chosen city current; auto-locate goes off so the choice stays. */
    fun setCityInfo(city: City) {
        // Setting the state directly keeps init from overwriting it with the stored value, and
        // setAutoLocate persists the same choice.
        autoLocateState.value = false
        setAutoLocate(false)
        WeatherDataManager.updateCity(city)
        selectedCity.value = city
    }

    fun setAutoLocate(autoLocate: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            LogUtil.logDebug("setAutoLocate $autoLocate")
            DataStoreUtil.input(getApplication(), WeatherDataManager.LOCATE_KEY, autoLocate)
        }
    }

    fun startCitySearch(key: String): Flow<Pair<List<City>, Map<String, Int>>> = flow {
        val result = WeatherDataManager.searchCity(key)
        LogUtil.logDebug("startCitySearch null,${result?.size}")
        // Insert found cities missing from the sorted full list at their sorted position
        result?.forEach {
            // binarySearch relies on cities being sorted by this same comparator. A missing city
            // returns -(insertion point) - 1, so abs(index) - 1 is the insertion point: -3 becomes
            // 2. This keeps the list sorted.
            val index = cities.binarySearch(it, comparator = CityNameComparator())
            LogUtil.logDebug("updateFullData $index")
            if (index < 0) {
                cities.add(abs(index) - 1, it)
            }
        }
        // The letter index covers only the search results, not the merged full list.
        val searchMap = buildLetterIndex(result)
        emit(searchMap)
    }.flowOn(Dispatchers.Default)

    fun updateLocation() {
        locating.set(true)
        LogUtil.logDebug("updateLocation ${locating.get()}")
        // The earlier locate job is cancelled so only the latest request emits a result.
        locationJob?.cancel()
        locationJob = viewModelScope.launch(Dispatchers.Default) {
            var location: Location? = null
            location = WeatherDataManager.locate()
            if (location == null) {
                LogUtil.logDebug("updateLocation faild")
                locationResultChannel.emit(false)
                return@launch
            }
            LogUtil.logDebug("updateLocation,${location}")
            val weatherData =
                WeatherDataManager.getRemoteWeatherWithRetries(
                    location.longitude.toFloat(),
                    location.latitude.toFloat(),
                    7,
                    2
                )
            val result = weatherData?.data

            // A missing response or missing data is reported as failure.
            if (weatherData == null || result == null) {
                LogUtil.logDebug("updateLocation faild")
                locationResultChannel.emit(false)
                return@launch
            }
            // The located city is saved and synced to the device only when auto-locate is on.
            // Otherwise the fetched weather is used only to report the result.
            if (autoLocateState.value == true) {
                result.firstOrNull()?.let {
                    it.cityName?.let { city ->
                        WeatherDataManager.saveCityFromWeather(weatherData)

                        WeatherDataManager.syncWeatherToDevice(city, weatherData.data)
                    }
                }
            }
            // Success means the weather list is non-empty, even when auto-locate is off.
            locationResultChannel.emit(result.isNotEmpty())
            LogUtil.logDebug("updateLocation WeatherData=,$weatherData")
        }
    }
}
