/*
 * Generates the script text for a heart-rate widget made of three parts: a numeric label group
 * with code 2, a heart icon, and a bpm icon, all tagged "_hr". start places the heart icon at the
 * point from setImgPoint. It chooses the bpm icon's fixed position from the screen width passed to
 * the constructor and from getWatchfaceStyle, then joins the three parts with JsComposer.compose.
 * Resume refreshes only the label group, using the same arguments as start.
 */
package com.prisavan.qjs.widgets;

import app.account.util.JsComposer;

import android.graphics.Point;
import android.util.Size;

import com.prisavan.qjs.QjsDependence;
import com.prisavan.qjs.QjsWidget;
import com.transsion.dalnolix.qiwo.DeviceCacheFunction;

import java.util.ArrayList;
import java.util.List;

public class QjsHeartrate extends QjsWidget {

    /**
     * width is read in start to choose the bpm icon position. With the one-argument constructor it
     * stays 0, so the positions for widths other than 480 apply.
     */
    private int width, height;

    public QjsHeartrate(String startYear) {
        super(startYear);
    }

    public QjsHeartrate(String startYear, int colorNew, int width, int height) {
        super(startYear);
        setColor(colorNew);
        this.width = width;
        this.height = height;
    }

    /**
     * Both icon file names carry the colour. For example, colour 255 gives icon_heart_255.bin and
     * icon_heart_bpm_255.bin, next to the digit prefix data_num_255_.
     */
    @Override
    public String start() {
        String labelGroup = groupJS("_hr",
                2,
                "data_num_" + getColorNew() + "_",
                getLocation(),
                getSize(),
                getStyle(),
                index);
        String heartIcon = imgJS("_hr",
                DeviceCacheFunction.concat("icon_heart_" + getColorNew(), ".bin"),
                imgPoint,
                index);
        int watchfaceStyle = getWatchfaceStyle();
        // This default is always replaced by one of the four branches below.
        Point point = new Point(250, 68);
        // Width 480 gives (257, 72) for style 0 and (257, 259) for any other style. Any other
        // width gives (250, 68) or (250, 249). For example, width 466 with style 1 takes the outer
        // else branch and yields (250, 249).
        if (width == 480) {
            if (watchfaceStyle == 0) {
                point = new Point(257, 72);
            } else {
                point = new Point(257, 259);
            }
        } else {
            if (watchfaceStyle == 0) {
                point = new Point(250, 68);
            } else {
                point = new Point(250, 249);
            }
        }
        String bpmIcon = imgJS("_hr",
                DeviceCacheFunction.concat("icon_heart_bpm_" + getColorNew(), ".bin"),
                point,
                index);
        // Joins the parts in this order: label group, heart icon, bpm icon.
        return JsComposer.compose(labelGroup, heartIcon, bpmIcon);
    }

    /**
     * Only the label group is re-emitted; neither icon is refreshed here.
     */
    @Override
    public String Resume() {
        return groupResumeJs("_hr",
                2,
                "data_num_" + getColorNew() + "_",
                getLocation(),
                getSize(),
                getStyle(),
                index);
    }

    /**
     * Returns digit image base names followed by icon_heart and icon_heart_bpm, without colour
     * suffix or .bin extension.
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
                "icon_heart",
                "icon_heart_bpm");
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
     * Null until setImgPoint runs; it positions the heart icon only, since the bpm icon uses the
     * point chosen in start.
     */
    private Point imgPoint;

    @Override
    public Point getImgPoint() {
        return imgPoint;
    }

    /**
     * The label is placed at a copy of the heart icon point with a fixed 60×26 size. For example,
     * a point of (200, 60) places both at (200, 60).
     */
    @Override
    public void setImgPoint(Point point) {
        this.imgPoint = point;
        setSize(new Size(60, 26));
        setLocation(new Point(point.x, point.y));
    }
}
