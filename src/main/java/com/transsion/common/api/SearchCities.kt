/*
 * Queries matching cities by name and language code through UserRepository's client.
 */
package com.transsion.common.api

suspend fun searchCities(cityName: String,languageCode: String) = UserRepository.mClient.getCities(cityName,languageCode)
