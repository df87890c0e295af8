/*
 * Stand-in for the prisavan JS watch-face SDK's script dependence (the SDK's builder is not in the
 * tree): a module a widget's script needs and the .js file that holds it.
 */
package com.prisavan.qjs;

import java.util.ArrayList;
import java.util.List;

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

    /** The face script's own base: the app class every face's main class extends. */
    public static List<QjsDependence> baseDependences() {
        List<QjsDependence> list = new ArrayList<>();
        list.add(new QjsDependence("app", "app.js"));
        return list;
    }

    /** The script line that loads this module. */
    public String toQjs() {
        return "import " + module + " from \"" + file + "\";";
    }
}
