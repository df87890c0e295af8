/*
 * Stand-in for a DFU library's log sink, under the shortened name the tree calls it by (k7.a_2; the
 * library is not served): the library hands each log line, with its level and tag, to the sink the
 * app installs (app.dfu.DfuLogger).
 */
package k7;

public interface a_2 {
    void a(int level, String tag, String msg);
}
