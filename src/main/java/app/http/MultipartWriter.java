/*
 * Writes a multipart/form-data request body to an HttpURLConnection. The constructor fixes a
 * per-instance boundary and parses the request charset from the content type. write() sets the
 * headers, opens the output stream, and for each map entry emits a part header, the part's payload
 * and a trailing CRLF. The payload comes from a File, a byte array or the value's string form.
 * Progress is reported to the optional listener per chunk, keyed by the part name. A closing
 * delimiter ends the body.
 */
package app.http;

import app.http.base.BaseRequest;
import app.http.base.FormParams;
import app.http.util.HeaderUtils;
import text.FieldHasher;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

public final class MultipartWriter {
	/**
	 * A fresh random UUID per writer, so the same boundary must be used in the Content-Type header
	 * and in every delimiter line.
	 */
	public final String
		boundary = UUID.randomUUID().toString(),
		charset,
		contentType;

	public final HttpURLConnection connection;
	public final IdentityHashMap parts;
	public final BaseRequest.ProgressListener listener;

	public MultipartWriter(HttpURLConnection connection, String contentType, IdentityHashMap<String, FormParams.Part> parts, BaseRequest.ProgressListener listener) {
		this.connection = connection;
		this.charset = HeaderUtils.parseCharset(contentType);
		this.contentType = contentType;
		this.parts = parts;
		this.listener = listener;
	}

	public final void write() throws IOException {
		URLConnection connection = this.connection;
		String charset = this.charset;

		connection.setRequestProperty("Charset", charset);
		connection.setRequestProperty("Content-Type", contentType + ";boundary=" + boundary);
		OutputStream stream = connection.getOutputStream();
		IdentityHashMap<String, FormParams.Part> parts = this.parts;
		// With a null parts map, the body holds only the closing delimiter.
		if (parts != null) {
			for (Map.Entry<String, FormParams.Part> entry : parts.entrySet()) {
				FormParams.Part p = entry.getValue();

				// The header is the delimiter line, the Content-Disposition with the map key as
				// the field name and an optional filename, then the part's Content-Type and a
				// blank line, all encoded in the request charset.
				StringBuilder part = FieldHasher.join("--", boundary, "\r\n");
				part.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
				if (p.fileName != null) part.append("; filename=\"").append(p.fileName).append('"');
				part.append("\r\n").append("Content-Type: ").append(p.contentType).append("\r\n").append("\r\n");

				stream.write(part.toString().getBytes(charset));

				String Content_Type = p.contentType;
				// String values are encoded with the charset of the part's own content type, not
				// with the request charset.
				String charset2 = HeaderUtils.parseCharset(Content_Type);

				// 1. write data
				String key = entry.getKey();
				byte[] data = null;
				File file = null;
				int total;

				// total is the file length cast to int, the array length, or the length of the
				// encoded string. A null value gives 0 and writes no payload bytes.
				Object value = p.value;
				if (value instanceof File) {
					file = (File) value;
					total = (int) file.length();
				} else if (value instanceof byte[]) {
					data = (byte[]) value;
					total = data.length;
				} else if (value != null) {
					data = value.toString().getBytes(charset2);
					total = data.length;
				} else total = 0;

				// Progress restarts at zero for each part. For example, a 2500-byte array reports
				// 1024, 2048 and then 2500, each against a total of 2500.
				int progress = 0;
				BaseRequest.ProgressListener listener = this.listener;
				if (file != null) {
					FileInputStream file_stream = new FileInputStream(file);
					BufferedInputStream input = new BufferedInputStream(file_stream);
					try {
						byte[] tempData = new byte[1024];
						int len;
						while ((len = input.read(tempData)) > 0) {
							stream.write(tempData, 0, len);

							progress += len;
							if (listener != null) listener.onProgress(progress, total, key);
						}
					} finally {
						file_stream.close();
						input.close();
					}
				}
				if (data != null) {
					int length = data.length;
					for (int i = 0; i < length; ) {
						int len = Math.min(1024, length - i);
						stream.write(data, i, len);
						i += len;

						progress += len;
						if (listener != null) listener.onProgress(progress, total, key);
					}
				}

				// 2. end every part with \r\n
				stream.write("\r\n".getBytes(charset));
			}
		}
		// The closing delimiter adds "--" after the boundary to end the whole multipart body.
		stream.write(("--" + boundary + "--\r\n").getBytes());

		stream.flush();
	}
}
