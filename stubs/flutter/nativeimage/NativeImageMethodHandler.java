// Stand-in for the flutter_native_image plug-in's Android method handler (a pub package, not served
// by Maven): compressImage, getImageProperties and cropImage work on the picture files Dart names.
package flutter.nativeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.exifinterface.media.ExifInterface;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NativeImageMethodHandler implements MethodChannel.MethodCallHandler {
    private final Context context;

    public NativeImageMethodHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String fileName = call.argument("file");
        if (fileName == null) {
            result.notImplemented();
            return;
        }
        File file = new File(fileName);
        if (!file.exists()) {
            result.error("file does not exist", fileName, null);
            return;
        }
        try {
            switch (call.method) {
                case "getImageProperties": {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(fileName, options);
                    Map<String, Integer> properties = new HashMap<>();
                    properties.put("width", options.outWidth);
                    properties.put("height", options.outHeight);
                    properties.put("orientation", new ExifInterface(fileName)
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
                    result.success(properties);
                    break;
                }
                case "compressImage": {
                    Bitmap bitmap = BitmapFactory.decodeFile(fileName);
                    int quality = argument(call, "quality", 100);
                    int percentage = argument(call, "percentage", 100);
                    int targetWidth = argument(call, "targetWidth", 0);
                    int targetHeight = argument(call, "targetHeight", 0);
                    int width = targetWidth > 0 ? targetWidth : bitmap.getWidth() * percentage / 100;
                    int height = targetHeight > 0 ? targetHeight : bitmap.getHeight() * percentage / 100;
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
                    result.success(write(scaled, file.getName(), quality));
                    break;
                }
                case "cropImage": {
                    Bitmap bitmap = BitmapFactory.decodeFile(fileName);
                    int x = argument(call, "originX", 0);
                    int y = argument(call, "originY", 0);
                    int width = argument(call, "width", bitmap.getWidth());
                    int height = argument(call, "height", bitmap.getHeight());
                    if (x < 0 || y < 0 || x + width > bitmap.getWidth() || y + height > bitmap.getHeight()) {
                        result.error("bounds are outside of the dimensions of the source image", fileName, null);
                        return;
                    }
                    result.success(write(Bitmap.createBitmap(bitmap, x, y, width, height), file.getName(), 100));
                    break;
                }
                default:
                    result.notImplemented();
            }
        } catch (IOException | RuntimeException e) {
            result.error("native image error", e.getMessage(), null);
        }
    }

    private static int argument(MethodCall call, String key, int fallback) {
        Object value = call.argument(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    private String write(Bitmap bitmap, String name, int quality) throws IOException {
        File out = File.createTempFile("native_image_" + name.replaceAll("\\W", "_"), ".jpg", context.getCacheDir());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return out.getPath();
    }
}
