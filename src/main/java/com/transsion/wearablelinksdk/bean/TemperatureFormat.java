/*
 * Two temperature units; declaration order gives Celsius ordinal zero and Fahrenheit one.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

@Keep2
public enum TemperatureFormat {
    TEMPERATURE_CELSIUS,         //摄氏度
    TEMPERATURE_FAHRENHEIT,      //华氏度
}
