/*
 * Runnable that stops the shared scanner's scan, posted by onNeedReconnect as the 15-second scan
 * timeout.
 */
package app.ota;

public final class ScanStopTask implements Runnable {
    public final DeviceScanner scanner;


    public ScanStopTask(DeviceScanner scanner) {
        this.scanner = scanner;
    }


    @Override
    public final void run() {
        scanner.stopScan();
    }
}
