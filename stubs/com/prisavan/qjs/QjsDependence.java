/*
 * Stand-in for the prisavan JS watch-face SDK's script dependence (the SDK's builder is not in the
 * tree): a module a widget's script needs and the .js file that holds it.
 */
package com.prisavan.qjs;

public class QjsDependence {
    private final String module;
    private final String file;

    public QjsDependence(String module, String file) {
        this.module = module;
        this.file = file;
    }

    public String getModule() {
        return module;
    }

    public String getFile() {
        return file;
    }
}
