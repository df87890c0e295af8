/*
 * When run, forwards byte 2 of the stored packet to the owner listener's response method.
 */
package app.device3;

public final class ResponseTask implements Runnable {
    public final ResponseHost owner;
    public final byte[] data;

    public ResponseTask(ResponseHost owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        owner.listener.response(data[2]);
    }
}
