/*
 * Holds the address to scan for and the OtaHelper whose scanning flag the scanner updates.
 */
package app.ota;

public final class DfuTarget implements DeviceScanner.ScanTarget {
    public final String address;
    public final OtaHelper owner;


    public DfuTarget(OtaHelper otaHelper, String str) {
        this.owner = otaHelper;
        this.address = str;
    }

}
