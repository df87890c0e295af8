/*
 * Holds a mutable active flag and level, both starting cleared, which setMode updates together
 * from a single integer mode.
 */
package math.format;

public final class ModeState {
    public boolean active;
    public int level;

    public ModeState() {
        this.active = false;
        this.level = 0;
    }

    /**
     * Mode 0 clears both fields, and any other mode sets active. Only mode 1 gives level 1, so
     * mode 2 or 7 leaves active true with level 0.
     */
    public final void setMode(int mode) {
        if (mode == 0) {
            this.active = false;
            this.level = 0;
        } else {
            this.active = true;
            if (mode == 1) {
                this.level = 1;
            } else if (mode == 2) {
                this.level = 0;
            } else {
                this.level = 0;
            }
        }
    }
}
