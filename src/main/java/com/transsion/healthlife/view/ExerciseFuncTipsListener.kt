/*
 * A class with no members whose only role is to implement HealthViewMarkerAlt.
 */
package com.transsion.healthlife.view

class ExerciseFuncTipsListener : HealthViewMarkerAlt
