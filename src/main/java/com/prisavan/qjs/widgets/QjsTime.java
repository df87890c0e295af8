/*
 * Builds the script text for a watch-face time widget made of hour, colon, minute, month, date and
 * weekday images. Both start() and Resume() first call fitPositionAndSize(), which fills the point
 * and size fields from the panel width and getWatchfaceStyle(), so those fields are only usable
 * after that call. start() emits the groupJS, imgJS and optionJS output, including the colon
 * image. Resume() emits the matching resume variants and has no colon step. Image prefixes are
 * built from getStyle() and getColorNew(), and getImageNames() lists the base image names the
 * widget needs.
 */
package com.prisavan.qjs.widgets;

import text.BuilderAppender;

import android.graphics.Point;
import android.util.Size;

import com.prisavan.qjs.QjsDependence;
import com.prisavan.qjs.QjsWidget;
import com.transsion.dalnolix.qiwo.DeviceCacheFunction;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelName;

/**
 * @desc: 时间显示定义
 */
public class QjsTime extends QjsWidget {
    /**
     * Layout anchors are assigned only in fitPositionAndSize() and stay null until start() or
     * Resume() has run once.
     */
    private Point hourPoint, minutePoint, colonPoint, datePoint, monthPoint, weekPoint;
    private Size hourSize, minuteSize, colonSize, dateSize;
    /**
     * Only the four-argument constructor sets these, so a widget built with just a name keeps
     * width 0 and gets the non-480 layout.
     */
    private int width, height;

    public QjsTime(String name) {
        super(name);
    }

    public QjsTime(String name, int color, int width, int height) {
        super(name);
        setColor(color);

        this.width = width;
        this.height = height;
    }

    /**
     * Each branch keeps the pieces touching: colon x is hour x plus hour width (149 + 84 = 233),
     * and minute x is colon x plus colon width (233 + 14 = 247). The month, date and weekday row
     * sits 83 below the time row (108 + 83 = 191). New Point objects are made on every call, so
     * points handed out earlier are not changed.
     */
    private void fitPositionAndSize() {
        int st = getWatchfaceStyle(), c = getStyle();

        hourPoint = new Point();
        minutePoint = new Point();
        colonPoint = new Point();
        datePoint = new Point();
        monthPoint = new Point();
        weekPoint = new Point();

        // Only a width of exactly 480 takes this set; every other width, 0 included, uses the else
        // branch. Inside each set, style 0 puts the block near the top (y 108 or 104) and any
        // other style lower down (y 295 or 285).
        if (width == 480) {
            if (st == 0) {
                hourPoint.set(149, 108);
                hourSize = new Size(84, 72);
                colonPoint.set(233, 108);
                colonSize = new Size(14, 72);
                minutePoint.set(247, 108);
                minuteSize = new Size(84, 72);
                monthPoint.set(247, 191);
                datePoint.set(285, 191);
                dateSize = new Size(38, 29);
                weekPoint.set(157, 191);
            } else {
                hourPoint.set(149, 295);
                hourSize = new Size(84, 72);
                colonPoint.set(233, 295);
                colonSize = new Size(14, 72);
                minutePoint.set(247, 295);
                minuteSize = new Size(84, 72);
                monthPoint.set(247, 378);
                datePoint.set(285, 378);
                dateSize = new Size(38, 29);
                weekPoint.set(157, 378);
            }
        } else {
            // 放置位置
            if (st == 0) {
                hourPoint.set(142, 104);
                hourSize = new Size(84, 72);
                colonPoint.set(226, 104);
                colonSize = new Size(14, 72);
                minutePoint.set(240, 104);
                minuteSize = new Size(84, 72);
                monthPoint.set(240, 187);
                datePoint.set(278, 187);
                dateSize = new Size(38, 29);
                weekPoint.set(150, 187);
            } else {
                hourPoint.set(142, 285);
                hourSize = new Size(84, 72);
                colonPoint.set(226, 285);
                colonSize = new Size(14, 72);
                minutePoint.set(240, 285);
                minuteSize = new Size(84, 72);
                monthPoint.set(240, 368);
                datePoint.set(278, 368);
                dateSize = new Size(38, 29);
                weekPoint.set(150, 368);
            }

        }
    }

