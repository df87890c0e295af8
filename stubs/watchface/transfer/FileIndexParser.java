/*
 * Stand-in for the CRP watch SDK's watch-face file-name reader (not served on Maven Central): a
 * face's part files are numbered in their names ("3.bin", "img_12.png"); the index is the first run
 * of digits in the name, -1 when the name has none.
 */
package watchface.transfer;

public final class FileIndexParser {
    private FileIndexParser() {
    }

    public static long parseIndex(String name) {
        int start = 0;
        while (start < name.length() && !Character.isDigit(name.charAt(start))) {
            start++;
        }
        int end = start;
        while (end < name.length() && end - start < 18 && Character.isDigit(name.charAt(end))) {
            end++;
        }
        return start == end ? -1 : Long.parseLong(name.substring(start, end));
    }
}
