/*
 * Builds the script text for a battery widget on a watch face. It has two parts: a numeric label
 * group drawn from per-colour digit images, and a battery icon. start emits both parts, while
 * Resume emits only the group refresh. Both use the tag "_battery", code 9 and the same prefix
 * rule, so they address the same group. setImgPoint should run before start, because it sets the
 * icon point, the fixed label size and the label location.
 */
package com.prisavan.qjs.widgets;

import android.graphics.Point;
import android.util.Size;

import com.prisavan.qjs.QjsDependence;
import com.prisavan.qjs.QjsWidget;
import com.transsion.dalnolix.qiwo.DeviceCacheFunction;

import java.util.ArrayList;
import java.util.List;

public class QjsBattery extends QjsWidget {

    public QjsBattery(String startYear) {
        super(startYear);
    }

    /**
     * The colour stored here is read back through getColorNew for every prefix and icon file name
     * built below.
     */
    public QjsBattery(String startYear, int colorNew) {
        super(startYear);
        setColor(colorNew);
    }

    /**
     * For example, colour 255 gives prefix data_num_255_ and icon file icon_battery_255.bin.
     * Colour 16777215 gives the plain data_num_ prefix, but the icon name keeps the colour suffix
     * in both cases.
     */
    @Override
    public String start() {
        return DeviceCacheFunction.concat(
                groupJS("_battery",
                        9,
                        // 0xFFFFFF 时使用不带颜色的前缀
                        getColorNew() != 16777215 ?
                                "data_num_" + getColorNew() + "_" : "data_num_",
                        getLocation(),
                        getSize(),
                        getStyle(),
                        index),
                imgJS("_battery",
                        DeviceCacheFunction.concat("icon_battery_" + getColorNew(), ".bin"),
                        imgPoint,
                        index));
    }

    /**
     * Repeats start's tag, code and prefix choice, so a change to one must be mirrored in the
     * other.
     */
    @Override
    public String Resume() {
        return groupResumeJs("_battery",
                9,
                getColorNew() != 16777215 ?
                        "data_num_" + getColorNew() + "_" : "data_num_",
                getLocation(),
                getSize(),
                getStyle(),
                index);
    }

    /**
     * Returns digit image base names followed by icon_battery. These names carry no colour suffix
     * and no .bin extension, unlike the names start builds.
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
        DeviceCacheFunction.addFourStrings(imageNames,
                "data_num_38_g",
                "data_num_39_g",
                "data_num_25_g",
                "icon_battery");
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
     * Null until setImgPoint runs; start passes it to imgJS as the icon position.
     */
    private Point imgPoint;

    @Override
    public Point getImgPoint() {
        return imgPoint;
    }

    /**
     * The label location is a copy of the icon point, so a point of (120, 300) puts both at (120,
     * 300). The label size is fixed at 80×26.
     */
    @Override
    public void setImgPoint(Point point) {
        this.imgPoint = point;
        setSize(new Size(80, 26));
        setLocation(new Point(point.x, point.y));
    }
}
