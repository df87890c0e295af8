/*
 * Expands spoken "double" or "triple" by repeating the word that follows, e.g. "call double five"
 * becomes "call five five". The match covers only " double " or " triple ". The replacement
 * inserts one or two copies of the next word and leaves the original word in place after it.
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

public class ReplaceDouble implements Replace{
    private ReTool doubleReTool = new ReTool(" (double|triple) ");
    private ReTool followedNumReTool;

    public ReplaceDouble(Resource resource) {
        followedNumReTool = new ReTool(resource.onesRe + "|o");
    }

    @Override
    public ArrayList<Integer> extract(String inputData) {
        return doubleReTool.extractStr(inputData);
    }

    @Override
    public String replace(String inputData, int start, int end) throws Exception {
        String toReplace = inputData.substring(start, end).trim();
        String followedStr = "";
        // Collects the next word, i.e. the characters from the end of the match up to the
        // following space or the end of the text.
        for (int i = end; i < inputData.length(); ++i) {
            char c = inputData.charAt(i);
            if (c == ' ') {
                break;
            }
            followedStr += c;
        }
        ArrayList<Integer> followedNumIndexList = followedNumReTool.extractStr(followedStr);
        // If nothing in the next word matches a ones word or "o", the span is returned unchanged.
        if (followedNumIndexList.size() == 0) {
            return inputData.substring(start, end);
        }
        if (toReplace.contains("double")) {
            return " " + followedStr + " ";
        }
        else if (toReplace.contains("triple")) {
            // Two inserted copies plus the original word give three in total.
            return " " + followedStr + " " + followedStr + " ";
        }
        else {
            throw new Exception("not double or triple");
        }
    }
}
