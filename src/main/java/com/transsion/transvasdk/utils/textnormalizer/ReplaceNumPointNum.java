/*
 * Turns spoken decimals into digits: replace joins the two digit runs of each span that extract
 * finds.
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

/**
 * Joins "<digits> point <digits>" into a decimal number, e.g. "3 point 5" becomes "3.5".
 */
public class ReplaceNumPointNum implements Replace {
    private ReTool reTool = new ReTool("[0-9]+ point [0-9]+");

    @Override
    public ArrayList<Integer> extract(String inputData) {
        return reTool.extractStr(inputData);
    }

    @Override
    public String replace(String inputData, int start, int end) throws Exception {
        // A matched span such as "12 point 05" splits into two parts, giving "12.05".
        String[] parts = inputData.substring(start, end).split(" point ");
        return parts[0] + "." + parts[1];
    }
}
