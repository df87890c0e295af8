package com.transsion.healthlife.remote

/**
 * The end-workout confirm card (layout_confirm: confirm and cancel). CardManager.showCard takes this
 * class to mean "ask before finishing the workout".
 */
class AiExpirationResult
