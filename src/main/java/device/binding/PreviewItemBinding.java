package device.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import annotation.NeverNull;
import viewbinding.RootBinding;

import com.transsion.module.device.view.widget.RoundImageView;

/**
 * plain view holder for a preview item with no data binding; every field is set once in the
 * constructor and never null.
 */
public final class PreviewItemBinding implements RootBinding {
  @NeverNull
  public final RelativeLayout rootView;

  @NeverNull
  public final RoundImageView avatarImage;

  @NeverNull
  public final ImageView coverImage;

  @NeverNull
  public final ImageView playIcon;

  @NeverNull
  public final TextureView videoView;

  @NeverNull
  public final TextView titleText;

  public PreviewItemBinding(@NeverNull RelativeLayout rootView, @NeverNull RoundImageView avatarImage,
      @NeverNull ImageView coverImage, @NeverNull ImageView playIcon, @NeverNull TextureView videoView,
      @NeverNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.videoView = videoView;
    this.titleText = titleText;
  }

  @Override
  @NeverNull
  public final View getRoot() {
    // the RelativeLayout passed to the constructor.
    return rootView;
  }
}
