/*
 * Stand-in for the prisavan watch SDK's disconnect callback (the SDK is not served): the
 * disconnection or bond removal finished, or failed with a code.
 */
package app.callbacks;

public abstract class DisconnectCallback {
    public abstract void onSuccess();

    public void onFail(int code) {
    }
}
