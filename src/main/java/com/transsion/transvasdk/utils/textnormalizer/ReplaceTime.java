/*
 * Turns spoken times in alarm or wake-up sentences into "H:MM". extract finds spans shaped as an
 * optional minute phrase, a past/pass/to word and a number, or runs of number keys. replace splits
 * on the past/pass/to word when there is one; otherwise the word count decides how hour and minute
 * are split.
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

public class ReplaceTime implements Replace{
    public static final String TAG = "VASDK-ReplaceTime";
    private String splitWordsRe;
    private ReTool splitWordsReTool;
    // 首先无论什么形式一定有hour, 并且我们认为不会同时出现五个和五个以上的num
    public ReTool interestedKeyReTool;
    private ReTool extractNumReTool;
    private En2An en2An;
    private Resource resource;
    public ReplaceTime(Resource resource, En2An en2An) {
        splitWordsRe = "(pass|past|to)";
        splitWordsReTool = new ReTool(splitWordsRe);
        interestedKeyReTool = new ReTool(" ((wake|get|rise) me up|o'clock|clock|alarm|alarms) ");
        // A minute phrase is "a/one/two/three quarter(s)" or "half", each wrapped in spaces.
        String quarterRe = "( (((a|one|two|three) (quarters|quarter))|half) )";
        String head = "(" + quarterRe + "|" + resource.numsKeyRe + ")";
        String middle = "(" + head + splitWordsRe +")?";
        // The optional "minute phrase + split word" prefix comes before a final number key, e.g. "
        // a quarter past seven ".
        String allNumRe = "(" + middle + resource.numsKeyRe + ")";
        extractNumReTool = new ReTool(allNumRe);
        this.en2An = en2An;
        this.resource = resource;
    }

    @Override
    public ArrayList<Integer> extract(String inputData) {
        if (interestedKeyReTool.inside(inputData)) {
            return extractNumReTool.extractStr(inputData);
        }
        return null;
    }

    @Override
    public String replace(String inputData, int start, int end) throws Exception {
        String time = inputData.substring(start, end).trim();
        // The result is read as a start/end pair, so size 2 means exactly one split word. Any size
        // other than 0 or 2 falls through to return the span unchanged.
        ArrayList<Integer> splitIndexList = splitWordsReTool.extractStr(time);
        String minuteStr;
        String hourStr;
        if (splitIndexList.size() == 2) {
            String minutePart = time.substring(0, splitIndexList.get(0)).trim();
            int minute;
            // Only a bare "half" means 30; any other phrase containing "half" is left unchanged.
            if (minutePart.contains("half")) {
                if (minutePart.equals("half")) {
                    minuteStr = "30";
                }
                else {
                    return inputData.substring(start, end);
                }
            }
            else if (minutePart.contains("quarter")) {
                if (minutePart.startsWith("a ") || minutePart.startsWith("one ")) {
                    minuteStr = "15";
                }
                else if (minutePart.startsWith("two ")) {
                    minuteStr = "30";
                }
                else if (minutePart.startsWith("three ")) {
                    minuteStr = "45";
                }
                else {
                    return inputData.substring(start, end);
                }
            }
            else {
                // Plain minute words go through En2An. Its exceptions, and a parseInt failure on a
                // decimal result, propagate to the caller.
                minuteStr = en2An.convert(minutePart);
            }
            minute = Integer.parseInt(minuteStr);
            // Minutes outside 0–59 leave the text unchanged.
            if (minute < 0 || minute >= 60) {
                return inputData.substring(start, end);
            }

            String hourPart = time.substring(splitIndexList.get(1), time.length()).trim();
            hourStr = en2An.convert(hourPart);
            int hour = Integer.parseInt(hourStr);
            // Hours from 0 to 24 are accepted.
            if (hour < 0 || hour > 24) {
                return inputData.substring(start, end);
            }
            // The split word itself, i.e. past, pass or to.
            String to_strip = time.substring(splitIndexList.get(0), splitIndexList.get(1)).trim();
            if (to_strip.equals("to")) {
                // "to" counts back from the next hour. "quarter to seven" gives hour 6 and 60−15 =
                // 45, so "6:45". An hour of 0 wraps to 23.
                hourStr = hour == 0 ? "23" : Integer.toString(hour - 1);
                minuteStr = (60 - minute < 10 ? "0" : "") + (60 - minute);
                return " " + hourStr + ":" + minuteStr + " ";
            }
            else {
                // past/pass keeps the hour and pads the minute, so "five past nine" becomes
                // "9:05".
                return " " + hourStr + ":" + (minute < 10 ? "0" : "") + minute + " ";
            }
        }
        else if (splitIndexList.size() == 0) {
            // 首先分为一个数，两个数，三个数，四个数的处理
           String[] numList = time.split(" ");
           // Spans of more than four words are left unchanged.
           if (numList.length == 0 || numList.length > 4) {
               return inputData.substring(start, end);
           }
           else if (numList.length == 1) {
               // One word is a whole hour, e.g. "seven" becomes "7:00".
               return " " + resource.getKeyFromAll(numList[0]) + ":00 ";
           }
           else if (numList.length == 2) {
               try {
                   // Two words that En2An accepts as one number become that hour with ":00".
                   return " " + en2An.convert(numList[0] + " " + numList[1]) + ":00 ";
               } catch (Exception e) {
                   // Otherwise the two words are hour and minute. "seven thirty" fails as one
                   // number because checkRe matches only "seven" of "seventhirty", so it becomes
                   // "7:30"; a single-digit minute is padded.
                   hourStr = en2An.convert(numList[0]);
                   minuteStr = en2An.convert(numList[1]);
                   return " " + hourStr + ":" + (minuteStr.length() == 1 ? "0" : "") + minuteStr + " ";
               }
           }
           else if (numList.length == 3) {
               // A middle "zero" marks a padded minute, so "seven zero five" becomes "7:05".
               if (numList[1].equals("zero")) {
                   hourStr = String.valueOf(resource.getKeyFromAll(numList[0]));
                   minuteStr = String.valueOf(resource.getKeyFromAll(numList[2]));
                   return " " + hourStr + ":0" + minuteStr + " ";
               }
               else if (!resource.onesNums.containsKey(numList[0]) && !numList[0].equals("ten") &&
                       !numList[0].equals("eleven") && !numList[0].equals("twelve")) {
                   // When the first word is not a ones word and not ten to twelve, a ones word in
                   // second place joins the hour. "twenty one fifteen" becomes "21:15", and
                   // otherwise "twenty forty five" becomes "20:45".
                   if (resource.onesNums.containsKey(numList[1])) {
                       hourStr = en2An.convert(numList[0] + " " + numList[1]);
                       minuteStr = en2An.convert(numList[2]);
                       return " " + hourStr + ":" + minuteStr + " ";
                   }
                   else {
                       hourStr = en2An.convert(numList[0]);
                       minuteStr = en2An.convert(numList[1] + " " + numList[2]);
                       return " " + hourStr + ":" + minuteStr + " ";
                   }
               }
               else {
                   // A ones word or ten to twelve first is the hour, and the other two words form
                   // the minute, e.g. "seven forty five" becomes "7:45".
                   hourStr = en2An.convert(numList[0]);
                   minuteStr = en2An.convert(numList[1] + " " + numList[2]);
                   return " " + hourStr + ":" + minuteStr + " ";
               }
           }
           else if (numList.length == 4) {
               // Four words split two and two, e.g. "twenty one forty five" becomes "21:45".
               hourStr = en2An.convert(numList[0] + " " + numList[1]);
               minuteStr = en2An.convert(numList[2] + " " + numList[3]);
               return " " + hourStr + ":" + minuteStr + " ";
           }
        }
        return inputData.substring(start, end);
    }
}
