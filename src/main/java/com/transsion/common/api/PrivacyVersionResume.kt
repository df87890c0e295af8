package com.transsion.common.api

/**
 * Delegates to getPrivacyVersion with no arguments and returns whatever that call returns.
 */
suspend fun UserRepository.getPrivacyVersionResume() = getPrivacyVersion()
