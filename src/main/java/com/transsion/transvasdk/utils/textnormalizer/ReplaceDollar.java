/*
 * Rewrites digit amounts followed by a unit word, so "25 dollars" becomes "$25" and "40 percent"
 * becomes "40%".
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

public class ReplaceDollar implements Replace{
    /**
     * The plural "dollars" is listed before "dollar" in the alternation.
     */
    private ReTool reTool = new ReTool("([0-9]+ dollars|[0-9]+ dollar|[0-9]+ percent)");

    @Override
    public ArrayList<Integer> extract(String inputData) {
        return reTool.extractStr(inputData);
    }

    @Override
    public String replace(String inputData, int start, int end) throws Exception {
        String strToReplace = inputData.substring(start, end);
        ReTool matcher = new ReTool("[0-9]+");
        ArrayList<Integer> ret = matcher.extractStr(strToReplace);
        // The first digit run in the matched span gives the start and end offsets of the number.
        String numStr = strToReplace.substring(ret.get(0), ret.get(1));
        // Both "dollar" and "dollars" contain "dollar"; every other match is a percent.
        if (strToReplace.contains("dollar")) {
            return "$" + numStr;
        }
        else {
            return numStr + "%";
        }
    }
}
