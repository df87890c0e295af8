/*
 * Stores and reads typed values in one preferences DataStore named "transsion", reached through a
 * Context. A write picks the key type from the value's runtime type, and a read picks it from the
 * default's runtime type, so read a value back with a default of the type it was written with.
 */
package com.transsion.baselib.utils

import android.content.Context
import android.util.Log
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object DataStoreUtil {

    private val Context.mDataStore by preferencesDataStore(
        "transsion",
        corruptionHandler = ReplaceFileCorruptionHandler {
           // If the store file is corrupt, it is replaced with empty preferences, so every value
           // saved before is lost.
           Log.e(BaseLibLog.INSTANCE.tag,"datastore error recover")
           emptyPreferences()
        })

    @JvmStatic
    suspend fun input(context: Context, key:String, value: Any?) {
        // The edit is applied as one transaction, and the call suspends until the change is saved.
        context.mDataStore.edit {
            // A null value or an unlisted type reaches the else branch, which only logs; nothing
            // is written and any old value stays.
            when (value) {
                is String -> {
                    it[stringPreferencesKey(key)] = value
                }
                is Boolean -> {
                    it[booleanPreferencesKey(key)] = value
                }
                is Int -> {
                    it[intPreferencesKey(key)] = value
                }
                is Long -> {
                    it[longPreferencesKey(key)] = value
                }
                is Float -> {
                    it[floatPreferencesKey(key)] = value
                }
                is Double -> {
                    it[doublePreferencesKey(key)] = value
                }
                else -> Log.w(BaseLibLog.INSTANCE.tag,"DataStoreUtil#input Type not supported: "+value)
            }
        }
    }


    //**************************
    //         output
    //**************************

    suspend fun <T> output(context: Context, key: String, element: T): T {
        // Starts as the default, so the default is returned when the key is unset.
        var ret: T = element
        // The first call takes one snapshot, and the map lambda sets ret as a side effect.
        // Example: output(ctx, "n", 0) returns 5 if "n" holds 5, and 0 if "n" is unset.
        context.mDataStore.data.map {
            when (element) {
                is String -> {
                    ret = (it[stringPreferencesKey(key)]?: element) as T
                }
                is Boolean -> {
                    ret = (it[booleanPreferencesKey(key)] ?: element) as T
                }
                is Int -> {
                    ret = (it[intPreferencesKey(key)] ?: element) as T
                }
                is Long -> {
                    ret = (it[longPreferencesKey(key)] ?: element) as T
                }
                is Float -> {
                    ret = (it[floatPreferencesKey(key)] ?: element) as T
                }
                is Double -> {
                    ret = (it[doublePreferencesKey(key)] ?: element) as T
                }
                else -> throw IllegalArgumentException("Type not supported: $key")
            }
        }.first()

        return ret
    }

    suspend fun outputNullable(context: Context, key: String, element: Boolean?): Boolean? {
        var ret: Boolean? = element
        context.mDataStore.data.map {
            when (element) {
                is Boolean -> {
                    // Unlike output, a missing key gives null and not the default. A null element
                    // throws.
                    ret = it[booleanPreferencesKey(key)]
                }
                else -> throw IllegalArgumentException("Type not supported: $key")
            }
        }.first()

        return ret
    }
}
