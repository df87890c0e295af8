/*
 * Fetches a health summary from the device. After the base command reports DONE, parseResponse
 * needs at least two leading bytes and takes the enabled flag from the second of them. It decodes
 * the rest as TLV entries whose tags fill the start and end times, interval, duration and day
 * count of a new HealthSummary. deliverResult passes that summary to a HealthSummaryListener and
 * calls finish.
 */
package app.device.commands;

import app.device.callbacks.HealthSummaryListener;
import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand;
import models.HealthSummary;
import app.device.tlv.Tlv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

import java.util.Arrays;
import java.util.Iterator;

public final class GetHealthSummary
extends BaseCommand
{
    public HealthSummary healthSummary;

    public GetHealthSummary(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final void deliverResult()
    {
        ResultListener2 localResultListener2 = this.listener;
        if (localResultListener2 == null)
        {
            finish();
            return;
        }
        ((HealthSummaryListener)localResultListener2).onSuccess(this.healthSummary);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, -99, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = payload();
            if (paramArrayOfByte.length < 2) {
                // A payload under two bytes turns the base's DONE into ERROR and leaves
                // healthSummary unchanged.
                return DataParseState.ERROR;
            }
            HealthSummary localHealthSummary = new HealthSummary();
            // TLV entries follow the two leading bytes
            Iterator localIterator = Tlv.parse(Arrays.copyOfRange(paramArrayOfByte, 2, paramArrayOfByte.length)).iterator();
            boolean bool;
            // The byte at index 0 is never read. Bytes are signed, so a flag byte of 0x80 or more
            // is negative and reads as disabled.
            if (paramArrayOfByte[1] > 0) {
                bool = true;
            } else {
                bool = false;
            }
            localHealthSummary.enabled = bool;
            while (localIterator.hasNext())
            {
                Tlv localTlv = (Tlv)localIterator.next();
                paramArrayOfByte = localTlv.value;
                int i = localTlv.tag;
                // Tags 0 and 1 are the start and end TimePoints, built from the first two value
                // bytes and skipped when the value is shorter. Tags 2 and 3 are the little-endian
                // interval and duration. Tag 4 is days, taken from the first signed byte. Other
                // tags are ignored, and a repeated tag overwrites the earlier value.
                if (i != 0)
                {
                    if (i != 1)
                    {
                        if (i != 2)
                        {
                            if (i != 3)
                            {
                                if (i != 4) {
                                    continue;
                                }
                                if (paramArrayOfByte.length >= 1) {
                                    localHealthSummary.days = paramArrayOfByte[0];
                                }
                                continue;
                            }
                            localHealthSummary.duration = ByteUtil.bytesToIntLittle(paramArrayOfByte);
                            continue;
                        }
                        localHealthSummary.interval = ByteUtil.bytesToIntLittle(paramArrayOfByte);
                        continue;
                    }
                    if (paramArrayOfByte.length >= 2) {
                        localHealthSummary.endTime = new TimePoint(paramArrayOfByte[0], paramArrayOfByte[1]);
                    }
                    continue;
                }
                if (paramArrayOfByte.length >= 2) {
                    localHealthSummary.startTime = new TimePoint(paramArrayOfByte[0], paramArrayOfByte[1]);
                }
            }
            // The field is replaced only after every entry has been read, so a partly built
            // summary is never stored.
            this.healthSummary = localHealthSummary;
        }
        return localDataParseState;
    }
}
