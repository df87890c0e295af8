/*
 * Cleans raw text and cuts it into pieces for speech synthesis. splitText runs the text through a
 * fixed chain: getOnlyLegal, uniformPunct, cleanApostropheAndHyphen, splitLongUtterance and
 * deleteAnotation. The result is a list of TextFrames tagged L3, L4, start, mid, end-L3 or end-L4,
 * each with a running word-index range. splitTextParagraph handles texts over 1000 characters by
 * cutting them into chunks that end at a stop mark outside the spans that findPunctuation
 * protects: titles, numbers, web addresses, acronyms, dates and some abbreviations.
 * getNotCompositedText cuts a frame's text after the nearest such stop before a given index. All
 * lookup tables and matchers are static, built once in the static block and only read afterwards.
 */
package com.transsion.transvasdk.tts;

import logging.LogFormatter;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.view.menu.d_2;
import androidx.camera.camera2.internal.I1_2;
import androidx.camera.camera2.internal.Y1_2;
import androidx.core.content.b_2;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.utils.DebugMode;

import text.regex.MatcherCache;
import text.regex.RegexMatcher;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Instances hold no fields of their own; every method works only on its arguments and the shared
 * static tables.
 */
public class TTSTextSplitter {
    private static final String TAG = "VASDK-TTSTextSplitter";
    /**
     * Largest number of words in one spoken chunk before splitLongUtterance cuts further; the
     * check allows one extra token for the trailing punctuation mark.
     */
    private static final int SENTENCE_MAX_LENGTH = 10;
    /**
     * Smaller word limit, chosen by splitText from the device hardware string.
     */
    private static final int SENTENCE_MAX_LENGTH_LIMIT = 5;
    /**
     * Character cap for one chunk in splitTextParagraph and splitTextChunk; longer paragraphs are
     * cut.
     */
    private static final int PARAGRAPH_MAX_LENGTH = 1000;
    private static final String puncts_about_word = " '-";
    private static final String puncts_of_split = ",:;.?!\"—/)(";
    private static final String L4_puncts = ";.?!";
    private static final String L3_puncts = ":,\"()—/";
    private static final String letters = "abcdefghijklmnopqrstuvwxyz";
    /**
     * How far, in characters, the backward scans for a space or stop mark look before giving up.
     */
    private static final int SPACE_MAX_SEARCH = 200;
    private static final int PUNC_MAX_SEARCH = 200;
    private static final char[] stop_puncts_array;
    private static final RegexMatcher prefixes;
    private static final RegexMatcher suffixes;
    private static final RegexMatcher abbrs;
    private static final RegexMatcher numbers;
    private static final RegexMatcher numbers2;
    private static final RegexMatcher websites;
    private static final RegexMatcher websites2;
    private static final RegexMatcher acronyms;
    private static final RegexMatcher date;
    private static final RegexMatcher date2;
    private static final char[] legal_puncts;
    private static final char[] importance_sorted_puncts;
    private static final char[] L4_puncts_array;
    private static final char[] L3_puncts_array;
    private static final char[] puncts_array;
    private static final char[] puncts_array2;

