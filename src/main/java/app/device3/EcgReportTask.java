/*
 * When run, decodes a packet of 24-bit ECG samples into signed ints and reports them to the
 * listener held by the host handler.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IECGAutoReportListener;
import com.veepoo.protocol.util.VpBleByteUtil;

public final class EcgReportTask implements Runnable {
    public final EcgAutoReportHandler host;
    public final byte[] data;

    public EcgReportTask(EcgAutoReportHandler host, byte[] data) {
        this.host = host;
        this.data = data;
    }

    @Override
    public final void run() {
        // The listener is read from the host when the task runs, not when it is built.
        IECGAutoReportListener listener = host.listener;
        byte[] bytes = data;
        // Each sample takes three bytes starting at byte 1, so a 20-byte packet gives (20 - 5) / 3
        // = 5 samples from bytes 1 to 15.
        int [] ecgDatas = new int[(bytes.length - 5) / 3];
        String[] strings = VpBleByteUtil.byte2HexToStrArr(bytes);
        for (int i = 0; i < ecgDatas.length; i++) {
            String d =  strings[i * 3 + 1] + strings[i * 3 + 2] + strings[i * 3 + 3];
            // The "020202" pattern and the value 0xffffff both become Integer.MAX_VALUE instead of
            // a decoded sample.
            if (d.equals("020202")) {
                ecgDatas[i] = Integer.MAX_VALUE;
                continue;
            }
            int i_res = Integer.valueOf(d, 16);
            if (i_res == 0xffffff) {
                ecgDatas[i] = Integer.MAX_VALUE;
            } else {
                // bit 17 is the sign bit of the 18-bit sample
                int signBit = i_res >> 17 & 1;
                if (signBit == 0) {
                    ecgDatas[i] = 0x0003ffff & i_res;
                } else if (signBit == 1) {
                    // OR with 0xfffc0000 sign-extends the 18-bit value, so 0x03ffff becomes -1 and
                    // 0x020000 becomes -131072.
                    ecgDatas[i] = 0xfffc0000 | i_res;
                } else {
                    ecgDatas[i] = 0x00020000;
                }
            }
        }
        listener.onECGDataReport(ecgDatas);
    }
}
