/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no Maven registry
 * serves. Only the members the project calls, under their real names; it holds the data and
 * draws it plainly (see charts/Chart.java).
 */
package com.github.mikephil.charting.components;

/** The legend: a form and label per data set, drawn under the chart while enabled. */
public class Legend extends ComponentBase {
}