    static {
        // The comma counts as a stop here, so the paragraph cuts and getNotCompositedText can
        // break at a comma as well as at the end of a sentence.
        stop_puncts_array = ",.?!".toCharArray();
        // Matches a title such as " Dr. " so that its period is recorded as protected and is not
        // taken as a sentence end.
        prefixes = MatcherCache.getMatcher("TTSTextSplitter", "\\W(Mr|St|Mrs|Ms|Dr|Prof|Capt|Cpt|Lt|Mt)[.]\\s");
        suffixes = MatcherCache.getMatcher("TTSTextSplitter", "\\s(Inc|Ltd|Jr|Sr|Co)[.]\\s");
        abbrs = MatcherCache.getMatcher("TTSTextSplitter", "(\\W(No|NO)[.](\\d+)|(\\WPh[.]D[.]))");
        // A comma or period with digits on both sides, as in 3.14 or 1,000.
        numbers = MatcherCache.getMatcher("TTSTextSplitter", "(?<=[0-9])([,.])(?=[0-9])");
        // A comma or period right after a single digit that follows whitespace and comes before
        // whitespace, such as the period in "step 2. next".
        numbers2 = MatcherCache.getMatcher("TTSTextSplitter", "(?<=\\s[0-9])([,.])(?=\\s)");
        websites = MatcherCache.getMatcher("TTSTextSplitter", "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
        // Bare domain names that end in one of the listed endings, so their dots are protected.
        websites2 = MatcherCache.getMatcher("TTSTextSplitter", "([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+(com|net|org|io|gov|me|edu|cn)");
        // Dotted letter or digit runs such as "U.S." that are not preceded by a letter or digit
        // and are followed by a space or by punctuation.
        acronyms = MatcherCache.getMatcher("TTSTextSplitter", "(?<![a-zA-Z0-9])(([a-zA-Z0-9][.])+[a-zA-Z0-9][.]?)(?=[\\s!,.?\"])");
        // A month name or short month name, a day with an optional ordinal suffix, a comma and a
        // year of two to four digits; date2 takes the day first.
        date = MatcherCache.getMatcher("TTSTextSplitter", "((January|February|March|April|May|June|July|August|September|October|November|December)|((Jan|Feb|Mar|Apr|Aug|Sept|Oct|Nov|Dec)(\\.?)))( ?)(\\d+)((st|nd|rd|th)?),( ?)(\\d{2,4})");
        date2 = MatcherCache.getMatcher("TTSTextSplitter", "(\\d+)((st|nd|rd|th)?)(,?)( ?)((January|February|March|April|May|June|July|August|September|October|November|December)|((Jan|Feb|Mar|Apr|Aug|Sept|Oct|Nov|Dec)(\\.?))),( ?)(\\d{2,4})");
        // Sentence punctuation plus space, apostrophe and hyphen; uniformPunct treats a run of any
        // of these as one punctuation group.
        legal_puncts = (",:;.?!\"—/)(" + puncts_about_word).toCharArray();
        // Priority order for findHighestPunct: a lower index wins, and the space comes last, so it
        // is chosen only when the group holds nothing else.
        importance_sorted_puncts = new char[]{'?', '!', '.', ';', ':', ',', '\"', '(', ')', '—', '/', '\'', '-', ' '};
        L4_puncts_array = ";.?!".toCharArray();
        L3_puncts_array = ":,\"()—/".toCharArray();
        puncts_array = ";.?!:,\"()—/".toCharArray();
        // Marks that splitLongUtterance turns into a comma when they end a clause.
        puncts_array2 = "()\"—/".toCharArray();
    }

    /**
     * Used to check that quotes and brackets are balanced, and in splitText to count the spaces in
     * a chunk.
     */
    private static int count(String str, char ch) {
        int ret = 0;
        for (int index = 0; index < str.length(); index++) {
            if (str.charAt(index) == ch) {
                ret++;
            }
        }
        return ret;
    }

    private static boolean contains(char[] puncts, char ch) {
        for (char c : puncts) {
            if (c == ch) {
                return true;
            }
        }
        return false;
    }

    private static int indexOf(char[] puncts, char ch) {
        for (int i = 0; i < puncts.length; i++) {
            if (ch == puncts[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks back from startIndex over at most 200 positions (startIndex down to startIndex - 199,
     * never below 0). It looks for a comma, period, question mark or exclamation mark that is not
     * inside a protected span, and returns -1 if it finds none.
     */
    private static int findPrevPunctuationIndex(String text, int startIndex, ArrayList<int[]> punctuationArray) {
        for (int index = startIndex; index >= 0 && index > startIndex - PUNC_MAX_SEARCH; index--) {
            if (contains(stop_puncts_array, text.charAt(index)) && !isRemainIndex(index, punctuationArray)) {
                // When a closing double quote comes right after the stop, the quote's index is
                // returned, so the quote stays with the chunk that ends there.
                if (index < text.length() - 1 && text.charAt(index + 1) == '\"') {
                    return index + 1;
                }
                return index;
            }
        }
        return -1;
    }

    /**
     * Fallback for splitTextChunk when no stop mark is in range; it uses the same 200-position
     * window and returns -1 when no space is found.
     */
    private static int findPrevSpaceIndex(String text, int startIndex) {
        for (int index = startIndex; index >= 0 && index > startIndex - SPACE_MAX_SEARCH; index--) {
            if (text.charAt(index) == ' ') {
                return index;
            }
        }
        return -1;
    }

    /**
     * Each two-element entry is a span from findPunctuation, checked as inclusive at both ends;
     * entries of any other length are ignored.
     */
    private static boolean isRemainIndex(int index, ArrayList<int[]> array) {
        for (int[] area : array) {
            if (area.length == 2) {
                if (index < area[0]) {
                    continue;
                }
                if (index <= area[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean judgeContainsStr(String str, AiLan aiLan) {
        return true;
    }

    /**
     * Picks the most important mark in a punctuation run. For example, with the run ", \" " the
     * comma (position 5) beats the quote (6) and the space (13). With "?." the result is '?'. If
     * no character is in the table, it returns a space.
     */
    private static char findHighestPunct(char[] array) {
        char target = ' ';
        int tempPos = Integer.MAX_VALUE;

        for (char c : array) {
            int pos = indexOf(importance_sorted_puncts, c);
            if (pos >= 0 && pos < tempPos) {
                target = c;
                tempPos = pos;
            }
        }
        return target;
    }

    /**
     * Collapses each run of punctuation and whitespace into one mark, surrounded by single spaces.
     * For example, "Hello,  world!!" becomes "Hello , world !". It returns null for null or empty
     * input, and every later step of splitText passes that null on.
     */
    private static String uniformPunct(String str) {
        if (str == null || str.length() == 0) return null;
        // skip leading punctuation; a text made only of punctuation is kept whole
        int startIndex = 0;
        for (int index = 0; index < str.length(); index++) {
            if (!contains(legal_puncts, str.charAt(index))) {
                startIndex = index;
                break;
            }
        }
        // All whitespace runs become one space first, so a plain gap between words is a run of one
        // and is copied unchanged.
        str = str.substring(startIndex).replaceAll("\\s+", " ");
        StringBuilder result = new StringBuilder();
        StringBuilder puncts = new StringBuilder();
        char[] chars = str.toCharArray();
        char ch;
        int seq = 0;
        for (int i = 0; i < chars.length; i++) {
            ch = chars[i];
            // Punctuation characters are held back in puncts until a word character shows what
            // sort of run they form.
            if (contains(legal_puncts, ch)) {
                seq++;
                puncts.append(ch);
                // At the end of the text the run is reduced right away, because no later word
                // character will trigger it; a space is added in front unless the chosen mark is
                // itself a space.
                if (i == chars.length - 1) {  //the last char is punctuation.
                    ch = findHighestPunct(puncts.toString().toCharArray());
                    if (ch != ' ') result.append(' ');
                    result.append(ch);
                }
            } else {
                // A run of two or more characters, such as ", " or "?!", is replaced by its
                // highest-priority mark with a space on each side.
                if (seq > 1) {
                    ch = findHighestPunct(puncts.toString().toCharArray());
                    if (ch == ' ') {
                        result.append(ch).append(chars[i]);
                    } else if (ch == '\'') {
                        // For an apostrophe run such as "' " the character three places back is
                        // the letter before the apostrophe. If that letter is 's', as in "dogs'
                        // bone", the possessive is kept attached as "dogs' bone". Any other letter
                        // gives a separate " ' " token.
                        if (i - 3 >= 0) {
                            if (chars[i - 3] == 's') {
                                result.append("' ").append(chars[i]);
                            } else {
                                result.append(' ').append(ch).append(' ').append(chars[i]);
                            }
                        } else {
                            result.append(' ').append(chars[i]);
                        }
                    } else {
                        result.append(' ').append(ch).append(' ').append(chars[i]);
                    }
                    puncts = new StringBuilder();
                    seq = 0;
                } else if (seq == 1) {
                    result.append(puncts).append(chars[i]);
                    puncts = new StringBuilder();
                    seq = 0;
                } else if (seq == 0) {
                    result.append(chars[i]);
                }
            }
        }
        return result.toString().trim();
    }

    private static String getOnlyLegal(String str) {
        if (str == null || str.length() == 0) return null;
        // Digits are removed along with every other character outside this class, so numbers are
        // not spoken from this path; '@' is kept for the acronym markers that deleteAnotation
        // reads.
        return str.replaceAll("[^a-zA-Z\\s'\\-,:;.?!\"\u2014/)(@]", "").trim();
    }

    private static ArrayList<Pair<String, String>> deleteAnotation(ArrayList<Pair<String, String>> array) {
        ArrayList<Pair<String, String>> resutlt = new ArrayList<>();
        for (Pair<String, String> item : array) {
            String chunk = item.first;
            String code = item.second;
            if (chunk.contains("@acronym@")) {
                String[] words = chunk.split(" ");
                for (int i = 0; i < words.length; i++) {
                    String token = words[i].trim();
                    if (token.contains("@acronym@")) {
                        token = token.replace("@acronym@", "");
                        // Replacing the empty string puts a space before every character and after
                        // the last one, and trim then drops the outer spaces. For example, "NASA"
                        // becomes "N A S A", so each letter is read on its own.
                        token = token.replace("", " ");
                        words[i] = token.trim();
                    } else {
                        // Other words in a marked chunk only lose their '@' signs.
                        words[i] = token.replace("@", "");
                    }
                }
                chunk = String.join(" ", words);
                resutlt.add(new Pair<>(chunk, code));
            } else {
                resutlt.add(item);
            }
        }
        return resutlt;
    }

    /**
     * At the start, it strips whitespace and control characters, hyphens and apostrophes. At the
     * end, it strips only whitespace and hyphens, so a trailing possessive apostrophe survives.
     * For example, "-'well-" becomes "well" and "dogs'" stays as it is. A token made only of these
     * characters becomes empty.
     */
    private static String trim(String str) {
        char[] value = str.toCharArray();
        int count = value.length;
        int start = 0;
        while (start < count) {
            if (value[start] <= ' ' || value[start] == '-' || value[start] == '\'') {
                start++;
            } else {
                break;
            }
        }
        while (start < count) {
            if (value[count - 1] <= ' ' || value[count - 1] == '-') {
                count--;
            } else {
                break;
            }
        }
        // The input string is returned as it is when nothing was stripped.
        return (start > 0 || count < value.length) ? str.substring(start, count) : str;
    }

    /**
     * Splits on single spaces, trims each word with the local trim, and drops words that end up
     * empty, so lone hyphens or apostrophes vanish.
     */
    private static String cleanApostropheAndHyphen(String str) {
        if (str == null || str.length() == 0) return null;
        String[] words = str.split(" ");
        ArrayList<String> arrays = new ArrayList<>();
        for (String item : words) {
            item = trim(item);
            if (!item.equals("")) {
                arrays.add(item);
            }
        }
        return String.join(" ", arrays);
    }

    /**
     * Double quotes are kept only when there are exactly two of them; otherwise every quote
     * becomes a space.
     */
    private static String getOnlyPairedPunct(String str) {
        if (str == null || str.length() == 0) return null;
        if (count(str, '\"') != 2) {
            str = str.replace('\"', ' ');
        }
        //Illegal: '(String)) (String2'
        if (count(str, '(') == 1 && count(str, ')') == 1) {
            if (str.indexOf("(") > str.indexOf(")")) {
                str = str.replace('(', ' ').replace(')', ' ');
            }
        } else {
            str = str.replace('(', ' ').replace(')', ' ');
        }
        str = str.trim();
        return str;
    }

    /**
     * Adds a start and findEnd span for each match that the matcher reports on str, until find
     * returns false.
     */
    private static void matcherRegex(String str, RegexMatcher regex, ArrayList<int[]> resultArray) {
        while (regex.find(str)) {
            String replacement = regex.group(str);
            if (DebugMode.DEBUG) {
                Log.i(TAG, Y1_2.b(replacement, "   ").append(regex.start(str)).append("->").append(regex.findEnd(str)).toString());
            }
            resultArray.add(new int[]{regex.start(str), regex.findEnd(str)});
        }
    }

    /**
     * Runs every protecting pattern over the same string. Spans may overlap, which does no harm
     * because isRemainIndex only tests whether an index is in any span.
     */
    private static ArrayList<int[]> findPunctuation(String s, AiLan aiLan) {
        ArrayList<int[]> punctuationArray = new ArrayList<>();
        matcherRegex(s, prefixes, punctuationArray);
        matcherRegex(s, suffixes, punctuationArray);
        matcherRegex(s, numbers, punctuationArray);
        matcherRegex(s, numbers2, punctuationArray);
        matcherRegex(s, websites, punctuationArray);
        matcherRegex(s, websites2, punctuationArray);
        matcherRegex(s, acronyms, punctuationArray);
        matcherRegex(s, date, punctuationArray);
        matcherRegex(s, date2, punctuationArray);
        matcherRegex(s, abbrs, punctuationArray);
        return punctuationArray;
    }

    /**
     * Puts spaces around each splitting mark and collapses the gaps, so every mark becomes its own
     * space-separated token. For example, "Hi,there." becomes "Hi , there .". Apostrophes and
     * hyphens stay inside words.
     */
    private static String padBlankForPuncts(String str) {
        if (str == null || str.length() == 0) return null;
        return str.replaceAll("([,:;.?!\"—/)(])", " $1 ").replaceAll("\\s+", " ").trim();
    }

    private static String replaceCharAt(String input, char replacement, int index) {
        char[] ca = input.toCharArray();
        ca[index] = replacement;
        return String.valueOf(ca);
    }

    /**
     * Cuts an over-long clause, given as tokens, into groups of maxWordCount words. It is called
     * only when there are more than maxWordCount + 1 tokens, so at least one full group always
     * exists.
     */
    private static ArrayList<Pair<String, String>> fixSplit(String[] array, int maxWordCount) {
        ArrayList<Pair<String, String>> result = new ArrayList<>();
        char ending_punct = '.';
        // A lone trailing mark is taken off and kept to end the final group; without one, '.' is
        // used.
        String ending_word = array[array.length - 1];
        if (ending_word.length() == 1 && contains(puncts_array, ending_word.charAt(0))) {
            ending_punct = ending_word.charAt(0);
            array = Arrays.copyOfRange(array, 0, array.length - 1);
        }
        // Example with 10 as the limit and 24 tokens ending in ".": 23 words give two groups of 10
        // and a remainder of 3. The remainder forms a third group, which ends with " .". With 21
        // words, the single leftover word is added to the second group instead, making it 11
        // words.
        int numberOfContent = array.length / maxWordCount;
        int Remainder = array.length % maxWordCount;
        ArrayList<String> chunkArray = new ArrayList<>();
        for (int i = 0; i < numberOfContent; i++) {
            chunkArray.add(String.join(" ", Arrays.copyOfRange(array, i * maxWordCount, (i + 1) * maxWordCount)));
        }
        if (Remainder == 1) {
            String newChunk = (String) d_2.a(1, chunkArray) + " " + array[array.length - 1];
            chunkArray.set(chunkArray.size() - 1, newChunk);
        } else if (Remainder > 1) {
            chunkArray.add(String.join(" ", Arrays.copyOfRange(array, numberOfContent * maxWordCount, array.length)));
        }
        // The kept ending mark always goes on the last group, whether that group is a full one or
        // the remainder.
        chunkArray.set(chunkArray.size() - 1, ((String) d_2.a(1, chunkArray) + " " + ending_punct).trim());
        for (int j = 0; j < chunkArray.size(); j++) {
            String chunk = chunkArray.get(j);
            // The tag is chosen before any " ." is added. The last group gets end-L3 or end-L4
            // depending on its ending mark, the first gets start, and the rest get mid.
            String T = j == chunkArray.size() - 1 ? (contains(L3_puncts_array, chunk.charAt(chunk.length() - 1)) ? "end-L3" : "end-L4") : (j == 0) ? "start" : "mid";
            // Groups other than the last usually end in a plain word, so " ." is added to give
            // each one a closing mark.
            if (!contains(puncts_array, chunk.charAt(chunk.length() - 1))) {
                chunk = chunk + " .";
            }
            result.add(new Pair<>(chunk, T));
        }
        return result;
    }

    /**
     * Re-attaches the delimiter tokens produced by a lookaround split. For example, ["Hi", ".", "
     * there", "?"] becomes ["Hi .", "there ?"]. Element 0 is always added, so a later mark always
     * has a previous entry to join.
     */
    private static ArrayList<String> combineSentPunct(String[] originList) {
        if (originList == null) return null;
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < originList.length; i++) {
            if (i == 0) {
                result.add(originList[i].trim());
            } else {
                String str = originList[i].trim();
                if (str.length() == 1 && contains(puncts_array, str.charAt(0))) {
                    str = (String) d_2.a(1, result) + " " + str;
                    result.set(result.size() - 1, str);
                } else if (str.length() == 0) {
                    continue;
                } else {
                    result.add(str);
                }
            }
        }
        return result;
    }

    /**
     * First splits at sentence marks (; . ? !). Sentences that fit are tagged L4 or L3 by their
     * last mark. Longer ones are split again at clause marks, and any clause still too long goes
     * to fixSplit.
     */
    private static ArrayList<Pair<String, String>> splitLongUtterance(String s, int maxWordCount) {
        ArrayList<Pair<String, String>> resultArray = new ArrayList<>();
        if (s != null && s.length() != 0) {
            // Zero-width lookahead and lookbehind split before and after each mark, so every mark
            // is returned as its own element for combineSentPunct.
            String[] sentArray = s.split("((?=[;.?!])|(?<=[;.?!]))");
            ArrayList<String> combinedSentArray = combineSentPunct(sentArray);
            if (combinedSentArray == null) {
                return resultArray;
            }
            for (String sentence : combinedSentArray) {
                String sentTmp = sentence.trim();
                if (sentTmp.length() == 0) continue;
                // Unbalanced quotes and brackets are blanked before padding, so they never become
                // clause cut points.
                sentTmp = padBlankForPuncts(getOnlyPairedPunct(sentTmp));
                if (TextUtils.isEmpty(sentTmp)) continue;
                if (!contains(puncts_array, sentTmp.charAt(sentTmp.length() - 1))) {
                    sentTmp = sentTmp + " .";
                }
                // The limit plus one allows for the trailing mark token. With a limit of 10, "a b
                // c d e f g h i j ." (11 tokens) is kept whole.
                if (sentTmp.split(" ").length <= maxWordCount + 1) {
                    if (contains(L4_puncts_array, sentTmp.charAt(sentTmp.length() - 1))) {
                        resultArray.add(new Pair<>(sentTmp, "L4"));
                    } else {
                        resultArray.add(new Pair<>(sentTmp, "L3"));
                    }
                    continue;
                }

                // Same lookaround split, but at the clause marks : , " ( ) — /.
                String[] clauseArray = sentTmp.split("((?=[:,\"()—/])|(?<=[:,\"()—/]))");
                ArrayList<String> combinedArray = combineSentPunct(clauseArray);
                for (String clause : combinedArray) {
                    String clauseTmp = clause;
                    // A clause that ends in a bracket, quote, dash or slash has that mark replaced
                    // by a comma, so it is tagged L3 like any other comma break.
                    if (contains(puncts_array2, clauseTmp.charAt(clauseTmp.length() - 1))) {
                        clauseTmp = replaceCharAt(clauseTmp, ',', clauseTmp.length() - 1);
                    }
                    String[] wordArray = clauseTmp.split(" ");
                    // The same limit-plus-one test as for whole sentences decides whether fixSplit
                    // must cut the clause into word groups.
                    if (wordArray.length > maxWordCount + 1) {
                        resultArray.addAll(fixSplit(wordArray, maxWordCount));
                    } else {
                        if (clauseTmp.length() > 0) {
                            String T = "L3";
                            if (contains(L4_puncts_array, clauseTmp.charAt(clauseTmp.length() - 1))) {
                                T = "L4";
                            }
                            resultArray.add(new Pair<>(clauseTmp, T));
                        }
                    }
                }
            }
        }
        return resultArray;
    }

    /**
     * Turns the text into frames with consecutive word ranges that start at offset. Null or empty
     * text, or text with nothing legal left in it, gives an empty list.
     */
    public ArrayList<TextFrame> splitText(String text, int offset) {
        if (DebugMode.DEBUG) {
            LogFormatter.logWith(new StringBuilder("splitText [length=").append(text.length()).append(" offset=").append(offset).append("]:"), text, TAG);
        }
        long startTime = System.currentTimeMillis();
        ArrayList<TextFrame> frames = new ArrayList<>();
        String chunk_str;
        String T;
        int start_index = offset;
        int end_index;
        int length;
        String hardware = Build.HARDWARE;
        // The smaller word limit is used only when the hardware string contains this substring.
        int sentenceCountLimit = hardware.contains("mt676") ? SENTENCE_MAX_LENGTH_LIMIT : SENTENCE_MAX_LENGTH;
        for (Pair<String, String> chunk_data : deleteAnotation(splitLongUtterance(cleanApostropheAndHyphen(uniformPunct(getOnlyLegal(text))), sentenceCountLimit))) {
            chunk_str = chunk_data.first;
            T = chunk_data.second;
            // The number of spaces is the token count minus one. Because each chunk ends in a mark
            // token, this counts the tokens before that mark. For example, "hello world ." gives
            // 2.
            length = count(chunk_str, ' ');
            end_index = start_index + length;
            if (DebugMode.DEBUG) {
                Log.i(TAG, StringFormatUtil.formatUs("splitText[%s][%d,%d):%s", T, (start_index), (end_index), chunk_str));
            }
            // With offset 0 and "hello world .", the frame gets 0, 1 and 2, and the next chunk
            // starts at 2, so the ranges never overlap or leave gaps.
            frames.add(new TextFrame(chunk_str, T, start_index, end_index - 1, length));
            start_index = end_index;
        }
        if (DebugMode.DEBUG) {
            LogFormatter.logWith(new StringBuilder("splitText end.  resultArray: ").append(frames.size()).append("  time: ").append(System.currentTimeMillis() - startTime), "ms", TAG);
        }
        return frames;
    }

    /**
     * Cuts text longer than 1000 characters into chunks of at most 1000 characters. Each chunk
     * ends at an unprotected stop mark, or else at a space. Frames get an empty tag and zero
     * indices.
     */
    private ArrayList<TextFrame> splitTextChunk(String text, ArrayList<int[]> punctuationArray) {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "splitTextChunk. text length=" + text.length());
        }
        long startTime = System.currentTimeMillis();
        ArrayList<TextFrame> resultArray = new ArrayList<>();
        int startIndex = 0;
        // The first cut is searched for backwards from index 999, so the first chunk covers at
        // most characters 0 to 999.
        int position = PARAGRAPH_MAX_LENGTH - 1;

        do {
            // Once 1000 characters or fewer remain, the rest is added as the final chunk.
            if (text.length() - startIndex <= PARAGRAPH_MAX_LENGTH) {
                String chunk = text.substring(startIndex);
                Log.i(TAG, StringFormatUtil.formatUs("remain chunk[%d-%d):%s", startIndex, text.length(), chunk));
                resultArray.add(new TextFrame(chunk, "", 0, 0, 0));
                break;
            }
            // For example, a stop found at 800 gives chunk 0–800, and the next search starts at
            // 1800: the index of the last character of a 1000-character window beginning at 801.
            int index = findPrevPunctuationIndex(text, position, punctuationArray);
            String chunk;
            if (index != -1) {
                chunk = text.substring(startIndex, index + 1);
                Log.i(TAG, StringFormatUtil.formatUs("chunk1[%d-%d):%s", startIndex, index + 1, chunk));
                resultArray.add(new TextFrame(chunk, "", 0, 0, 0));
                startIndex = index + 1;
                if (index == text.length() - 1) {
                    Log.i(TAG, "reach the end of string");
                    break;
                }
                position = index + PARAGRAPH_MAX_LENGTH;
                position = Math.min(position, text.length() - 1);
            } else {
                // With no stop mark within 200 characters, the cut falls after the last space
                // instead, and that space stays in the chunk.
                index = findPrevSpaceIndex(text, position);
                // With neither a stop nor a space in range, the loop ends, and the text from
                // startIndex onward is not added.
                if (index == -1) {
                    Log.e(TAG, "invalid text:" + text.substring(startIndex, position));
                    break;
                }
                chunk = text.substring(startIndex, index + 1);
                Log.i(TAG, StringFormatUtil.formatUs("chunk2[%d-%d):%s", startIndex, index + 1, chunk));
                resultArray.add(new TextFrame(chunk, "", 0, 0, 0));
                startIndex = index + 1;
                if (index == text.length() - 1) {
                    Log.i(TAG, "reach the end of string");
                    break;
                }
                position = index + PARAGRAPH_MAX_LENGTH;
                position = Math.min(position, text.length() - 1);
            }
        } while (position < text.length());
        if (DebugMode.DEBUG) {
            LogFormatter.logWith(new StringBuilder("splitTextChunk end.  resultArray: ").append(resultArray.size()).append("  time: ").append(System.currentTimeMillis() - startTime), "ms", TAG);
        }
        return resultArray;
    }

    /**
     * Treats the whole text as one paragraph. Paragraphs longer than 1000 characters are chunked;
     * shorter ones become a single frame tagged L5 with zero indices.
     */
    public ArrayList<TextFrame> splitTextParagraph(String text, AiLan aiLan) {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "splitTextParagraph. text length=" + text.length());
        }
        long startTime = System.currentTimeMillis();
        ArrayList<TextFrame> result = new ArrayList<>();
        String[] paragraphs = new String[]{text};
        boolean isValid;
        for (String paragraph : paragraphs) {
            // Removes the listed block and line-drawing characters before measuring length, so
            // they neither count toward the 1000-character cap nor reach the engine.
            paragraph = paragraph.replaceAll("[░▓▇▄▀╱┈▏▁]", "").trim();
            if (TextUtils.isEmpty(paragraph)) continue;
            if (paragraph.length() > PARAGRAPH_MAX_LENGTH) {
                ArrayList<int[]> punctuationArray = findPunctuation(paragraph, aiLan);
                ArrayList<TextFrame> tempList = splitTextChunk(paragraph, punctuationArray);
                if (!tempList.isEmpty()) {
                    ((TextFrame) d_2.a(1, tempList)).mTag = "L5";
                    result.addAll(tempList);
                } else {
                    isValid = judgeContainsStr(paragraph, aiLan);
                    Log.i(TAG, StringFormatUtil.formatUs("chunk2:%s [isValid:%b]", paragraph, isValid));
                    if (isValid) {
                        result.add(new TextFrame(paragraph, "L5", 0, 0, 0));
                    }
                }
            } else {
                isValid = judgeContainsStr(paragraph, aiLan);
                Log.i(TAG, StringFormatUtil.formatUs("chunk:%s [isValid:%b]", paragraph, isValid));
                if (isValid) {
                    result.add(new TextFrame(paragraph, "L5", 0, 0, 0));
                }
            }
        }
        if (DebugMode.DEBUG) {
            LogFormatter.logWith(new StringBuilder("splitTextParagraph end.  resultArray: ").append(result.size()).append("  time: ").append(System.currentTimeMillis() - startTime), "ms", TAG);
        }
        return result;
    }

    /**
     * Changes and returns the same frame, trimming the start of mText at the nearest unprotected
     * stop mark found at or before the given index. An index of 0 leaves the text unchanged.
     */
    public TextFrame getNotCompositedText(TextFrame textFrame, int currentChunkStartInParagraphIndex, AiLan aiLan) {
        I1_2.b(currentChunkStartInParagraphIndex, "getNotCompositedText: start index: ", TAG);
        if (currentChunkStartInParagraphIndex != 0) {
            ArrayList<int[]> punctuationArray = findPunctuation(textFrame.mText, aiLan);
            int index = currentChunkStartInParagraphIndex;
            // The scan stops above 0, so the first character is never tested. The index must be
            // below mText.length(), or charAt throws.
            while (index > 0) {
                if (contains(stop_puncts_array, textFrame.mText.charAt(index)) && !isRemainIndex(index, punctuationArray)) {
                    // A stop within the last three characters leaves nothing worth speaking, so
                    // the text is cleared. For example, with length 50 a stop at 47 gives 49 >=
                    // 49.
                    if (index + 2 >= textFrame.mText.length() - 1) {
                        textFrame.mText = "";
                        break;
                    }
                    // When the stop is followed by a double quote, index + 2 is used instead of
                    // index + 1, so the quote's position is counted with the stop.
                    if (index < textFrame.mText.length() - 1 && textFrame.mText.charAt(index + 1) == '\"') {
                        textFrame.mText = b_2.a(1, index + 2, textFrame.mText);
                        LogFormatter.logWith(new StringBuilder("getNotCompositedText: new text: "), textFrame.mText, TAG);
                        break;
                    }
                    textFrame.mText = b_2.a(1, index + 1, textFrame.mText);
                    LogFormatter.logWith(new StringBuilder("getNotCompositedText: new text: "), textFrame.mText, TAG);
                    break;
                }
                index--;
            }
        }
        return textFrame;
    }
}
