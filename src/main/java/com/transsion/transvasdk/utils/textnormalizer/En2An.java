/*
 * Converts spelled-out English numbers, such as "three hundred and five" or "one point two five",
 * into digit strings. convert trims and lowercases the text, then checkInputDataIsValid splits it
 * into words, rejects unknown words and a second "point", and tests the integer part against
 * checkRe. integerConvert then computes the whole part and decimalConvert the fraction. The
 * constructor also builds inputReTool from Resource patterns, and ReplaceNumber uses it to find
 * candidate spans in a sentence.
 */
package com.transsion.transvasdk.utils.textnormalizer;

import text.regex.MatcherCache;
import text.regex.RegexMatcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class En2An {
    /**
     * Matches a bare number key, an "X and Y" pair, or either of those followed by "point" and
     * digit words; ReplaceNumber reads it as its candidate finder.
     */
    public ReTool inputReTool;
    /**
     * Grammar for an integer whose words are joined with no spaces, e.g.
     * "twothousandthreehundredandfive". It allows any number of scale groups (optional "Xhundred",
     * optional "and", optional 0–99 word, then thousand/million/billion/trillion), followed by one
     * final group with no scale word. Compound tens such as "twentyone" are listed before the
     * plain tens words.
     */
    private String checkRe = "(((one|two|three|four|five|six|seven|eight|nine)hundred)?(and)?"
            + "(twentyone|twentytwo|twentythree|twentyfour|twentyfive|twentysix|twentyseven|twentyeight|" +
            "twentynine|thirtyone|thirtytwo|thirtythree|thirtyfour|thirtyfive|thirtysix|thirtyseven|thirtyeight|" +
            "thirtynine|fortyone|fortytwo|fortythree|fortyfour|fortyfive|fortysix|fortyseven|fortyeight|fortynine|" +
            "fiftyone|fiftytwo|fiftythree|fiftyfour|fiftyfive|fiftysix|fiftyseven|fiftyeight|fiftynine|" +
            "sixtyone|sixtytwo|sixtythree|sixtyfour|sixtyfive|sixtysix|sixtyseven|sixtyeight|sixtynine|" +
            "seventyone|seventytwo|seventythree|seventyfour|seventyfive|seventysix|seventyseven|seventyeight|" +
            "seventynine|eightyone|eightytwo|eightythree|eightyfour|eightyfive|eightysix|eightyseven|" +
            "eightyeight|eightynine|ninetyone|ninetytwo|ninetythree|ninetyfour|ninetyfive|ninetysix|" +
            "ninetyseven|ninetyeight|ninetynine" +
            "|twenty|thirty|forty|fifty|sixty|seventy|eighty|ninety|ten|eleven|twelve|thirteen|fourteen|" +
            "fifteen|sixteen|seventeen|eighteen|nineteen" +
            "|one|two|three|four|five|six|seven|eight|nine|zero)?(thousand|million|billion|trillion))*"
            + "(((one|two|three|four|five|six|seven|eight|nine)hundred)?(and)?" +
            "(twentyone|twentytwo|twentythree|twentyfour|twentyfive|twentysix|twentyseven|" +
            "twentyeight|twentynine|thirtyone|thirtytwo|thirtythree|thirtyfour|thirtyfive|" +
            "thirtysix|thirtyseven|thirtyeight|thirtynine|fortyone|fortytwo|fortythree|" +
            "fortyfour|fortyfive|fortysix|fortyseven|fortyeight|fortynine|" +
            "fiftyone|fiftytwo|fiftythree|fiftyfour|fiftyfive|fiftysix|fiftyseven|" +
            "fiftyeight|fiftynine|" +
            "sixtyone|sixtytwo|sixtythree|sixtyfour|sixtyfive|sixtysix|sixtyseven|sixtyeight|" +
            "sixtynine|" +
            "seventyone|seventytwo|seventythree|seventyfour|seventyfive|seventysix|" +
            "seventyseven|seventyeight|seventynine|" +
            "eightyone|eightytwo|eightythree|eightyfour|eightyfive|eightysix|eightyseven|" +
            "eightyeight|eightynine|ninetyone|ninetytwo|ninetythree|ninetyfour|ninetyfive|" +
            "ninetysix|ninetyseven|ninetyeight|ninetynine" +
            "|twenty|thirty|forty|fifty|sixty|seventy|eighty|ninety|ten|eleven|twelve|thirteen|fourteen|" +
            "fifteen|sixteen|seventeen|eighteen|nineteen" +
            "|one|two|three|four|five|six|seven|eight|nine|zero)?)?";
    /**
     * Supplies word values, number patterns and the key set used by every conversion step.
     */
    private Resource resource;
    /**
     * Words accepted during validation in addition to Resource keys; yieldAccceptableKey also
     * appends them.
     */
    private Set<String> acceptableKeySupplement = new HashSet<>();
    public String numTwice; // num and num 的re like three and nine
    public String numPointNum; // num point num 的re like one zero point three two

    /**
     * Each ones word after "point" must be wrapped in single spaces, so the fraction is read as a
     * run of separate digit words. The point forms are listed before the "and" pair and the plain
     * key.
     */
    public En2An(Resource resource) {
        this.resource = resource;
        acceptableKeySupplement.add("and");
        acceptableKeySupplement.add("point");
        numTwice = resource.numsKeyRe + "and" + resource.numsKeyRe;
        String allNumRe = " ((" + resource.onesRe + ") )+";
        numPointNum = "((" + resource.numsKeyRe + "point" + allNumRe + ")|(" +
                numTwice + "point" + allNumRe + "))";
        inputReTool = new ReTool("((" + numPointNum + ")|(" + numTwice + ")|" +  resource.numsKeyRe + ")");
    }

    /**
     * True for any Resource key and for the extra words "and" and "point".
     */
    public boolean acceptableKey(String key) {
        return resource.isKey(key) || acceptableKeySupplement.contains(key);
    }

    /**
     * Throws on a word that is not accepted, on more than one "point", on an integer part that
     * checkRe does not match in full, or on a trailing "point".
     */
    public Object[] checkInputDataIsValid(String inputData) throws Exception {
       // 输出是 符号 词列表 类型(点和整数)
        List<String> toCheck = new ArrayList<>();
        // Hyphenated words are split into parts, so "twenty-one" and "twenty one" both become the
        // words "twenty" and "one".
        String[] leftPart = inputData.split(" ");
        for (int i = 0; i < leftPart.length; ++i) {
            if (leftPart[i].contains("-")) {
                String[] tmp = leftPart[i].split("-");
                for (int j = 0; j < tmp.length; ++j) {
                    toCheck.add(tmp[j]);
                }
            }
            else {
                toCheck.add(leftPart[i]);
            }
        }

        // Point positions are recorded here, before a leading "minus" is removed, so they still
        // count that word.
        List<Integer> pointIndexList = new ArrayList<>();
        for (int i = 0; i < toCheck.size(); ++i) {
            String key = toCheck.get(i);
            if (!acceptableKey(key)) {
                throw new Exception("not in all key");
            }
            if (key.equals("point")) {
                pointIndexList.add(i);
            }
        }
        int sign = 1;
        if (pointIndexList.size() > 1) {
            throw new Exception("more than one point");
        }
        // A leading "minus" sets the sign to -1 and is dropped from the word list.
        if (toCheck.get(0).equals("minus")) {
            sign = -1;
            toCheck.remove(0);
        }
        List<String> beforePoint;
        List<String> afterPoint = null;
        if (pointIndexList.size() == 1) {
            int pointIndex = pointIndexList.get(0);
            // afterPoint only marks that a fraction exists; its contents are not read, and convert
            // splits on "point" again.
            afterPoint = toCheck.subList(pointIndex, toCheck.size());
            int beforePointEndIdx = pointIndex;
            if (pointIndex <= 0) {
                beforePointEndIdx = toCheck.size();
            }
            // pointIndex was taken before "minus" was removed, so the end is moved back one place
            // when the sign is negative. This keeps "point" out of the integer part.
            beforePoint = toCheck.subList(0, sign == -1 ? beforePointEndIdx - 1 : beforePointEndIdx);
        }
        else {
            beforePoint = toCheck;
        }

        // Words are joined with no spaces because checkRe has no spaces, e.g.
        // ["three","hundred","and","five"] becomes "threehundredandfive".
        String toCheckStr = "";
        for (String key : beforePoint) {
            toCheckStr += key;
        }
        // The matcher is cached under this class name, so the search starts from the beginning,
        // not after an earlier check's match. find() alone would also accept a matching prefix, so
        // the group is compared with the whole string below.
        RegexMatcher compile = MatcherCache.getMatcher(getClass().getSimpleName(), checkRe);
        boolean isValid = compile.resetText(toCheckStr).find(0);
        if (!isValid) {
            throw new Exception("re can not found");
        }
        isValid = compile.group(toCheckStr).equals(toCheckStr);
        if (!isValid) {
            throw new Exception("re match failed");
        }
        // Checked on the full word list after the regex, so "five point" fails here even though
        // "five" alone is a valid integer.
        if (toCheck.get(toCheck.size() - 1).equals("point")) {
            throw new Exception("last point");
        }
        if (afterPoint != null) {
            return new Object[]{sign,toCheck,"decimal"};
        }
        return new Object[]{sign,toCheck,"integer"};
    }

    /**
     * Returns a signed integer string such as "305", or a decimal string whose fraction has as
     * many digits as the words after "point".
     */
    public String convert(String inputData) throws Exception {
        inputData = inputData.trim();
        // checkRe and the keys are lowercase, so input is lowercased before validation.
        inputData = inputData.toLowerCase();
        try {
            Object[] checkRes = checkInputDataIsValid(inputData);
            int sign = (int)  checkRes[0];
            // The cast holds because checkInputDataIsValid returns its ArrayList word list.
            ArrayList<String> checkedList = (ArrayList<String>) checkRes[1];
            String type = (String) checkRes[2];
            long data;
            if (type.equals("integer")) {
                // For integers the sign is applied by multiplication.
                data = sign * integerConvert(checkedList);
                return Long.toString(data);
            }
            else if (type.equals("decimal")) {
                // decimalConvert must run before the format below, because it can shorten
                // decimalList to nine words and the pad width comes from that size.
                int pointIndex = checkedList.indexOf("point");
                List<String> integerList =  checkedList.subList(0, pointIndex);
                List<String> decimalList = checkedList.subList(pointIndex + 1, checkedList.size());
                data = integerConvert(integerList);
                int decimal = decimalConvert(decimalList);
                // The fraction is zero-padded to its word count, e.g. "three point zero one" gives "3.01".
                String res =  (sign < 0 ? "-" : "") + Long.toString(data) + "."
                        + String.format(Locale.ROOT, "%0" + decimalList.size() + "d", decimal);
                // The minus sign is added as text, because data is not multiplied by sign. A zero
                // integer part therefore still keeps its "-".
                return res;
            }
            else {
                throw new Exception("impossible");
            }
        }
        catch (Exception e) {
            // Every failure is rethrown as a plain Exception with the same message, including cast
            // errors. The original type and cause are dropped.
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Builds the fraction digit by digit, e.g. words valued 1, 2, 5 give ((0·10+1)·10+2)·10+5 =
     * 125. Only the first nine words are kept, so the result stays below 10^9 and fits an int. In
     * convert the list is a subList view, so the removal also shortens checkedList.
     */
    public int decimalConvert(List<String> numList) throws Exception {
        while (numList.size() > 9) {
            numList.remove(numList.size() - 1);
        }
        int decimal = 0;
        for (int i = 0; i < numList.size(); ++i) {
            Integer num = resource.getKeyFromAll(numList.get(i));
            if (num == null) {
                throw new Exception("decimal convert get null");
            }
            decimal *= 10;
            decimal += num;
        }
        return decimal;
    }

    /**
     * Reads the words right to left. curTmp sums the values in the current scale group, and
     * curStorage is that group's scale. A "hundred" sets curMultiplier for the next word to its
     * left. Example with values five=5, hundred=100, three=3, thousand=1000, two=2 for "two
     * thousand three hundred five": five gives curTmp 5, hundred sets multiplier 100, three makes
     * curTmp 305, thousand moves 305·1 into longInteger and sets scale 1000, and two gives curTmp
     * 2. The result is 305 + 2·1000 = 2305.
     */
    public long integerConvert(List<String> numList) {
        int curIdx = numList.size() - 1;
        long curStorage = 1;
        long curTmp = 0;
        // multiplier set by a preceding "hundred"
        long curMultiplier = 1;
        // Sum of the scale groups already closed by a scale word.
        long longInteger = 0;
        long res = 0;
        while (curIdx >= 0) {
            String key = numList.get(curIdx);
            Integer num = resource.getKeyFromAll(key);
            // Words with no value (a null lookup) are skipped without affecting the running state.
            if (num == null) {
                curIdx -= 1;
                continue;
            }
            else if (num % 1000 == 0 && num != 0) {
                longInteger += curTmp * curStorage;
                curStorage = num;
                curTmp = 0;
            }
            else if (num >= curStorage && curStorage != 1) {
                curIdx -= 1;
                continue;
            }
            else if (num == 100) {
                curMultiplier = num;
            }
            else {
                // The hundred multiplier applies to one word only and is then reset.
                curTmp += num * curMultiplier;
                curMultiplier = 1;
            }
            curIdx -= 1;
        }
        // The open group is scaled here, so leading words are multiplied by the last scale word
        // seen.
        res = longInteger + curTmp * curStorage;
        return res;
    }

    /**
     * Appends "and" and "point" to the list that Resource returns, and returns that same list.
     */
    public ArrayList<String> yieldAccceptableKey() {
        ArrayList<String> res =  resource.yieldAllNumKey();
        for (String key : acceptableKeySupplement) {
            res.add(key);
        }
        return res;
    }
}
