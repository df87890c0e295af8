/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no Maven registry
 * serves. Only the members the project calls, under their real names; it holds the data and
 * draws it plainly (see charts/Chart.java).
 */
package com.github.mikephil.charting.components;

/** A text drawn in the chart's bottom right corner while enabled. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
