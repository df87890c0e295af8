/*
 * Holds the views of a preview item, a RelativeLayout root with an avatar image, a cover image, a
 * play icon, a TextureView and a title text, as final fields set once in the constructor. It has
 * no inflate or bind helper, so the caller finds the views and passes them in; getRoot returns the
 * RelativeLayout.
 */
package device.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.transsion.module.device.view.widget.RoundImageView;

public final class PreviewItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextureView videoView;

  @NonNull
  public final TextView titleText;

  public PreviewItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatarImage,
      @NonNull ImageView coverImage, @NonNull ImageView playIcon, @NonNull TextureView videoView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.videoView = videoView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Satisfies ViewBinding by returning the root given to the constructor.
    return rootView;
  }
}
