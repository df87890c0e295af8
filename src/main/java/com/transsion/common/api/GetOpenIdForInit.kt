package com.transsion.common.api

/**
 * Differs from getPamlOpenIdForInit: this reads from SeltaLioUtil, not UserRepository.
 */
suspend fun getOpenIdForInit() = SeltaLioUtil.getOpenId()