    @Override
    public String Resume() {
        fitPositionAndSize();

        StringBuilder sb = new StringBuilder();
        // Hour and minute share the time prefix. Month reuses the date prefix, dateSize and the
        // "_date" suffix, and differs from the date only by id 51 and its point.
        String hour = groupResumeJs("_hour", 12, getTimeImagePrefix(), hourPoint, hourSize, getStyle(), index);
        String minute = groupResumeJs("_minute", 13, getTimeImagePrefix(), minutePoint, minuteSize, getStyle(), index);
        String datess = groupResumeJs("_date", 17, getDateImagePrefix(), datePoint, dateSize, getStyle(), index);
        String monthss = groupResumeJs("_date", 51, getDateImagePrefix(), monthPoint, dateSize, getStyle(), index);
        String weeks = optionResumeJs("_week", 52, getWeekImagePrefix(), weekPoint, index);
        // Weekday text is appended last, so the order is hour, minute, date, month, week.
        BuilderAppender.appendAll(sb, hour, minute, datess, monthss);
        sb.append(weeks);
        return sb.toString();
    }

    public String getColonPath() {
        // Always uses the "time_s_25" name, whatever getStyle() returns, with "_", the colour and
        // ".bin" added.
        return ChannelName.joinName("time_s_25", "_" + getColorNew() + ".bin");
    }

    public String getDateImagePrefix() {
        return "data_num_" + getColorNew() + "_";
    }

    @Override
    public List<QjsDependence> getDependences() {
        List<QjsDependence> deps = new ArrayList<>();
        deps.add(new QjsDependence("label", "label.js"));
        deps.add(new QjsDependence("idximg", "idximg.js"));
        deps.add(new QjsDependence("img", "img.js"));
        return deps;
    }

    @Override
    public List<String> getImageNames() {
        ArrayList<String> names = new ArrayList<>();
        names.add("time_s_30_g");
        names.add("time_s_31_g");
        names.add("time_s_32_g");
        names.add("time_s_33_g");
        names.add("time_s_34_g");
        DeviceCacheFunction.addStrings(names, "time_s_35_g", "time_s_36_g", "time_s_37_g", "time_s_38_g");
        DeviceCacheFunction.addStrings(names, "time_s_39_g", "time_s_25", "time_b_30_g", "time_b_31_g");
        DeviceCacheFunction.addStrings(names, "time_b_32_g", "time_b_33_g", "time_b_34_g", "time_b_35_g");
        DeviceCacheFunction.addStrings(names, "time_b_36_g", "time_b_37_g", "time_b_38_g", "time_b_39_g");
        DeviceCacheFunction.addStrings(names, "time_b_25", "week_00_g", "week_01_g", "week_02_g");
        DeviceCacheFunction.addStrings(names, "week_03_g", "week_04_g", "week_05_g", "week_06_g");
        DeviceCacheFunction.addStrings(names, "data_num_30_g", "data_num_31_g", "data_num_32_g", "data_num_33_g");
        DeviceCacheFunction.addStrings(names, "data_num_34_g", "data_num_35_g", "data_num_36_g", "data_num_37_g");
        names.add("data_num_38_g");
        names.add("data_num_39_g");
        return names;
    }

    public String getTimeImagePrefix() {
        // Style 0 picks the "time_s_" family and any other style the "time_b_" family. The colour
        // value and "_" follow it.
        String pre = getStyle() == 0 ? "time_s_" : "time_b_";
        return DeviceCacheFunction.concat(pre, getColorNew() + "_");
    }

    public String getWeekImagePrefix() {
        return "week_" + getColorNew() + "_";
    }

    @Override
    public String start() {
        // Must run before the points and sizes below are read, because they are created here.
        fitPositionAndSize();

        StringBuilder sb = new StringBuilder();
        String hour = groupJS("_hour", 12, getTimeImagePrefix(), hourPoint, hourSize, getStyle(), index);
        String colon = imgJS("_colon", getColonPath(), colonPoint, index);
        String minute = groupJS("_minute", 13, getTimeImagePrefix(), minutePoint, minuteSize, getStyle(), index);
        String datess = groupJS("_date", 17, getDateImagePrefix(), datePoint, dateSize, getStyle(), index);
        String monthss = groupJS("_date", 51, getDateImagePrefix(), monthPoint, dateSize, getStyle(), index);
        String weeks = optionJS("_week", 52, getWeekImagePrefix(), weekPoint, index);

        // The output order is hour, colon, minute, date, month, then week.
        BuilderAppender.appendAll(sb, hour, colon, minute, datess);
        return sb.append(monthss).append(weeks).toString();
    }
}
