package com.transsion.common.api

/**
 * Differs from getOpenIdForInit: this goes through UserRepository, not SeltaLioUtil.
 */
suspend fun getPamlOpenIdForInit() = UserRepository.getPamlOpenId()
