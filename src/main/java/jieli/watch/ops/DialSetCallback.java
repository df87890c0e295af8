/*
 * Logs the outcome of setting a dial: onSuccess accepts a null FatFile, and onFailed prints the
 * error. getInstance creates one shared instance on first call. The class also holds parseFields,
 * a static splitter that turns type-length-value byte records into FatEntries.FileEntry objects.
 */
package jieli.watch.ops;

import android.content.Context;
import android.util.Log;

import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;

public class DialSetCallback implements OnWatchOpCallback {
    public static Context appContext;
    public static DialSetCallback instance;

    // Splits type-length-value records starting at offset; type, length and value are big-endian.
    public static ArrayList parseFields(int offset, int typeSize, int lengthSize, byte[] data) {
        // Each record advances by this header plus its value length; for example, typeSize 1,
        // lengthSize 1 and length 3 moves 5 bytes.
        int headerSize = typeSize + lengthSize;
        ArrayList arrayList = new ArrayList();
        int position = offset;
        // Records are read back to back until position reaches the end of data; a truncated last
        // record makes an array read or the arraycopy throw.
        while (position < data.length) {
            int type = 0;
            // A typeSize other than 1 or 2 leaves type at 0 but still skips typeSize bytes.
            if (typeSize == 1) {
                type = data[position] & 255;
            } else if (typeSize == 2) {
                // Big-endian: the bytes 0x01 0x2C give type 0x012C = 300, and the mask drops the
                // sign extension of the high byte.
                type = ((data[position + 1] & 255) | ((data[position] << 8) & 65280));
            }
            int value = 0;
            int length = 0;
            if (lengthSize == 1) {
                length = data[position + typeSize] & 255;
            } else if (lengthSize == 2) {
                length = (data[position + 1 + typeSize] & 255) | ((data[typeSize + position] << 8) & 65280);
            }
            byte[] valueBytes = new byte[length];
            System.arraycopy(data, position + headerSize, valueBytes, 0, length);
            // Only lengths 1 to 4 fill value; for example, length 3 with bytes 01 02 03 gives
            // 0x010203 = 66051. Longer values leave value at 0 and remain available in data.
            if (length == 1) {
                value = valueBytes[0] & 255;
            } else if (length == 2) {
                value = (valueBytes[1] & 255) | ((255 & valueBytes[0]) << 8);
            } else if (length == 3) {
                value = (((255 & valueBytes[2]) | ((valueBytes[0] & 255) << 16)) | (valueBytes[1] & 255) << 8);
            } else if (length == 4) {
                value = ((255 & valueBytes[3]) | ((valueBytes[0] & 255) << 24) | ((valueBytes[1] & 255) << 16) | (((valueBytes[2] & 255) << 8)));
            }
            FatEntries.FileEntry fileEntry = new FatEntries.FileEntry();
            fileEntry.type = type;
            fileEntry.data = valueBytes;
            fileEntry.value = value;
            arrayList.add(fileEntry);
            position += headerSize + length;
        }
        return arrayList;
    }

    public static DialSetCallback getInstance() {
        if (instance == null) {
            instance = new DialSetCallback();
        }
        return instance;
    }

    @Override
    public void onFailed(BaseError baseError) {
        Log.e(WatchFaceManager.TAG, "-setDial- onFailed   baseError " + baseError.toString());
    }

    @Override
    public void onSuccess(Object obj) {
        FatFile fatFile = (FatFile) obj;
        if (fatFile != null) {
            Log.e(WatchFaceManager.TAG, "-setDial- 使能表盘成功   FatFile = " + fatFile.toString());
        } else {
            Log.e(WatchFaceManager.TAG, "-setDial- 使能表盘成功   FatFile = null ");
        }
    }
}
