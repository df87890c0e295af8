/*
 * Int constants for three sport goal kinds plus a singleton INSTANCE; the private constructor
 * prevents any other instance.
 */
package com.transsion.common.db.entity;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

@Keep2
public final class SportGoalType {
    public static final int BUILD_MUSCLES = 1;

    @NonNull
    public static final SportGoalType INSTANCE = new SportGoalType();
    public static final int MAINTAIN_FIGURE = 2;
    public static final int REDUCING_FAT = 3;

    private SportGoalType() {
    }
}
