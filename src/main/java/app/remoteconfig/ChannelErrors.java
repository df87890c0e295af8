package app.remoteconfig;

import com.example.trans_flutter_service_remote_config.FlutterError;

public final class ChannelErrors {
  /** Constructs a FlutterError for a channel that could not be connected. */
  public static final FlutterError createChannelError(final String channelName) {
    // The code is always "channel-error" and the details are an empty string.
    return new FlutterError(
        "channel-error",
        "Unable to establish connection on channel: '" + channelName + "'.",
        "");
  }
}
