/*
 * Stand-in for the SiFli watch SDK's checked failure (com.sifli.siflicore.error.SFException, not
 * served): an exception carrying an SFError code with its message.
 */
package com.sifli.siflicore.error;

public class SFException extends Exception {
    private final int code;

    public SFException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
