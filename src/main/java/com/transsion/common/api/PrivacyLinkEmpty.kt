package com.transsion.common.api

/**
 * An empty privacy link response changes nothing and logs nothing.
 */
private fun PrivacyLinkEmpty() {
    //nothing to do
}
