/*
 * Marks each day of a menstrual cycle calendar with a numeric code and a Chinese label; codes run
 * 0 to 5 in declaration order, so they equal ordinal().
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

/**
 * 生理期月经数据类型
 */
@Keep2
public enum MenstrualMonthDataType {
    /**
     * 普通
     */
    DEFAULT(0, "普通"),
    /**
     * 生理期开始日
     */
    MENSTRUATION_START(1, "生理期开始日"),
    /**
     * 经期中
     */
    MENSTRUATING(2, "经期中"),
    /**
     * 生理期结束日
     */
    MENSTRUATION_END(3, "生理期结束日"),
    /**
     * 易孕期
     */
    EASY_PREGNANCY(4, "易孕期"),
    /**
     * 排卵日
     */
    OVULATION_DATE(5, "排卵日");

    /**
     * Code fixed per constant; for example, OVULATION_DATE gives 5.
     */
    private final int value;
    @NonNull
    private final String description;

    MenstrualMonthDataType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Returns the Chinese label given at declaration.
     */
    @NonNull
    public final String getDescription() {
        return description;
    }
}
