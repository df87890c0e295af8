package com.transsion.module.sport.service

/**
 * The recording of a phone workout as the location service's binder offers it to the screens that
 * bind to the service.
 */
interface SportRecordController
