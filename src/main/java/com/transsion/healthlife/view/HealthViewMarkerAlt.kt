/*
 * Empty marker interface with no members or behavior.
 */
package com.transsion.healthlife.view

interface HealthViewMarkerAlt
