/*
 * Holds a control packet and a listener so that, when run, the packet becomes a music command:
 * entry 2 must be 1, entry 3 picks the action, and any other combination does nothing.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IDeviceControlPhoneModelState;
import com.veepoo.protocol.listener.data.IMusicControlListener;

public final class MusicControlTask implements Runnable {

    public final DeviceControlHandler owner;
    public final int[] packet;
    public final IDeviceControlPhoneModelState musicListener;

    public MusicControlTask(
            DeviceControlHandler owner,
            int[] packet,
            IDeviceControlPhoneModelState musicListener) {
        this.owner = owner;
        this.packet = packet;
        this.musicListener = musicListener;
    }

    /**
     * Only packet entries 2 and 3 are read, and only when the task executes, so the array must
     * hold at least four entries.
     */
    @Override
    public final void run() {
        int type = packet[2];
        IMusicControlListener catOnMusic = musicListener;

        // packet[3]: 1 = next, 4 = previous, 2 = play/pause
        if (type == 1 && packet[3] == 1) {
            catOnMusic.nextMusic();
        } else if (type == 1 && packet[3] == 4) {
            catOnMusic.previousMusic();
        } else if (type == 1 && packet[3] == 2) {
            catOnMusic.pauseAndPlayMusic();
        }
    }
}
