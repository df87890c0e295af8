/*
 * Produces script text for a weather widget: a digit group drawn with the data_num images, plus a
 * weather icon. setImgPoint() must be called before start(), because it stores the icon point and
 * also sets the location and size that the digit group uses. Resume() emits only the digit group,
 * while start() joins the group and the icon image.
 */
package com.prisavan.qjs.widgets;

import android.graphics.Point;
import android.util.Size;

import com.prisavan.qjs.QjsDependence;
import com.prisavan.qjs.QjsWidget;
import com.transsion.dalnolix.qiwo.DeviceCacheFunction;

import java.util.ArrayList;
import java.util.List;

public class QjsWeather extends QjsWidget {
    /**
     * Icon position; null until setImgPoint() is called.
     */
    private Point imgPoint;

    public QjsWeather(String name) {
        super(name);
    }

    public QjsWeather(String name, int color) {
        super(name);
        setColor(color);
    }

    @Override
    public String Resume() {
        // The prefix is "data_num_" plus the colour plus "_", the same one start() builds inline.
        String pre = "data_num_" + getColorNew() + "_";
        return groupResumeJs("_weater", 4, pre, getLocation(), getSize(), getStyle(), index);
    }

    @Override
    public List<QjsDependence> getDependences() {
        List<QjsDependence> deps = new ArrayList<>();
        deps.add(new QjsDependence("label", "label.js"));
        deps.add(new QjsDependence("img", "img.js"));
        return deps;
    }

    @Override
    public List<String> getImageNames() {
        ArrayList<String> names = new ArrayList<>();
        names.add("data_num_2d_g"); // -
        names.add("data_num_30_g"); // 0
        names.add("data_num_31_g"); // 1
        names.add("data_num_32_g"); // 2
        names.add("data_num_33_g"); // 3
        DeviceCacheFunction.addStrings(names, "data_num_34_g", "data_num_35_g", "data_num_36_g", "data_num_37_g"); // 4 - 7
        DeviceCacheFunction.addStrings(names, "data_num_38_g", "data_num_39_g", "data_num_2103_g", "data_num_2109_g"); // 8, 9, ℃, ℉
        names.add("icon_weather"); // 天气图标
        return names;
    }

    @Override
    public Point getImgPoint() {
        return imgPoint;
    }

    @Override
    public void setImgPoint(Point imgPoint) {
        // Also fixes the text box at 86 by 26 and places it at the icon's coordinates. The
        // location is a new Point, so later changes to the caller's point do not move the text.
        this.imgPoint = imgPoint;
        setSize(new Size(86, 26));
        setLocation(new Point(imgPoint.x, imgPoint.y));
    }

    @Override
    public String start() {
        String txt = groupJS("_weater", 4, "data_num_" + getColorNew() + "_", getLocation(), getSize(), getStyle(), index);
        // The icon file name is "icon_weather_" plus the colour, followed by ".bin", and it is
        // drawn at imgPoint.
        String img = imgJS("_weater", DeviceCacheFunction.concat("icon_weather_" + getColorNew(), ".bin"), imgPoint, index);
        return DeviceCacheFunction.concat(txt, img);
    }
}
