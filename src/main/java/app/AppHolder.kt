package app

import android.app.Application

/**
 * Holds the running Application; App sets it first thing in attachBaseContext/onCreate, and code
 * without a Context of its own reads it from here.
 */
object AppHolder {
    lateinit var sApplication: Application
}
