package com.transsion.apiinvoke.invoke;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): a failed call, with the result code
 * it is answered with.
 */
public class ApiInvokeException extends RuntimeException {

    public final int code;

    public ApiInvokeException(int code, String message) {
        super(message);
        this.code = code;
    }
}
