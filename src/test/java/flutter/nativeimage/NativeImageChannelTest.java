/*
 * Registers FlutterNativeImagePlugin on a fresh FlutterEngine and calls flutter_native_image from
 * the engine's Dart side, collecting every answer in Replies. getImageProperties on a PNG must
 * answer its width and height as a map. compressImage on a path with no file must answer exactly
 * one error.
 */
package flutter.nativeimage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The native-image plug-in FlutterUtil registers, called on its channel as Dart would. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NativeImageChannelTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private MethodChannel dart;

    /**
     * Records each answer as a value: the success result itself, error: followed by the code, or
     * notImplemented. A test can then compare the whole sequence of answers with one equality
     * check.
     */
    private static final class Replies implements MethodChannel.Result {
        final List<Object> seen = new ArrayList<>();

        @Override public void success(Object result) { seen.add(result); }

        @Override public void error(String errorCode, String errorMessage, Object errorDetails) { seen.add("error:" + errorCode); }

        @Override public void notImplemented() { seen.add("notImplemented"); }
    }

    @Before
    public void setUp() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new FlutterNativeImagePlugin());
        dart = new MethodChannel(engine.getDartExecutor().getDartSide(), "flutter_native_image");
    }

    @Test
    public void getImagePropertiesAnswersThePictureSize() throws Exception {
        File picture = folder.newFile("photo.png");
        // ImageIO writes a real 4 x 3 PNG on the JVM for the plug-in to read. The pixels are all
        // black; only the size is checked.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", picture);
        Replies replies = new Replies();

        dart.invokeMethod("getImageProperties", Map.of("file", picture.getPath()), replies);

        // The answer is read as soon as invokeMethod returns, so the plug-in must answer before
        // returning. An empty list would throw IndexOutOfBoundsException here.
        Map<?, ?> properties = (Map<?, ?>) replies.seen.get(0);
        assertEquals(4, properties.get("width"));
        assertEquals(3, properties.get("height"));
    }

    @Test
    public void aMissingFileAnswersAnError() {
        Replies replies = new Replies();

        dart.invokeMethod("compressImage", Map.of("file", folder.getRoot() + "/none.jpg"), replies);

        assertEquals(List.of("error:file does not exist"), replies.seen);
    }
}
