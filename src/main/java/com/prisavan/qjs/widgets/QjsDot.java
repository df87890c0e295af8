/*
 * Emits a single centre image for the watch hands, with no label group. Its position comes from
 * the inherited location, and its file name is pointer_center_ followed by the colour and .bin.
 * The only constructor requires a colour, and the only script needed is img.js.
 */
package com.prisavan.qjs.widgets;

import com.prisavan.qjs.QjsDependence;
import com.prisavan.qjs.QjsWidget;
import com.transsion.dalnolix.qiwo.DeviceCacheFunction;

import java.util.ArrayList;
import java.util.List;

public class QjsDot extends QjsWidget {


    public QjsDot(String startYear, int newColor) {
        super(startYear);
        setColor(newColor);
    }

    @Override
    public String start() {
        // For example, colour 255 gives pointer_center_255.bin, placed at getLocation().
        return imgJS("_dot",
                DeviceCacheFunction.concat(
                        "pointer_center_" + getColorNew(), ".bin"),
                getLocation(),
                index);
    }

    @Override
    public List<String> getImageNames() {
        List<String> imageNames = new ArrayList<String>();
        imageNames.add("pointer_center");
        return imageNames;
    }

    @Override
    public List<QjsDependence> getDependences() {
        List<QjsDependence> qjsDependences = new ArrayList<>();
        qjsDependences.add(new QjsDependence("img", "img.js"));
        return qjsDependences;
    }
}
