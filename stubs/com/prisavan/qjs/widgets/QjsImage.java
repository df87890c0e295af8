/*
 * Stand-in for the prisavan JS watch-face SDK's image widget (not in the tree): a picture the
 * face exports under the widget's name (the face's "bg" is its exported bg.bin), drawn at the
 * widget's location with the img module.
 */
package com.prisavan.qjs.widgets;

import com.prisavan.qjs.QjsDependence;
import com.prisavan.qjs.QjsWidget;

import java.util.ArrayList;
import java.util.List;

public class QjsImage extends QjsWidget {

    public QjsImage(String name) {
        super(name);
    }

    @Override
    public String start() {
        return imgJS("_" + getName(), getName() + ".bin", getLocation(), index);
    }

    @Override
    public List<QjsDependence> getDependences() {
        List<QjsDependence> dependences = new ArrayList<>();
        dependences.add(new QjsDependence("img", "img.js"));
        return dependences;
    }
}
