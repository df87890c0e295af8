package com.jieli.jl_rcsp.model.response;

/**
 * Stand-in for the JieLi RCSP SDK's device information (the SDK is not served): the SDK type the
 * watch reported when the link came up (9 is the type whose dial pictures need the other bitmap
 * mode). A watch that told nothing reads 0.
 */
public class TargetInfoResponse {
    private int sdkType;

    public int getSdkType() { return sdkType; }
    public void setSdkType(int sdkType) { this.sdkType = sdkType; }
}
