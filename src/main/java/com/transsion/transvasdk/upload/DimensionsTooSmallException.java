/*
 * Unchecked exception that callers need not declare. Each constructor passes its arguments
 * straight to the matching RuntimeException constructor.
 */
package com.transsion.transvasdk.upload;

public class DimensionsTooSmallException extends RuntimeException {

    public DimensionsTooSmallException() {
    }

    public DimensionsTooSmallException(String message) {
        super(message);
    }

    public DimensionsTooSmallException(String message, Throwable cause) {
        super(message, cause);
    }

    public DimensionsTooSmallException(Throwable cause) {
        super(cause);
    }

    public DimensionsTooSmallException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as this
     * number stays the same.
     */
    private static final long serialVersionUID = 2359684739804873997L;
}
