/*
 * Emits the script text for a step-count widget: a numeric label group with code 0 and a steps
 * icon, both keyed by the tag "_step". start returns the group followed by the icon; Resume
 * returns just the group refresh built from the same tag, code and prefix. The digit prefix always
 * includes the colour. setImgPoint sets the icon position and the label's location and size, so
 * start depends on it having run.
 */
package com.prisavan.qjs.widgets;

import android.graphics.Point;
import android.util.Size;

import com.prisavan.qjs.QjsDependence;
import com.prisavan.qjs.QjsWidget;
import com.transsion.dalnolix.qiwo.DeviceCacheFunction;

import java.util.ArrayList;
import java.util.List;

public class QjsStep extends QjsWidget {


    public QjsStep(String startYear) {
        super(startYear);
    }

    /**
     * The colour stored here is used by both the digit prefix and the icon file name.
     */
    public QjsStep(String startYear, int colorNew) {
        super(startYear);
        setColor(colorNew);
    }

    /**
     * For example, colour 255 gives prefix data_num_255_ and icon file icon_steps_255.bin.
     */
    @Override
    public String start() {
        return DeviceCacheFunction.concat(
                groupJS("_step",
                        0,
                        "data_num_" + getColorNew() + "_",
                        getLocation(),
                        getSize(),
                        getStyle(),
                        index),
                imgJS("_step",
                        DeviceCacheFunction.concat("icon_steps_" + getColorNew(), ".bin"),
                        imgPoint,
                        index));
    }

    /**
     * Must mirror start's tag "_step", code 0 and prefix so that the refresh hits the same group.
     */
    @Override
    public String Resume() {
        return groupResumeJs("_step",
                0,
                "data_num_" + getColorNew() + "_",
                getLocation(),
                getSize(),
                getStyle(),
                index);
    }

    /**
     * Returns digit image base names and icon_steps, with no colour suffix or .bin extension.
     */
    @Override
    public List<String> getImageNames() {
        List<String> imageNames = new ArrayList<String>();
        imageNames.add("data_num_2d_g");
        imageNames.add("data_num_30_g");
        imageNames.add("data_num_31_g");
        imageNames.add("data_num_32_g");
        imageNames.add("data_num_33_g");
        DeviceCacheFunction.addFourStrings(imageNames,
                "data_num_34_g",
                "data_num_35_g",
                "data_num_36_g",
                "data_num_37_g");
        imageNames.add("data_num_38_g");
        imageNames.add("data_num_39_g");
        imageNames.add("icon_steps");
        return imageNames;
    }

    @Override
    public List<QjsDependence> getDependences() {
        List<QjsDependence> qjsDependences = new ArrayList<>();
        qjsDependences.add(new QjsDependence("label", "label.js"));
        qjsDependences.add(new QjsDependence("img", "img.js"));
        return qjsDependences;
    }

    /**
     * Null until setImgPoint runs; start uses it as the icon position.
     */
    private Point imgPoint;
    @Override
    public Point getImgPoint() {
        return imgPoint;
    }

    /**
     * The label takes a copy of the icon point and a fixed 100×26 size. For example, a point of
     * (70, 320) puts both at (70, 320).
     */
    @Override
    public void setImgPoint(Point point) {
        this.imgPoint = point;
        setSize(new Size(100, 26));
        setLocation(new Point(point.x, point.y));
    }
}
