/*
 * Adds TransFlutterSellaLor to a fresh FlutterEngine and sends Pigeon messages to it through
 * WatchFaceChannels.sendFromDart, encoding them with the channel's own codec. A success reply is a
 * one-element list holding the result. A failure reply is three elements, starting with the
 * exception's class name. The conversion tests then read the output file and check its header and
 * size.
 */
package sellalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.transsion.trans_flutter_lib_watch_plugin.ConvertNativeRequest;
import com.transsion.trans_flutter_lib_watch_plugin.TransFlutterSellaLorChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MessageCodec;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The watch-face converter plug-in, called on its Pigeon channels as Dart would call it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WatchDialConvertChannelTest {
    /**
     * Each method's channel name is this prefix followed by the method name.
     */
    private static final String CHANNEL = "dev.flutter.pigeon.trans_flutter_lib_watch_plugin.TransFlutterSellaLorChannel.";
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private FlutterEngine engine;
    private File picture;

    @Before
    public void setUp() throws Exception {
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new TransFlutterSellaLor());
        picture = WatchFaceChannels.solidPicture(folder, "dial.png", 0xff0000);
    }

    @SuppressWarnings("unchecked")
    private List<Object> call(String method, Object message) throws InterruptedException {
        return WatchFaceChannels.sendFromDart(engine, CHANNEL + method,
                (MessageCodec<Object>) (Object) TransFlutterSellaLorChannel.Companion.getCodec(), message);
    }

    @Test
    public void aJieliDialIsConvertedToTheChipFileAndSucceeds() throws Exception {
        File out = new File(folder.getRoot(), "dial.bin");
        // The fourth argument selects the chip brand: 0 here, 3 in the next test and 7, refused,
        // in the one after. This brand's file starts with J and L and holds the width at byte 4
        // and the height at byte 6.
        ConvertNativeRequest request = new ConvertNativeRequest(picture.getPath(), out.getPath(), 0L, 0L, 454L, 454L);

        List<Object> replies = call("convertWatchDial", List.of(request));

        // true arrives wrapped in a one-element list, inside the list of replies received.
        assertEquals(List.of(List.of(true)), replies);
        byte[] bytes = Files.readAllBytes(out.toPath());
        assertEquals('J', bytes[0]);
        assertEquals('L', bytes[1]);
        assertEquals(4, bytes[4]);
        assertEquals(3, bytes[6]);
        // RGB888: an 8-byte header, then 4 x 3 pixels of 3 bytes.
        assertEquals(8 + 4 * 3 * 3, bytes.length);
    }

    @Test
    public void aGoodixDialIsConvertedToAnLvglImage() throws Exception {
        File out = new File(folder.getRoot(), "dial.lvgl");
        ConvertNativeRequest request = new ConvertNativeRequest(picture.getPath(), out.getPath(), 0L, 3L, 454L, 454L);

        List<Object> replies = call("convertWatchDial", List.of(request));

        assertEquals(List.of(List.of(true)), replies);
        byte[] bytes = Files.readAllBytes(out.toPath());
        // Reads the first four bytes as one little-endian int. The low 5 bits hold 4, bits 10 to
        // 20 hold the width 4, and bits 21 to 31 hold the height 3.
        int header = (bytes[0] & 0xff) | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
        assertEquals(4, header & 0x1f);
        assertEquals(4, (header >>> 10) & 0x7ff);
        assertEquals(3, header >>> 21);
        // chipType 0: 16-bit pixels without alpha.
        assertEquals(4 + 4 * 3 * 2, bytes.length);
    }

    @Test
    public void anUnknownChipBrandRepliesTheErrorTriple() throws Exception {
        // The request is built as in the other tests, but brand 7 is not handled.
        ConvertNativeRequest request = new ConvertNativeRequest(picture.getPath(), folder.getRoot() + "/x.bin", 0L, 7L, 0L, 0L);

        List<Object> replies = call("convertWatchDial", List.of(request));

        // The triple is the exception's class name, its message and its details, so only the first
        // element is compared.
        List<?> error = (List<?>) replies.get(0);
        assertEquals(3, error.size());
        assertEquals("IllegalArgumentException", error.get(0));
    }

    @Test
    public void releaseWithNoConverterStillAnswersTrue() throws Exception {
        // Release succeeds even with no conversion run before it; the null message stands for a
        // call without arguments.
        assertEquals(List.of(List.of(true)), call("releaseConvertWatchDial", null));
    }
}
