/*
 * Builds the request that reports music playback to the device. A None state sends a fixed
 * seven-byte frame. Any other state sends a state byte followed by the title's UTF-8 bytes, with
 * the length field covering both. A null title sends no title bytes, and a null musicState takes
 * the same path as any other state that is not Playing.
 */
package app.device.commands;

import app.device.base.BaseCommand3;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MusicState;
import util.bytes.ByteUtil;

import java.nio.charset.StandardCharsets;

public final class SetMusicInfo
extends BaseCommand3
{
    public MusicState musicState;
    public String title;

    @Override
    public final byte[] buildRequest()
    {
        MusicState localMusicState = MusicState.None;
        byte[] localObject2;
        if (this.musicState == localMusicState)
        {
            localObject2 = new byte[7];
            localObject2[0] = 111;
            localObject2[1] = -48;
            localObject2[2] = Byte.MIN_VALUE;
            localObject2[3] = 1;
            localObject2[4] = 0;
            localObject2[5] = -1;
            localObject2[6] = -113;
            return localObject2;
        }
        byte[] localObject1 = new byte[0];
        String str = this.title;
        if (str != null) {
            localObject1 = str.getBytes(StandardCharsets.UTF_8);
        }
        int i;
        // Playing is sent as 0, and every other state, null included, as 1.
        if (this.musicState == MusicState.Playing) {
            i = 0;
        } else {
            i = 1;
        }

        int k = localObject1.length;
        // For a title of "Hi" (2 bytes), the frame is 9 bytes: length field 3, state byte at index
        // 5, title at indexes 6 and 7, closing byte at index 8.
        localObject2 = new byte[k + 7];

        // length covers the state byte plus the title bytes
        byte[] lengthBytes = ByteUtil.intToBytes(k + 1, 2);
        System.arraycopy(new byte[] { 111, -48, -128, lengthBytes[0], lengthBytes[1] }, 0, localObject2, 0, 5);
        localObject2[(k + 6)] = -113;
        localObject2[5] = ((byte)i);
        System.arraycopy(localObject1, 0, localObject2, 6, k);
        return localObject2;
    }
}
