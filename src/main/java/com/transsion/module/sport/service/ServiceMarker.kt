/*
 * Internal marker interface with no members, so implementing it adds nothing.
 */
package com.transsion.module.sport.service

internal interface ServiceMarker
