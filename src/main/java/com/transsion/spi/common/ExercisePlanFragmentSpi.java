/*
 * Contract whose implementations supply a non-null Fragment for the exercise plan.
 */
package com.transsion.spi.common;

import app.common.values.Keep2;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

@Keep2
public interface ExercisePlanFragmentSpi {

    @NonNull
    Fragment getExercisePlanFragment();
}
