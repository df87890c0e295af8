/*
 * Drives ResponseCallback end to end. A JDK HttpServer on a loopback port serves a fixed payload
 * with and without a length, plus a 404 page. An OkHttp call to that server is enqueued inside an
 * RxJava Observable.create. The callback writes the body to the target file and emits
 * DownloadProgress values on the emitter. Each test waits for the observer, then checks the
 * progress sequence, the terminal event and what is left on disk. The server is started before
 * each test and stopped after it.
 */
package download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pritezo.melritec.sdk.util.download.FileDownloadException;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The download path: an OkHttp call answered on a loopback server, its body written by
 * ResponseCallback and BaseDownloader.writeStream, progress reported on the emitter.
 */
public class ResponseCallbackTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Ten thousand bytes, each the low byte of its index (0, 1, ... 255, 0, 1, ...), so a
     * reordered or dropped chunk fails the byte-for-byte comparisons.
     */
    private final byte[] payload = new byte[10_000];

    @Before
    public void setUp() throws IOException {
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, which url() reads back from the running server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            exchange.sendResponseHeaders(200, payload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload);
            }
        });
        // Serves the same payload as /file.bin, so the two download tests differ only in whether
        // the size is known.
        server.createContext("/chunked.bin", exchange -> {
            exchange.sendResponseHeaders(200, 0); // no length: chunked
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload);
            }
        });
        server.createContext("/missing.bin", exchange -> {
            // A 404 with a small HTML body, which must not end up as the destination file.
            byte[] page = "<html>not found</html>".getBytes();
            exchange.sendResponseHeaders(404, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private TestObserver<DownloadProgress<File>> download(String url, File file) throws InterruptedException {
        // The request is only made when test() subscribes. OkHttp then runs the callback on its
        // own thread, and the callback ends the emitter with onComplete or onError.
        Observable<DownloadProgress<File>> observable = Observable.create(emitter ->
                client.newCall(new Request.Builder().url(url).build())
                        .enqueue(new ResponseCallback(emitter, new DownloadSource(url), file)));
        TestObserver<DownloadProgress<File>> observer = observable.test();
        // await returns on a terminal event or after 10 seconds, and its result is ignored. A hang
        // therefore shows up as a failed assertComplete or assertError afterwards.
        observer.await(10, TimeUnit.SECONDS);
        return observer;
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void downloadsFileWithProgressAndRenamesAtTheEnd() throws Exception {
        File file = new File(tmp.getRoot(), "file.bin");
        TestObserver<DownloadProgress<File>> observer = download(url("/file.bin"), file);

        observer.assertComplete();
        List<DownloadProgress<File>> values = observer.values();
        DownloadProgress<File> last = values.get(values.size() - 1);
        assertEquals(100, last.getProgress());
        assertSame(file, last.getData());
        // Every value before the last must carry no file and a strictly rising progress of at most
        // 99. This means 100 and the file appear together, only in the final value.
        int previous = Integer.MIN_VALUE;
        for (DownloadProgress<File> step : values.subList(0, values.size() - 1)) {
            assertTrue(step.getProgress() > previous && step.getProgress() <= 99);
            assertNull(step.getData());
            previous = step.getProgress();
        }
        assertArrayEquals(payload, Files.readAllBytes(file.toPath()));
        // The body is written to a sibling with a .tmp suffix that is renamed at the end, and that
        // temporary file must not remain.
        assertFalse(new File(file.getAbsolutePath() + ".tmp").exists());
    }

    @Test
    public void unknownLengthReportsMinusOneThenTheFile() throws Exception {
        File file = new File(tmp.getRoot(), "chunked.bin");
        TestObserver<DownloadProgress<File>> observer = download(url("/chunked.bin"), file);

        observer.assertComplete();
        List<DownloadProgress<File>> values = observer.values();
        // Without a total size there is exactly one value of -1 before the final 100 that carries
        // the file.
        assertEquals(2, values.size());
        assertEquals(-1, values.get(0).getProgress());
        assertEquals(100, values.get(1).getProgress());
        assertArrayEquals(payload, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void noServerFailsWithFileDownloadException() throws Exception {
        int freePort;
        // Binding port 0 and then closing the socket leaves a port nothing listens on. The
        // connection is refused, and the refusal must arrive as a FileDownloadException wrapping
        // the IOException.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        File file = new File(tmp.getRoot(), "none.bin");
        TestObserver<DownloadProgress<File>> observer =
                download("http://127.0.0.1:" + freePort + "/file.bin", file);

        observer.assertError(e -> e instanceof FileDownloadException && e.getCause() instanceof IOException);
        assertFalse(file.exists());
    }

    @Test
    public void errorStatusFailsAndSavesNoFile() throws Exception {
        File file = new File(tmp.getRoot(), "missing.bin");
        TestObserver<DownloadProgress<File>> observer = download(url("/missing.bin"), file);

        // The HTML error page is not saved under the file's name.
        observer.assertError(FileDownloadException.class);
        assertFalse(file.exists());
    }

    @Test
    public void failedRenameFailsAndLeavesNoFile() throws Exception {
        // The destination is a folder that is not empty, so renaming the finished ".tmp" onto it fails.
        File file = tmp.newFolder("taken");
        // The file inside keeps the folder non-empty, which is what makes the final rename fail.
        // assertTrue guards this setup step.
        assertTrue(new File(file, "inside").createNewFile());
        TestObserver<DownloadProgress<File>> observer = download(url("/file.bin"), file);

        observer.assertError(e -> e instanceof FileDownloadException && "rename fail".equals(e.getMessage()));
    }
}
