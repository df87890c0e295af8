/*
 * Places an animated image on the watch face and emits the controls for it. start emits the
 * animation from the fixed files gif.agif and gif_ff.bin at the inherited location. stop, pause
 * and Resume each build a line that calls a method on this.gif plus the widget index, so all three
 * address the object that start created under that index.
 */
package com.prisavan.qjs.widgets;

import com.prisavan.qjs.QjsDependence;
import com.prisavan.qjs.QjsWidget;
import com.transsion.common.api.LogFormatter;

import java.util.ArrayList;
import java.util.List;

public class QjsGif extends QjsWidget {

    public QjsGif(String startYear) {
        super(startYear);
    }

    @Override
    public String start() {
        return gifJS("_gif",
                "gif.agif",
                "gif_ff.bin",
                getLocation(),
                index);
    }

    /**
     * Starts from a tab-indented this.gif and passes the index and the anim_close call to
     * LogFormatter.appendToBuilder. pause and Resume follow the same pattern with anim_pause and
     * anim_resume.
     */
    @Override
    public String stop() {
        StringBuilder builder = new StringBuilder("\t\tthis.gif");
        return LogFormatter.appendToBuilder(index, ".anim_close();\n", builder);
    }

    @Override
    public String pause() {
        StringBuilder builder = new StringBuilder("\t\tthis.gif");
        return LogFormatter.appendToBuilder(index, ".anim_pause();\n", builder);
    }

    @Override
    public String Resume() {
        StringBuilder builder = new StringBuilder("\t\tthis.gif");
        return LogFormatter.appendToBuilder(index, ".anim_resume();\n", builder);
    }

    /**
     * A single base name, "gif", and a single dependency, gif.js; neither label.js nor img.js is
     * required.
     */
    @Override
    public List<String> getImageNames() {
        List<String> imageNames = new ArrayList<String>();
        imageNames.add("gif");
        return imageNames;
    }

    @Override
    public List<QjsDependence> getDependences() {
        List<QjsDependence> qjsDependences = new ArrayList<>();
        qjsDependences.add(new QjsDependence("gif", "gif.js"));
        return qjsDependences;
    }

}
