/*
 * Rewrites a month name followed by an ordinal day word into digits. "first" and "thirtieth" map
 * directly to "1st" and "30th". Other words ending in "th" lose that suffix and the stem is looked
 * up, so "june sixth" becomes "june 6th" when "six" has a value. Anything else is returned
 * unchanged.
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReplaceMonthDay implements Replace{
    /**
     * Matches the month and exactly one following non-space word.
     */
    private ReTool monthReTool = new ReTool("(january|february|march|april|may|june|july|august|" +
            "september|october|november|december) (\\S)+");
    private Map<String, String> dayWord = new HashMap<>();
    private Resource resource;

    public ReplaceMonthDay(Resource resource) {
        this.resource = resource;
        dayWord.put("thirtieth", "30th");
        dayWord.put("first", "1st");
    }

    @Override
    public ArrayList<Integer> extract(String inputData) {
        return monthReTool.extractStr(inputData);
    }

    @Override
    public String replace(String inputData, int start, int end) throws Exception {
        String toReplace = inputData.substring(start, end);
        String[] toReplaceList = toReplace.trim().split(" ");
        // The pattern allows a single day word, so a split into more than two words is treated as
        // an error.
        if (toReplaceList.length != 2) {
            throw new Exception("in replace month day extract more word");
        }
        if (dayWord.containsKey(toReplaceList[1])) {
            return toReplaceList[0] + " " + dayWord.get(toReplaceList[1]);
        }
        else if (toReplaceList[1].endsWith("th")) {
            String numberStr = toReplaceList[1].substring(0,
                    toReplaceList[1].length() - 2);
            Integer num = resource.getKeyFromAll(numberStr);
            // If the stem has no value, the original span is kept.
            return num == null ? toReplace : toReplaceList[0] + " " +
                    Integer.toString(num) + "th";
        }
        return toReplace;
    }
}
