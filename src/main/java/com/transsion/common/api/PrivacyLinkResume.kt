/*
 * Delegates to getPrivacyLink with no arguments and returns whatever that call returns.
 */
package com.transsion.common.api

suspend fun UserRepository.getPrivacyLinkResume() = getPrivacyLink()
