/*
 * Reads an InputStream and reports the running byte count to an optional listener, tagged "down",
 * after every read. readAll, readString and saveTo all pull data through read(), so they share the
 * counter and the callbacks.
 */
package app.http;

import app.http.base.BaseRequest;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * 数据读取
 *
 */
public final class ProgressReader {

    public final InputStream stream;
    public final BaseRequest.ProgressListener listener;
    public final int contentLength;

    /**
     * Bytes read so far across all calls, so a second readAll continues the count rather than
     * starting over.
     */
    public int bytesRead;

    public ProgressReader(InputStream stream, BaseRequest.ProgressListener listener, int contentLength) {
        this.stream = stream;
        this.listener = listener;
        this.contentLength = contentLength;
    }

    /**
     * At end of stream the reported total switches to bytesRead, so the listener sees completion
     * even when contentLength is wrong. For example, with contentLength 10000 and reads of 4096,
     * 4096 and 1808, the calls are (4096,10000), (8192,10000), (10000,10000) and then
     * (10000,10000) on the -1 read.
     */
    public final int read(byte[] data) throws IOException {
        int length = stream.read(data);
        if (length > 0) {
            bytesRead += length;
        }
        if (listener != null)
            listener.onProgress(bytesRead, length < 0 ? bytesRead : contentLength, "down");
        return length;
    }

    public final byte[] readAll() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] temp = new byte[4096];
        int length;
        // The loop stops at the first read that returns 0 or less, and that final read also fires
        // a progress callback.
        while ((length = this.read(temp)) > 0) {
            baos.write(temp, 0, length);
        }
        baos.flush();
        return baos.toByteArray();
    }

    public final String readString(Charset charset) throws IOException {
        return new String(this.readAll(), charset);
    }

    public final void saveTo(File file) throws IOException {
        FileOutputStream fileOut = new FileOutputStream(file);
        BufferedOutputStream bufferedOut = new BufferedOutputStream(fileOut);

        try {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = this.read(buffer)) > 0) {
                bufferedOut.write(buffer, 0, length);
            }
        } finally {
            bufferedOut.close();
            fileOut.close();
        }
    }
}
