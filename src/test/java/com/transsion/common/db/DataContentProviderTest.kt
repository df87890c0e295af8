/*
 * Queries DataContentProvider through the application's content resolver under its authority, as
 * another app would. Each test reads the first row's key and value columns for a path: stepCount
 * returns today's step count, birthday returns the date stored in the DataStore, and an
 * unrecognized path gives no cursor at all.
 */
package com.transsion.common.db

import android.app.Application
import android.net.Uri
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.step.StepUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Another app reads the provider through its content resolver, as it would on a phone.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataContentProviderTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The shared application holder is set before the provider is created.
        AppHolder.sApplication = app
        // Registers the provider under the authority that the row helper's URIs use.
        Robolectric.buildContentProvider(DataContentProvider::class.java).create("com.health.provider.ifit")
    }

    /**
     * Returns the first row's key and value, or null for an empty cursor; the !! fails the test if
     * the query returns no cursor.
     */
    private fun row(path: String): Pair<String, String>? =
        app.contentResolver.query(Uri.parse("content://com.health.provider.ifit/$path"), null, null, null, null)!!.use {
            if (!it.moveToFirst()) null else it.getString(it.getColumnIndexOrThrow("key")) to it.getString(it.getColumnIndexOrThrow("value"))
        }

    @Test
    fun stepCountAnswersTodaysSteps() {
        assertEquals("stepCount" to StepUtil.todayStep.toString(), row("stepCount"))
    }

    @Test
    fun birthdayIsReadFromTheStoredProfile() {
        runBlocking { DataStoreUtil.input(app, "key_birthday", "1990-05-17") }
        // The stored value is read back unchanged under the birthday key.
        assertEquals("birthday" to "1990-05-17", row("birthday/3"))
    }

    @Test
    fun anUnknownPathHasNoCursor() {
        // An unrecognized path gives a null cursor, not an empty one.
        assertNull(app.contentResolver.query(Uri.parse("content://com.health.provider.ifit/weight"), null, null, null, null))
    }
}
