/*
 * Runnable that hands one of two id arrays to the holder's ecgIdListener.readIdFinish: idsA when
 * kind is 2, idsB when kind is 3. Any other kind delivers nothing.
 */
package app.device3;

public final class ReadIdFinishTask implements Runnable {
    public final EcgHandler holder;
    public final byte kind;
    public final int[] idsA;
    public final int[] idsB;
    public ReadIdFinishTask(EcgHandler holder, byte kind, int[] idsA, int[] idsB) {
        this.holder = holder;
        this.kind = kind;
        this.idsA = idsA;
        this.idsB = idsB;
    }
    @Override
    public final void run() {
        EcgHandler h = holder;
        byte kind = this.kind;
        if (kind == 2) {
            h.ecgIdListener.readIdFinish(idsA);
        } else if (kind == 3) {
            h.ecgIdListener.readIdFinish(idsB);
        } else {
            h.getClass();
        }
    }
}
