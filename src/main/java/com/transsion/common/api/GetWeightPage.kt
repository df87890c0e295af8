/*
 * Serializes the key-sorted parameter map with buildJsonBody, then queries weight data.
 */
package com.transsion.common.api

import java.util.TreeMap

suspend fun getWeightPage(map: TreeMap<String,Any?>) = with(UserRepository) { mClient.queryWeightData(buildJsonBody(map)) }
