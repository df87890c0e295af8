package com.transsion.module.mine.viewmodel

/** Told when the user has set a gender in the personal-info editor. */
interface GenderListener {
    fun onGenderUpdated()
}
