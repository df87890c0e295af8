/*
 * Rewrites spelled-out number phrases in a sentence as year digits. extract first tests a narrower
 * pattern of ones, teen and tens words, and only if that is found returns the ReTool matches of a
 * wider pattern that also accepts "hundred" and "thousand". replace then converts one matched
 * span, using Resource lookups and En2An.
 */
package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

public class ReplaceYear implements Replace {
    private ReTool maybeYearReTool;

    private Resource resource;
    private En2An en2An;
    private ReTool extractYearReTool;
    public ReplaceYear(Resource resource, En2An en2An) {
        String regex_maybeYear = " ((" + resource.onesRe + "|"
                + resource.tenRe + "|" + resource.tensRe + ") )+";
        this.maybeYearReTool = new ReTool(regex_maybeYear);
        String regex_yearStr = " ((" + resource.onesRe + "|"
                + resource.tenRe + "|" + resource.tensRe + "|"
                + "hundred|thousand" + ") )+";
        this.extractYearReTool = new ReTool(regex_yearStr);
        this.resource = resource;
        this.en2An = en2An;
    }

    @Override
    public ArrayList<Integer>  extract(String sentence) {
        if(this.maybeYearReTool.inside(sentence)){
            return this.extractYearReTool.extractStr(sentence);
        }
        return null;
    }


    @Override
    public String replace(String sentence, int start, int end) throws Exception {

        String yearStr = sentence.substring(start, end);
        yearStr = yearStr.trim();
        String[] yearElements = yearStr.split(" ");
        // Two words ending in "hundred" give the first word's value followed by "00", e.g.
        // "nineteen hundred" becomes " 1900 ".
        if(yearElements.length == 2){
            if(yearElements[1].equals("hundred")){
                return " " + resource.getKeyFromAll(yearElements[0]) +"00 ";
            }
        } else if(yearElements.length == 3) {
            // With three words, a teen or "twenty" first word supplies the century digits and
            // En2An converts the last two, e.g. "nineteen eighty four" becomes "19" followed by
            // En2An's result for "eighty four".
            if(resource.tenNums.containsKey(yearElements[0])){
                return " "+resource.tenNums.get(yearElements[0])+this.en2An.convert(yearElements[1]+" "+yearElements[2])+" ";
            } else if(yearElements[0].equals("twenty")){
                return " 20"+this.en2An.convert(yearElements[1]+" "+yearElements[2])+" ";
            }
        }
        // Any other shape is returned as the original span, surrounding spaces included.
        return sentence.substring(start, end);
    }


}
