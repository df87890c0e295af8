/*
 * Holds the mac and mutable count that ClassicUnpairedStore reads and writes as JSON.
 */
package com.transsion.common.device

data class DeviceUnpairedCountEntity(
    var mac: String,
    var count: Int,
)
