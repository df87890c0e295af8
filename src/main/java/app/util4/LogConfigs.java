package app.util4;

public final class LogConfigs {

  public static final Logger DEFAULT;
  static {

    final Logger.LoggerConfig config = new Logger.LoggerConfig();
    config.tag = null;
    config.head = true;
    config.printStackTrace = true;
    config.border = true;

    // reads a Logger constant, which loads the Logger class
    final char[] levels = Logger.levelChars;

    final String tag = "gateway_core";
    boolean isSpace = true;
    for (int i = 0; i < tag.length(); i++) {
      if (!Character.isWhitespace(tag.charAt(i))) {
        isSpace = false;
        break;
      }
    }
    // A blank tag makes Logger use the caller's class name (head true); this tag is not blank, so
    // head ends false.
    if (isSpace) {
      config.tag = "";
      config.head = true;
    } else {
      config.tag = tag;
      config.head = false;
    }

    // These override the true values set above, so DEFAULT prints plain lines with no border or
    // call-site header.
    config.printStackTrace = false;
    config.border = false;
    DEFAULT = new Logger(config);
  }

}
