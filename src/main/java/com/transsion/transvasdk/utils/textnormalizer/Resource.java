/*
 * Holds the English number-word vocabulary used by the text normalizer: four maps from word to
 * value (ones, teens, tens and scales) and matching regex alternations built in the constructor.
 * Other classes read the public fields directly to build patterns, and call getKeyFromAll, isKey
 * and yieldAllNumKey to look words up. No word appears in more than one map, so lookup order never
 * changes a result.
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Resource {

    // CARDINAL_NUMS
    public Map<String, Integer> onesNums = new HashMap<>();

    public Map<String, Integer> tenNums = new HashMap<>();

    public Map<String, Integer> tensNums = new HashMap<>();

    public Map<String, Integer> scaleNums = new HashMap<>();

    public String onesRe;
    public ReTool onesReTool;

    public String tenRe;
    public ReTool tenReTool;

    public String tensRe;
    public ReTool tensReTool;

    public String scaleRe;

    public ReTool scaleReTool;

    public String allNumRe;

    public String numsKeyRe;

    public Resource() {
        // 0-9
        onesNums.put("zero", 0);
        onesNums.put("one", 1);
        onesNums.put("two", 2);
        onesNums.put("three", 3);
        onesNums.put("four", 4);
        onesNums.put("five", 5);
        onesNums.put("six", 6);
        // "six's" also maps to 6, and onesRe lists it as an alternative too.
        onesNums.put("six's", 6);
        onesNums.put("seven", 7);
        onesNums.put("eight", 8);
        onesNums.put("nine", 9);
        // 10-19
        tenNums.put("ten", 10);
        tenNums.put("eleven", 11);
        tenNums.put("twelve", 12);
        tenNums.put("thirteen", 13);
        tenNums.put("fourteen", 14);
        tenNums.put("fifteen", 15);
        tenNums.put("sixteen", 16);
        tenNums.put("seventeen", 17);
        tenNums.put("eighteen", 18);
        tenNums.put("nineteen", 19);

        // 20-90
        tensNums.put("twenty", 20);
        tensNums.put("thirty", 30);
        tensNums.put("forty", 40);
        tensNums.put("fifty", 50);
        tensNums.put("sixty", 60);
        tensNums.put("seventy", 70);
        tensNums.put("eighty", 80);
        tensNums.put("ninety", 90);
        // 100-1000000000
        scaleNums.put("hundred", 100);
        scaleNums.put("thousand", 1000);
        scaleNums.put("million", 1000000);
        scaleNums.put("billion", 1000000000);

        // construct regex
        this.onesRe = "zero|one|nine|six|six's|four|seven|two|three|five|eight";
        this.onesReTool = new ReTool(this.onesRe);

        this.tenRe = "fifteen|sixteen|seventeen|nineteen|twelve|eighteen|eleven|ten|thirteen|fourteen";
        this.tenReTool = new ReTool(this.tenRe);

        this.tensRe = "sixty|fifty|seventy|ninety|eighty|twenty|thirty|forty";
        this.tensReTool = new ReTool(this.tensRe);

        this.scaleRe = "hundred|million|billion|thousand";
        this.scaleReTool = new ReTool(this.scaleRe);

        // Joins all four groups into one alternation, scale words included.
        this.allNumRe = this.onesRe + "|" + this.tenRe + "|" + this.tensRe + "|" + this.scaleRe;

        // The run must start with a space and each word must be followed by one, e.g. " one
        // hundred twenty " matches as a whole, while a final word with no trailing space is left
        // out.
        String regex_numsKey = " ((" + this.onesRe + "|"
                + this.tenRe + "|" + this.tensRe + "|" + this.scaleRe + ") )+";
        this.numsKeyRe = regex_numsKey;
    }

    /**
     * Searches ones, teens, tens and scales in turn and returns null when none holds the word,
     * e.g. "thousand" yields 1000.
     */
    public Integer getKeyFromAll(String targetKey){
        Integer value = this.onesNums.get(targetKey);
        if(value == null){
            value = this.tenNums.get(targetKey);
            if(value == null){
                value = this.tensNums.get(targetKey);
                if(value == null){
                    value = this.scaleNums.get(targetKey);
                }
            }
        }
        return value;
    }

    /**
     * True when any of the four maps holds the word; the match is exact and case-sensitive.
     */
    public boolean isKey(String key){
        if(this.onesNums.containsKey(key)){
            return true;
        } else if(this.tenNums.containsKey(key)){
            return true;
        } else if(this.tensNums.containsKey(key)){
            return true;
        } else if(this.scaleNums.containsKey(key)){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a new list of all 33 words, grouped as ones, teens, tens, then scales; order inside
     * each group follows HashMap iteration and is not fixed.
     */
    public ArrayList<String> yieldAllNumKey(){
        ArrayList<String> result = new ArrayList<>();
        for(String key: this.onesNums.keySet()){
            result.add(key);
        }
        for(String key: this.tenNums.keySet()){
            result.add(key);
        }
        for(String key: this.tensNums.keySet()){
            result.add(key);
        }
        for(String key: this.scaleNums.keySet()){
            result.add(key);
        }
        return result;
    }


}
