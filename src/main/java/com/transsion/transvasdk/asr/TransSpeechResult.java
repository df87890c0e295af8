/*
 * Holds one recognized text with flags for confirmation, single event and VAD confirmation. The
 * text, isConfirmed and singleEvent are set only by the constructors, while isVadConfirm is public
 * and writable.
 */
package com.transsion.transvasdk.asr;

public class TransSpeechResult {

    public final boolean isConfirmed;
    public final boolean singleEvent;
    public boolean isVadConfirm = false;
    private String speechResult;

    /**
     * Instantiates a new Trans speech result.
     */
    public TransSpeechResult(boolean confirmed, String speechResult) {
        // This form leaves singleEvent false and isVadConfirm false.
        isConfirmed = confirmed;
        this.speechResult = speechResult;
        singleEvent = false;
    }

    /**
     * Instantiates a new Trans speech result.
     *
     */
    public TransSpeechResult(boolean confirmed, String speechResult, boolean singleEvent) {
        isConfirmed = confirmed;
        this.speechResult = speechResult;
        this.singleEvent = singleEvent;
    }

    /**
     * isVadConfirm comes as a boxed Boolean, so passing null throws NullPointerException on
     * unboxing.
     */
    public TransSpeechResult(boolean confirmed, String speechResult, boolean singleEvent, Boolean isVadConfirm) {
        isConfirmed = confirmed;
        this.speechResult = speechResult;
        this.singleEvent = singleEvent;
        this.isVadConfirm = isVadConfirm;
    }

    /**
     * Gets speech result.
     *
     * @return the speech result
     */
    public String getSpeechResult() {
        return speechResult;
    }


    @Override
    public String toString() {
        // The output leaves out isVadConfirm.
        return "TransSpeechResult{" +
                "isConfirmed=" + isConfirmed +
                ", singleEvent=" + singleEvent +
                ", speechResult='" + speechResult + '\'' +
                '}';
    }
}
