/*
 * Replaces a ones word after sim, simcard, card or line with its digit, e.g. " sim two " becomes "
 * sim 2 ".
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

public class ReplaceSim implements Replace{
    private ReTool extractSimReTool;
    private Resource resource;

    public ReplaceSim(Resource resource) {
        extractSimReTool = new ReTool( " (sim|simcard|card|line) (" +
                resource.onesRe + ") ");
        this.resource = resource;
    }

    @Override
    public ArrayList<Integer> extract(String inputData) {
        return extractSimReTool.extractStr(inputData);
    }

    @Override
    public String replace(String inputData, int start, int end) throws Exception {
        // The trimmed match splits into exactly the keyword and the number word, because the
        // pattern puts one space between them.
        String[] strList = inputData.substring(start, end).trim().split(" ");
        Integer num = resource.getKeyFromAll(strList[1]);
        if (num != null) {
            return " " + strList[0] + " " +
                    Integer.toString(num) + " ";
        }
        // If the number word has no value, the span is returned unchanged.
        return inputData.substring(start, end);
    }
}
