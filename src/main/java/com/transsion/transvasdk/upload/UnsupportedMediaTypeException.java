/*
 * Unchecked exception with the five standard RuntimeException constructors. Each passes its
 * arguments straight to the superclass, so message, cause and suppression behave as in
 * RuntimeException.
 */
package com.transsion.transvasdk.upload;

public class UnsupportedMediaTypeException extends RuntimeException {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible while this number is
     * unchanged.
     */
    private static final long serialVersionUID = -6881573023889662192L;

    public UnsupportedMediaTypeException() {
        super();
    }

    public UnsupportedMediaTypeException(String message) {
        super(message);
    }

    public UnsupportedMediaTypeException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnsupportedMediaTypeException(Throwable cause) {
        super(cause);
    }

    public UnsupportedMediaTypeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
