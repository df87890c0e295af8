/*
 * Reads a block of flag bytes and turns every bit into a numbered on/off entry. parseResponse
 * builds the list from the complete reply, and deliverResult hands it to a BitSwitchListListener
 * before finishing.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.BitSwitchListListener;
import models.BitSwitch;

import java.util.ArrayList;

/**
 * Gets bit switch (feature) values from the device.
 * Each response byte expands to 8 switches (index = byte*8 + bit).
 */
public final class GetBitSwitches extends BaseCommand {

    public ArrayList bitSwitches;

    public GetBitSwitches(ResultListener2 cb) {
        super(cb);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((BitSwitchListListener) listener).onSuccess(bitSwitches);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        if (state != DataParseState.DONE) return state;

        byte[] bytes = payload();
        // A new list is made on each parse, so an empty payload gives an empty list and no old
        // entries remain.
        bitSwitches = new ArrayList();
        for (int i = 0; i < bytes.length; i++) {
            // Switch numbers run on across bytes: byte 2 covers switches 16 to 23.
            int base = i * 8;
            for (int bit = 0; bit < 8; bit++) {
                // Bit 0 is the lowest bit. With 0x05 at index 1, switches 8 and 10 are on and 9
                // and 11 to 15 are off. The masked result stays positive for bit 7, so a negative
                // byte still marks that switch on.
                boolean on = (bytes[i] & (1 << bit)) > 0;
                bitSwitches.add(new BitSwitch(base + bit, on));
            }
        }
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        return new byte[]{111, -98, 112, 1, 0, 0, -113};
    }
}
