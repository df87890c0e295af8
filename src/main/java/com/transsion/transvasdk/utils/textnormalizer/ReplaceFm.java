/*
 * Turns spoken frequencies into digits in sentences about modulation or turning to a channel, e.g.
 * " one zero one point five " becomes " 101.5 ". extract returns null when no keyword is present,
 * so callers must handle null.
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

public class ReplaceFm implements Replace{
    private ReTool extractSingleNumReTool;
    private ReTool keyReTool;
    private Resource resource;

    public ReplaceFm(Resource resource) {
        keyReTool = new ReTool("(modulation)|((turn|switch|open|listen|hear).*channel)");
        // The run accepts space-delimited ones words and "point", so the frequency is read digit
        // by digit, not as a compound number.
        String allNumRe = " ((" + resource.onesRe + "|point) )+";
        extractSingleNumReTool = new ReTool(allNumRe);
        this.resource = resource;
    }

    @Override
    public ArrayList<Integer> extract(String inputData) {
        // 判断是否是含有调频的语句，以及频率的起止位置
        if (keyReTool.inside(inputData)) {
            return extractSingleNumReTool.extractStr(inputData);
        }
        return null;
    }

    @Override
    public String replace(String inputData, int start, int end) throws Exception {
        String numStr = inputData.substring(start, end).trim();
        String[] words = numStr.split(" ");
        String numFreq = "";
        for (int i = 0; i < words.length;++i) {
            // Each "point" becomes a decimal dot; every other word is looked up in onesNums and
            // appended.
            if (words[i].equals("point")) {
                numFreq = numFreq + ".";
            }
            else {
                numFreq += resource.onesNums.get(words[i]);
            }
        }
        return " " + numFreq + " ";
    }
}
