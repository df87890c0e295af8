/*
 * Stand-in for the prisavan watch SDK's file-transfer manager (the SDK is not served): whether a
 * file (watch face, firmware) is being sent; commands are not written meanwhile.
 */
package transfer;

public final class TransferManager {
    public static final TransferManager INSTANCE = new TransferManager();

    public volatile boolean transferring;
}
