/*
 * Converts spoken number runs to digits in sentences with call-related keywords. extract returns
 * null when no keyword is found. replace first tries En2An.convert on the whole span, so a
 * compound number gives its value. When En2An rejects the span, it falls back to word-by-word
 * digits with "o" read as 0, e.g. "five o five" becomes "505".
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

public class ReplaceTelephone implements Replace{
    public ReTool keyReTool;
    private ReTool extractNumReTool;
    private Resource resource;
    private En2An en2An;

    public ReplaceTelephone(Resource resource, En2An en2An) {
        keyReTool = new ReTool( " (phone|call|dial|redial|contact|with card|sim|simcard|"
                + "line|use card|fone) ");
        String onesRe = resource.onesRe;
        // Matches either an "X and Y" pair or a run of space-delimited number words and "o".
        String allNumRe = "(" + "(" + en2An.numTwice + ")| (("
                + resource.allNumRe + "|o) )+"  + ")";
        extractNumReTool = new ReTool(allNumRe);
        this.resource = resource;
        this.en2An = en2An;
    }

    @Override
    public ArrayList<Integer> extract(String inputData) {
        if (keyReTool.inside(inputData)) {
            return extractNumReTool.extractStr(inputData);
        }
        return null;
    }

    @Override
    public String replace(String inputData, int start, int end) throws Exception {
        try {
            String strToConvert = inputData.substring(start, end).trim();
            String numStr = en2An.convert(strToConvert);
            return " " + numStr + " ";
        }
        catch (Exception e) {
            // The fallback concatenates each word's looked-up value, in order, without separators.
            String numStr = inputData.substring(start, end).trim();
            String[] words = numStr.split(" ");
            String numFreq = "";
            for (int i = 0; i < words.length;++i) {
                if (words[i].equals("o")) {
                    numFreq = numFreq + "0";
                }
                else {
                    numFreq += resource.getKeyFromAll(words[i]);
                }
            }
            return " " + numFreq + " ";
        }
    }
}
