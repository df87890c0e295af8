/*
 * Holds one piece of text to synthesize with its tag, start and end index, word count and the
 * TTSInput it came from; TTSTextSplitter produces these, and TTSWebSocketThread sets ttsInput
 * before sending mText. Unsplit text is wrapped as a single L5 frame with zero indices and word
 * count.
 */
package com.transsion.transvasdk.tts;

public class TextFrame {
    static final String TEXT_TAG_START = "start";
    static final String TEXT_TAG_MID = "mid";
    static final String TEXT_TAG_EMPTY = "";
    static final String TEXT_TAG_END_L3 = "end-L3";
    static final String TEXT_TAG_END_L4 = "end-L4";
    static final String TEXT_TAG_L3 = "L3";
    static final String TEXT_TAG_L4 = "L4";
    static final String TEXT_TAG_L5 = "L5";

    public String mText;
    public String mTag;
    public int mStartIndex;
    public int mEndIndex;
    public int mWordsNum;
    public TTSInput ttsInput;

    public TextFrame(String mText, String mTag, int mStartIndex, int mEndIndex, int wordsNum) {
        this.mText = mText;
        this.mTag = mTag;
        this.mStartIndex = mStartIndex;
        this.mEndIndex = mEndIndex;
        this.mWordsNum = wordsNum;
    }

    @Override
    public String toString() {
        return "TextFrame{" +
                "mTag='" + mTag + '\'' +
                ", mText='" + mText + '\'' +
                ", mStartIndex=" + mStartIndex +
                ", mEndIndex=" + mEndIndex +
                ", mWordsNum=" + mWordsNum +
                '}';
    }
}
