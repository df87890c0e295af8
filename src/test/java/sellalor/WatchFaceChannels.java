package sellalor;

import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.rules.TemporaryFolder;

/** What the watch-face converter tests share: a picture to convert, and Dart's call on a Pigeon channel. */
final class WatchFaceChannels {
    private WatchFaceChannels() {
    }

    /** A 4 x 3 PNG of one colour, named name, in folder. */
    static File solidPicture(TemporaryFolder folder, String name, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 4; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        File picture = folder.newFile(name);
        ImageIO.write(image, "png", picture);
        return picture;
    }

    /** Dart sends message on channel and waits for the plug-in's reply; the replies it got. */
    static List<Object> sendFromDart(FlutterEngine engine, String channel, MessageCodec<Object> codec, Object message)
            throws InterruptedException {
        List<Object> replies = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        new BasicMessageChannel<>(engine.getDartExecutor().getDartSide(), channel, codec).send(message, reply -> {
            replies.add(reply);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return replies;
    }
}
