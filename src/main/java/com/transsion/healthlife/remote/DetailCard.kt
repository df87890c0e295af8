package com.transsion.healthlife.remote

/**
 * The finished-workout card (layout_detail: distance, time, sport icon). CardManager.showCard takes
 * this class to mean "show the detail card".
 */
class DetailCard
