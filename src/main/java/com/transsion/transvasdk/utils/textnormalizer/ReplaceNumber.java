/*
 * Converts number words that En2An's pattern finds into digits, using context to decide for single
 * words. Spans of more than one word go through En2An.convert, and the original text is kept if
 * that throws. Single ten-range or tens words always convert, as do single ones words other than
 * "one".
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

public class ReplaceNumber implements Replace{
    private ReTool reTool;
    private Resource resource;
    private En2An en2An;

    public ReplaceNumber(Resource resource, En2An en2An) {
        this.en2An = en2An;
        this.reTool = en2An.inputReTool;
        this.resource = resource;
    }

    /**
     * Exceptions are swallowed on purpose, so text that En2An rejects comes back unchanged.
     */
    private String en2AnConvert(String toReplace) {
        try {
            toReplace = " " + en2An.convert(toReplace.trim()) + " ";
        }
        catch (Exception e) {
        }
        return toReplace;
    }

    @Override
    public ArrayList<Integer> extract(String inputData) {
        // 获取候选list，单数字和多数字的re和语法识别有重合之处需要我们进一步判断
        return reTool.extractStr(inputData);
    }

    @Override
    public String replace(String inputData, int start, int end) {
        // 判断候选list中的单数字何时应该转换
        String toReplace = inputData.substring(start, end);
        String toReplaceTrim = toReplace.trim();
        int wordLen = toReplaceTrim.split(" ").length;
        // Text before and after the span is trimmed, and the two parts are joined, so a keyword on
        // either side counts.
        String before = inputData.substring(0, start).trim();
        String affter = inputData.substring(end, inputData.length()).trim();
        String beforeAffter = before + " " + affter;
        if (wordLen == 1) {
            if (resource.tenReTool.match(toReplaceTrim) || resource.tensReTool.match(toReplaceTrim)) {
                return " " + resource.getKeyFromAll(toReplaceTrim).toString() + " ";
            }
            if (resource.onesReTool.match(toReplaceTrim)) {
                // "one" becomes a digit only after sim/card, next to volume or brightness, or
                // before a time unit. Otherwise it stays the word " one ".
                if (toReplaceTrim.equals("one")) {
                    if (before.contains("simcard") || before.endsWith("card")) {
                        return " 1 ";
                    }
                    if (beforeAffter.contains("volume") || beforeAffter.contains("brightness")) {
                        return " 1 ";
                    }
                    if (affter.startsWith("minute") || affter.startsWith("hour") || affter.startsWith("second")) {
                        return " 1 ";
                    }
                    if (before.endsWith("sim")) {
                        return " 1 ";
                    }
                    return " one ";
                } else {
                    return " " + resource.getKeyFromAll(toReplaceTrim).toString() + " ";
                }
            }
        } else {
            return en2AnConvert(toReplace);
        }

        // A single word that matches none of the ten, tens or ones patterns is returned as found.
        return toReplace;
    }
}
