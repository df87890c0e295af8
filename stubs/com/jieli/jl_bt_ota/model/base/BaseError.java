package com.jieli.jl_bt_ota.model.base;

/**
 * Stand-in for the JieLi OTA SDK's error (the SDK is not served): a code, a sub-code and a
 * message.
 */
public class BaseError {
    private int code;
    private int subCode;
    private String message;

    public BaseError() {
    }

    public BaseError(int subCode, String message) {
        this.subCode = subCode;
        this.message = message;
    }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public int getSubCode() { return subCode; }
    public void setSubCode(int subCode) { this.subCode = subCode; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", subCode=" + subCode + ", message=" + message + "}";
    }
}
