/*
 * Helpers that put a GifDrawable into an ImageView from a Uri or a resource ID. They return true
 * when the drawable is installed. They return false for a null Uri, missing Resources, a
 * disallowed resource type, or a load that throws IOException or NotFoundException. A false result
 * leaves the view unchanged, so the caller can fall back.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class g_2 {
  /**
   * Resource types that may hold a GIF. A layout resource ID, for example, returns false before
   * any decoding.
   */
  public static final List<String> a = Arrays.asList("raw", "drawable", "mipmap");

  public static boolean a(ImageView view, Uri uri) {
    if (uri != null) {
      try {
        final GifInfoHandle gifInfoHandle = GifInfoHandle.o(view.getContext().getContentResolver(), uri);
        view.setImageDrawable(new GifDrawable(gifInfoHandle));
        return true;
      } catch (IOException ignored) {
      }
    }
    return false;
  }

  public static boolean b(ImageView view, boolean isSrc, int resId) {
    final Resources res = view.getResources();
    if (res != null) {
      try {
        // An unknown ID throws NotFoundException here, which the catch below turns into false.
        final String resourceTypeName = res.getResourceTypeName(resId);
        if (!a.contains(resourceTypeName)) {
          return false;
        }
        final GifDrawable gifDrawable;
        gifDrawable = new GifDrawable(res, resId);
        // isSrc chooses between the image content (true) and the view background (false).
        if (isSrc) {
          view.setImageDrawable(gifDrawable);
        } else {
          view.setBackground(gifDrawable);
        }
        return true;
      } catch (final IOException | Resources.NotFoundException ignored) {
      }
    }
    return false;
  }
}
