/*
 * Checks that the plug-in, once added to a FlutterEngine, answers Dart's Pigeon calls for both
 * watch-face converters by writing the converted file. setUp builds the engine, registers the
 * plug-in and writes a 4 x 3 pure-green PNG. Each test sends one message through
 * WatchFaceChannels.sendFromDart on a channel named by a prefix plus the method, encoded with that
 * API's own codec, and then inspects the reply and the bytes written. An expected reply of
 * [[true]] is the one reply received, itself a list holding the result.
 */
package sellalor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.transsion.trans_flutter_lib_watch_plugin.JieliWatchConvertApi;
import com.transsion.trans_flutter_lib_watch_plugin.TCJLBmpConvertOption;
import com.transsion.trans_flutter_lib_watch_plugin.TCJLBmpConvertType;
import com.transsion.trans_flutter_lib_watch_plugin.TCJLBmpPixelformat;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.BmpConvertOption;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinWatchConvertApi;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.TCJXBmpBitDepth;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.TCJXBmpColorMode;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MessageCodec;

import java.io.File;
import java.nio.charset.StandardCharsets;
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

/** The JieLi and Juxin watch-face converters the plug-in registers, called by Dart on their Pigeon channels. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WatchFaceConverterChannelsTest {
    /**
     * Prefix of each JieLi channel name; the method name is appended to it, as in
     * convertWithOption.
     */
    private static final String JIELI = "dev.flutter.pigeon.trans_flutter_lib_watch_plugin.JieliWatchConvertApi.";
    private static final String JUXIN = "dev.flutter.pigeon.trans_flutter_lib_watch_plugin.JuxinWatchConvertApi.";
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private FlutterEngine engine;
    private File picture;

    @Before
    public void setUp() throws Exception {
        // The plug-in must be added before any call, or nothing answers and sendFromDart's
        // ten-second wait fails the test.
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new TransFlutterSellaLor());
        // 0x00ff00 is full green with no red or blue, so every pixel converts to the same known
        // value.
        picture = WatchFaceChannels.solidPicture(folder, "face.png", 0x00ff00);
    }

    private List<Object> call(String channel, MessageCodec<Object> codec, Object message) throws InterruptedException {
        return WatchFaceChannels.sendFromDart(engine, channel, codec, message);
    }

    @SuppressWarnings("unchecked")
    private static MessageCodec<Object> codec(Object codec) {
        // The cast is unchecked; it only lets the API's codec be passed where MessageCodec<Object>
        // is required.
        return (MessageCodec<Object>) codec;
    }

    @Test
    public void aJieliFaceWithItsOptionIsConvertedIn565() throws Exception {
        File out = new File(folder.getRoot(), "face.bin");
        TCJLBmpConvertOption option = new TCJLBmpConvertOption(TCJLBmpConvertType.TYPE701NARGB, TCJLBmpPixelformat.FMT565, null, null);

        // The arguments travel as one list in the order input path, output path, option.
        List<Object> replies = call(JIELI + "convertWithOption", codec(JieliWatchConvertApi.Companion.getCodec()),
                List.of(picture.getPath(), out.getPath(), option));

        assertEquals(List.of(List.of(true)), replies);
        byte[] bytes = Files.readAllBytes(out.toPath());
        // 'J' 'L', the convert type's raw value, the format code 2 the handler sends for 565
        assertArrayEquals(new byte[] {'J', 'L', 2, 2, 4, 0, 3, 0}, java.util.Arrays.copyOf(bytes, 8));
        // 8 header bytes plus 12 pixels at 2 bytes each gives 32 bytes.
        assertEquals(8 + 4 * 3 * 2, bytes.length);
        // pure green in RGB565, little-endian: 0x07E0
        assertEquals((byte) 0xE0, bytes[8]);
        // Traced: green 0xff keeps its top six bits, 63, which shifted left by 5 gives 0x07E0; red
        // and blue are 0, and the low byte is written first.
        assertEquals((byte) 0x07, bytes[9]);
    }

    @Test
    public void aJuxinFaceInArgb24IsConvertedToAnLvglImageWithAlpha() throws Exception {
        File out = new File(folder.getRoot(), "face.lvgl");

        List<Object> replies = call(JUXIN + "convertWithOption", codec(JuxinWatchConvertApi.Companion.getCodec()),
                List.of(picture.getPath(), out.getPath(), new BmpConvertOption(TCJXBmpColorMode.ARGB, TCJXBmpBitDepth.DEPTH24)));

        assertEquals(List.of(List.of(true)), replies);
        byte[] bytes = Files.readAllBytes(out.toPath());
        // The first four bytes are read as one little-endian 32-bit header.
        int header = (bytes[0] & 0xff) | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
        // The low five bits must read 5 for ARGB at depth 24, where the RGB 16 test expects 4.
        assertEquals(5, header & 0x1f);
        // The 11 bits from bit 10 must equal the picture's width, 4, and the bits from 21 upward
        // must equal its height, 3.
        assertEquals(4, (header >>> 10) & 0x7ff);
        assertEquals(3, header >>> 21);
        // 4 header bytes plus 12 pixels at 4 bytes each gives 52 bytes.
        assertEquals(4 + 4 * 3 * 4, bytes.length);
        // B, G, R, alpha
        assertArrayEquals(new byte[] {0, (byte) 0xff, 0, (byte) 0xff}, java.util.Arrays.copyOfRange(bytes, 4, 8));
    }

    @Test
    public void aJuxinFaceInRgb16HasNoAlphaAndTwoBytesAPixel() throws Exception {
        File out = new File(folder.getRoot(), "face16.lvgl");

        List<Object> replies = call(JUXIN + "convertWithOption", codec(JuxinWatchConvertApi.Companion.getCodec()),
                List.of(picture.getPath(), out.getPath(), new BmpConvertOption(TCJXBmpColorMode.RGB, TCJXBmpBitDepth.DEPTH16)));

        assertEquals(List.of(List.of(true)), replies);
        byte[] bytes = Files.readAllBytes(out.toPath());
        // Only the first byte is needed, because the five low bits lie wholly in it.
        assertEquals(4, bytes[0] & 0x1f);
        // 4 header bytes plus 12 pixels at 2 bytes each, with no alpha byte, gives 28 bytes.
        assertEquals(4 + 4 * 3 * 2, bytes.length);
    }

    @Test
    public void aJuxinGifFaceIsHandedOverAndANonGifRefused() throws Exception {
        File gif = folder.newFile("face.gif");
        // The file only has to begin with GIF89a; the test expects its bytes to come out
        // unchanged.
        Files.write(gif.toPath(), "GIF89a-frames".getBytes(StandardCharsets.US_ASCII));
        File out = new File(folder.getRoot(), "out.gif");

        assertEquals(List.of(List.of(true)), call(JUXIN + "convertGif", codec(JuxinWatchConvertApi.Companion.getCodec()),
                List.of(gif.getPath(), out.getPath())));
        assertArrayEquals(Files.readAllBytes(gif.toPath()), Files.readAllBytes(out.toPath()));

        // The green PNG passed to convertGif is expected to give a reply of [false], not an error
        // reply.
        assertEquals(List.of(List.of(false)), call(JUXIN + "convertGif", codec(JuxinWatchConvertApi.Companion.getCodec()),
                List.of(picture.getPath(), folder.getRoot() + "/no.gif")));
    }
}
