/*
 * Stand-in for the prisavan JS watch-face SDK's face resource (not in the tree): one image a
 * widget names, in the widget's colour; its key names the exported file and tells resources apart.
 */
package com.prisavan.qjs;

public class QjsResource {
    private final String id;
    private final int color;

    public QjsResource(String id, int color) {
        this.id = id;
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public int getColor() {
        return color;
    }

    public String getKey() {
        return id + "_" + color;
    }
}
