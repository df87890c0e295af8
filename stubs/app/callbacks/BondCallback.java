/*
 * Stand-in for the prisavan watch SDK's bond callback (the SDK is not served): the phone and the
 * watch are bonded, or bonding failed with a code.
 */
package app.callbacks;

public abstract class BondCallback {
    public abstract void onSuccess();

    public abstract void onFail(int code);
}
