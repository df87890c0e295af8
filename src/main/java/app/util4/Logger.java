/*
 * Prints messages to Android logcat according to a LoggerConfig. print first checks Log.isLoggable
 * for the tag cut to 23 characters. It then builds a head array of tag, optional call-site text
 * and separator, renders the arguments into one message, and writes an opening line, optional
 * borders and the message in slices of at most 4000 characters. d sends one message through print
 * at DEBUG with the config's tag.
 */
package app.util4;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.Locale;

public final class Logger {

  public static final char[] levelChars = {'V', 'D', 'I', 'W', 'E', 'A'};

  public static final String lineSeparator;

  static {
    System.getProperty("file.separator");
    // Joins the argument lines and ends the call-site line; in border mode it is also the regex
    // that splits the message into lines.
    lineSeparator = System.getProperty("line.separator");
  }

  public final LoggerConfig config;

  public Logger(LoggerConfig config) {

    Locale.getDefault();
    new SimpleDateFormat("MM-dd HH:mm:ss.SSS ", Locale.US);
    this.config = config;
  }

  public final void d(String msg) {
    print(android.util.Log.DEBUG, config.tag, msg);
  }

  public final void print(int type, String tag, Object... objects) {

    {
      // Android tags are limited to 23 characters
      final String register = tag.length() > 23 ? tag.substring(0, 23) : tag;
      // Asks about DEBUG for the truncated tag whatever type is; a false answer returns before any
      // formatting.
      final boolean log = android.util.Log.isLoggable(register, android.util.Log.DEBUG);

      if (!log) {
        return;
      }
    }

    // Only the low four bits select the level. Log.DEBUG is 3, and 3 & 0xf is 3, which passes the
    // VERBOSE floor of 2; any level below 2 prints nothing.
    final int lvl = type & 0xf;

    if (lvl < android.util.Log.VERBOSE) {
      return;
    }

    final String[] head;

    // With head and printStackTrace both off, as in LogConfigs.DEFAULT, the passed tag is replaced
    // by config.tag and no stack lookup happens.
    if (!config.head && !config.printStackTrace) {
      tag = config.tag;
      head = new String[]{tag, "", ": "};
    } else {

      // Stack index 5 is taken as the call site whose class, method and line are reported.
      final StackTraceElement element = Thread.currentThread().getStackTrace()[5];

      String className = element.getClassName();
      final String[] parts = className.split("\\.");
      // "com.xx.myApplication.MainActivity"
      // ,,,
      // "MainActivity"
      if (parts.length > 0) {
        // Keeps the simple name: "a.b.MainActivity" becomes "MainActivity".
        className = parts[parts.length - 1];
      }
      if (className.contains("$")) {
        // Nested and anonymous classes report their outer class: "Outer$1" becomes "Outer".
        className = className.split("\\$")[0];
      }

      if (config.head) {
        boolean isSpace = true;
        {
          int len = tag.length();
          for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(tag.charAt(i))) {
              isSpace = false;
              break;
            }
          }
        }
        // An empty or all-whitespace tag is replaced by the caller's simple class name.
        if (isSpace) tag = className;
      }

      if (config.printStackTrace) {

        head = new String[3];
        head[0] = tag;

        String headString = new Formatter()
            .format("%s, %s(%s.java:%d)",
                Thread.currentThread().getName(),
                element.getMethodName(), className, element.getLineNumber())
            .toString();

        head[1] = headString + lineSeparator;
        headString = " [" + headString + "]: ";
        head[2] = headString;
      } else {
        head = new String[]{tag, "", ": "};
      }
    }

    final String msg;
    // One argument prints as its toString, or "null". Any other count becomes lines such as
    // "args[0] = a", each ending in lineSeparator, so zero arguments give an empty message.
    if (objects.length == 1) {
      final Object object = objects[0];
      msg = object == null ? "null" : object.toString();
    } else {
      final StringBuilder builder = new StringBuilder();
      for (int i = 0, length = objects.length; i < length; i++) {
        final Object object = objects[i];
        builder.append("args")
            .append("[")
            .append(i)
            .append("]")
            .append(" = ")
            .append(object == null ? "null" : object.toString())
            .append(lineSeparator);
      }
      msg = builder.toString();
    }

    // console line
    if (lvl >= android.util.Log.VERBOSE) {

      // console line
      if (config.printStackTrace) {
        // The opening line is the call-site text after a newline, or a near-blank line when
        // printStackTrace is off.
        android.util.Log.println(lvl, head[0], "\n" + head[1]);
      } else {
        android.util.Log.println(lvl, head[0], " \n");
      }

      // console border
      if (config.border) {
        android.util.Log.println(lvl, head[0],
            "|---------------------------------------------------------------------------------------------------");
      }
      // console context
      final String newMsg;
      {
        // Prefixes every line with "| ". String.split drops trailing empty strings, so trailing
        // blank lines disappear.
        if (config.border) {
          final StringBuilder builder = new StringBuilder();
          final String[] lines = msg.split(lineSeparator);
          for (String line : lines) {
            builder.append("| ").append(line).append(lineSeparator);
          }
          newMsg = builder.toString();
        } else {
          newMsg = msg;
        }
      }
      // context line or context
      {
        // For length 9500, resIndex is 2, which prints 0-4000 and 4000-8000 and then the remainder
        // 8000-9500.
        final int segment = 4000, length = newMsg.length();
        final int resIndex = length / segment;
        // A length that is an exact multiple of 4000, such as 8000, ends with an empty remainder
        // that is still printed as its own line.
        if (resIndex > 0) {
          int start = 0, end = 4000;
          android.util.Log.println(lvl, head[0], newMsg.substring(start, end));
          // segment under 4s context line
          for (int i = 1; i < resIndex; i++) {
            start = end;
            end += segment;

            String substring = newMsg.substring(start, end);
            // Continuation slices get the border prefix again, because a slice boundary can fall
            // in the middle of a line.
            if (config.border) substring = "| " + substring;
            android.util.Log.println(lvl, head[0], substring);
          }
          // over
          String substring = newMsg.substring(end, length);
          if (config.border) substring = "| " + substring;
          android.util.Log.println(lvl, head[0], substring);
        } else {
          android.util.Log.println(lvl, head[0], newMsg);
        }
      }
      if (config.border) {
        android.util.Log.println(lvl, head[0],
            "|---------------------------------------------------------------------------------------------------");
      }
    }
  }

  /**
   * Logger keeps this object rather than a copy, so changing a field affects later print calls.
   */
  public static final class LoggerConfig {

    public String tag;

    public boolean head;

    public boolean printStackTrace;

    public boolean border;

    /**
     * Builds a fixed summary. The switch, file and dir entries are constants, tag prints "null"
     * whenever head is true, and the head entry shows printStackTrace.
     */
    @Override public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder
          .append("switch: ").append(false)
          .append(lineSeparator)
          .append("console: ").append(true)
          .append(lineSeparator)
          .append("tag: ").append(head ? "null" : tag)
          .append(lineSeparator)
          .append("head: ").append(printStackTrace)
          .append(lineSeparator)
          .append("file: ").append(false)
          .append(lineSeparator)
          .append("dir: ").append((String) null)
          .append(lineSeparator)
          .append("border: ").append(border)
          .append(lineSeparator)
          .append("consoleFilter: ").append(levelChars[0])
          .append(lineSeparator)
          .append("fileFilter: ").append(levelChars[0]);
      return builder.toString();
    }
  }
}
