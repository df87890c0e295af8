/*
 * Holds the layout and colour settings shared by watch-face widgets, and provides static
 * generators that emit JavaScript source text for a script run on the device. Each generator
 * builds variable names on this from a widget name plus an index. It writes code that creates an
 * object under this.root(), reads a value from lv.app_db by numeric id, and binds a callback so
 * the value is read again when that id changes. The matching *ResumeJs generators emit only the
 * read and update lines, so their output refers to objects that the full generator's output must
 * already have created with the same name and index.
 */
package com.prisavan.qjs;

import android.graphics.Point;
import android.util.Size;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must supply getDependences; every other member here has a default.
 */
public abstract class QjsWidget implements QjsCycle{
    /**
     * Numeric data ids handed to the generators as num, which the generated script passes to
     * lv.app_db_get_val_* and bind; NONE is -1, so it cannot clash with any id listed here, all of
     * which are zero or above.
     */
    public static final int NONE=-1;
    public static final int STEPS_NUM = 0;
    public static final int CALORIE_NUM = 1;
    public static final int HEARTRATE_NUM = 2;
    public static final int TEMPERATURE_NUM = 4; //温度
    public static final int DATE_NUM = 17;
    public static final int WEATHER_NUM = 21;
    public static final int DATA_MONTH = 51; //月日
    public static final int WEEK_DATA = 52; //星期 周
    public static final int BATTERY_NUM = 9; //电量

    public static final int DISTANCE_NUM = 146; //距离
    public static final int ACTIVITY_TIME = 214; //活动

    /**
     * Read with app_db_get_val_enum by the _weater branches of groupJS and groupResumeJs: a value
     * of 1 picks the Fahrenheit sign, and any other value picks the Celsius sign.
     */
    public static final int TEMPERATURE_TYPE_NUM = 73; //摄氏度华氏度选择

    public static final int HOUR_NUM = 12;
    public static final int MINUTE_NUM = 13;
    public static final int SECOND_NUM = 14;

    /**
     * pointerJS compares num against HOUR_POINTER and MINUTE_POINTER to choose a fixed position
     * and pivot; any other value, SECOND_POINTER included, takes the third set.
     */
    public static final int HOUR_POINTER = 150;
    public static final int MINUTE_POINTER = 153;
    public static final int SECOND_POINTER = 154;

    private String name;
    private Size size;
    private int style;
    private int watchfaceStyle;
    private Point imgPoint;
    /**
     * The static generators take their index as a parameter and cannot read this instance field.
     */
    public int index;

    /**
     * White (0xFFFFFF) is the colour when none is given; size, style, points and location stay
     * null or zero until their setters run.
     */
    public QjsWidget(final String name) {
        this.name = name;
        this.color = 0xFFFFFF;
    }

    public QjsWidget(final String name, final int color){
        this.name = name;
        this.color = color;
    }

    /**
     * Base defaults: toQjs, start and refresh return null, while Resume, stop and pause return an
     * empty string, so callers of a subclass that does not override them must handle both.
     */
    @Override
    public String toQjs() {
        return null;
    }

    @Override
    public String start() {
        return null;
    }

    @Override
    public String Resume() {
        return "";
    }

    @Override
    public String stop() {
        return "";
    }

    @Override
    public String refresh() {
        return null;
    }

    @Override
    public String pause() {
        return "";
    }

    public abstract List<QjsDependence> getDependences();

    /**
     * Returns a new empty list on each call, so a caller can add to it without affecting the
     * widget.
     */
    public List<String> getImageNames() {
        return new ArrayList<>();
    }

    public String getName() {
        return this.name;
    }

    public Size getSize() {
        return this.size;
    }

    public int getStyle() {
        return this.style;
    }

    public int getWatchfaceStyle() {
        return this.watchfaceStyle;
    }

    public Point getImgPoint() {
        return this.imgPoint;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSize(final Size size) {
        this.size = size;
    }

    public void setStyle(final int style) {
        this.style = style;
    }

    public void setWatchfaceStyle(final int watchfaceStyle) {
        this.watchfaceStyle = watchfaceStyle;
    }

    public void setImgPoint(final Point imgPoint) {
        this.imgPoint = imgPoint;
    }

    private Point location;

    public Point getLocation(){
        return location;
    }

    public void setLocation(Point location){
        this.location = location;
    }

    private int color;

    public int getColor() {
        return this.color;
    }

    public void setColor(final int color) {
        this.color = color;
    }

    /**
     * Always returns 0 here, whatever the colour field holds from the constructors or setColor.
     */
    public int getColorNew() {
        return 0;
    }

    /**
     * Leaves out location and index, so two widgets that differ only in those fields print the
     * same.
     */
    @Override
    public String toString() {
        return "QjsWidget{" +
                "name='" + name + '\'' +
                ", size=" + size +
                ", style=" + style +
                ", watchfaceStyle=" + watchfaceStyle +
                ", imgPoint=" + imgPoint +
                ", color=" + color +
                '}';
    }

    /**
     * Emits a label that draws the text of data id num with the font images at path, then binds it
     * so the text is read again whenever num changes. The name "_battery" with index 3 gives
     * this.group_battery3, this.gpath_battery3 and this.gtext_battery3, so each name and index
     * pair must be unique within one script, or later output overwrites earlier variables.
     */
    @NonNull
    public static String groupJS ( String name , int num , String path , Point location , Size size , int align, int index ) {//数字图片 标准代码
        StringBuilder str = new StringBuilder("\n");
        String groupName = "this.group" + name + index;
        String gpath = "this.gpath" + name + index;
        String gtext = "this.gtext" + name + index;
        // The align argument is not used: hour and date groups get 2, all others 0.
        align = 0;

        str.append("\t\t" + gpath + " = " + ("this.path() + \"" + path + "\"") + ";\n");

        str.append("\t\t" + groupName + " = new label(this.root());\n");

        str.append("\t\t" + groupName + ".set_long_mode(1);\n");

        // Names containing _minute, _week, _hour or _date are placed at location as given; any
        // other name is shifted 40 to the right, so location (100,50) becomes set_pos(140,50).
        if(name.contains("_minute") || name.contains("_week")){
            str.append("\t\t" + groupName + ".set_pos(" + location.x + "," + location.y + ");\n");
        }else if(name.contains("_hour") || name.contains("_date")){
            align = 2;
            str.append("\t\t" + groupName + ".set_pos(" + location.x + "," + location.y + ");\n");
        }else{
            str.append("\t\t" + groupName + ".set_pos(" + (location.x + 40) + "," + location.y + ");\n");
        }

        str.append("\t\t" + groupName + ".set_size(" + size.getWidth() + "," + size.getHeight() + ");\n");

        str.append("\t\t" + groupName + ".set_align(" + align + ");\n");

        str.append("\t\t" + groupName + ".set_font_image(0, 0, " + gpath + ", 0);\n");

        str.append(String.format("\t\t%s = lv.app_db_get_val_text(%d);\n", gtext, num));

        // Battery text gets a percent sign appended. A _weater name reads the unit enum into
        // this.temp_unitN and appends the Fahrenheit sign when it equals 1, or the Celsius sign
        // otherwise. The same three-way choice is repeated inside the bind callback and in
        // groupResumeJs, so a change to one must be mirrored in the other two.
        if(name.contains("_battery")){
            str.append("\t\t" + groupName + ".set_text(" + gtext + " + \"%\");\n");
        }else if(name.contains("_weater")){
            str.append(String.format("\t\tthis.temp_unit%d = lv.app_db_get_val_enum(%d);\n", index, TEMPERATURE_TYPE_NUM));
            str.append(String.format("\t\tif(this.temp_unit%d == 1) {\n\t\t\t%s.set_text(%s + %s);\n\t\t}\n",
                    index, groupName, gtext, "\"\u2109\""));
            str.append("\t\telse {\n\t\t\t" + groupName + ".set_text(" + gtext + " + \"\u2103\");\n\t\t}\n\n");
        }
        else {
            str.append("\t\t" + groupName + ".set_text(" + gtext + ");\n");
        }

        // The emitted callback repeats the initial read and formatting, so the text follows later
        // changes of id num.
        str.append(String.format("\t\t%s.bind(%d, function(idx, val)", groupName, num));
        str.append(" {\n");

        str.append(String.format("\t\t\t%s = lv.app_db_get_val_text(%d);\n", gtext, num));
        if(name.contains("_battery")){
            str.append("\t\t\tthis.set_text(" + gtext + " + \"%\");\n");
        }else if(name.contains("_weater")){
            str.append(String.format("\t\t\tthis.temp_unit%d = lv.app_db_get_val_enum(%d);\n", index, TEMPERATURE_TYPE_NUM));
            str.append(String.format("\t\t\tif(this.temp_unit%d == 1) {\n\t\t\t\tthis.set_text(%s + %s);\n\t\t\t}\n",
                    index, gtext, "\"\u2109\""));
            str.append("\t\t\telse {\n\t\t\t\tthis.set_text(" + gtext + " + \"\u2103\");\n\t\t\t}\n");
        }else{
            str.append("\t\t\tthis.set_text(" + gtext + ");\n");
        }
        str.append("\t\t});\n");
        return str.toString();
    }

    /**
     * Reads the value again and resets the text of the label that groupJS made for the same name
     * and index; it creates no objects.
     */
    public static String groupResumeJs ( String name , int num , String path , Point location , Size size , int align, int index ) {//数字图片
        StringBuilder str = new StringBuilder("\n");
        String groupName = "this.group" + name + index;
        String gtext = "this.gtext" + name + index;

        str.append(String.format("\t\t%s = lv.app_db_get_val_text(%d);\n", gtext, num));
        if(name.contains("_battery")){
            str.append("\t\t" + groupName + ".set_text(" + gtext + " + \"%\");\n");
        }else if(name.contains("_weater")){
            str.append(String.format("\t\tthis.temp_unit%d = lv.app_db_get_val_enum(%d);\n", index, TEMPERATURE_TYPE_NUM));
            str.append(String.format("\t\tif(this.temp_unit%d == 1) {\n\t\t\t%s.set_text(%s + %s);\n\t\t}\n",
                    index, groupName, gtext, "\"\u2109\""));
            str.append("\t\telse {\n\t\t\t" + groupName + ".set_text(" + gtext + " + \"\u2103\");\n\t\t}\n\n");
        }
        else {
            str.append("\t\t" + groupName + ".set_text(" + gtext + ");\n");
        }
        return str.toString();
    }

    /**
     * Emits an indexed image whose files share the path prefix and whose shown entry is the enum
     * value of id num, kept in this.pe<name><index>; the bind callback reads the enum again and
     * selects again, so the picture follows later changes.
     */
    @NonNull
    public static String optionJS ( String name , int num , String path , Point location , int index ) {//美化
        StringBuilder str = new StringBuilder("\n");
        String optionName = "this.option" + name + index;
        String peName = "this.pe" + name + index;

        str.append("\t\t" + optionName + " = new idximg(this.root());\n");

        str.append("\t\t" + optionName + ".set_pos(" + location.x + "," + location.y + ");\n");

        str.append("\t\t" + optionName + ".prefix(this.path() + \"" + path + "\");\n");

        str.append(String.format("\t\t%s = lv.app_db_get_val_enum(%d);\n", peName, num));

        str.append("\t\t" + optionName + ".select(" + peName + ");\n");

        str.append(String.format("\t\t%s.bind(%d, function(idx, val)", optionName, num));
        str.append(" {\n");
        str.append(String.format("\t\t\t%s = lv.app_db_get_val_enum(%d);\n", peName, num));

        str.append("\t\t\tthis.select(" + peName + ");\n");

        str.append("\t\t});\n");
        return str.toString();
    }

    /**
     * Only reads the enum again and calls select on the object that optionJS created with the same
     * name and index.
     */
    public static String optionResumeJs ( String name , int num , String path , Point location , int index ) {//美化
        StringBuilder str = new StringBuilder("\n");
        String optionName = "this.option" + name + index;
        String peName = "this.pe" + name + index;

        str.append(String.format("\t\t%s = lv.app_db_get_val_enum(%d);\n", peName, num));

        str.append("\t\t" + optionName + ".select(" + peName + ");\n");

        return str.toString();
    }

    /**
     * Emits a static image at location, named this.img<name><index>; it has no binding, so nothing
     * updates it afterwards.
     */
    public static String imgJS ( String name , String path , Point location , int index){
        String imagName = "this.img" + name + index;

        String str = "\n" +
                "\t\t" + imagName + " = new img(this.root());\n" +
                "\t\t" + imagName + ".set_src(" + ("this.path() + \"" + path + "\"") + ");\n" +
                "\t\t" + imagName + ".set_pos(" + location.x + "," + location.y + ");" + "\n";
        return str;
    }

    /**
     * Emits a rotating pointer with range 0 to 3600, whose value is the percent of id num times
     * 3600/10000: a percent of 2500 gives 900, and 10000 gives the full 3600. Variables are named
     * from name alone, so two pointers with the same name share them.
     */
    @NonNull
    public static String pointerJS ( String name , int num , String path ) {//指针
        StringBuilder str = new StringBuilder("\n");
        Point loc = new Point();
        Point pivot = new Point();
        String imagName = "this.pointer" + name;
        // Position and pivot depend only on num, not on any argument, so every pointer of one kind
        // lands in the same place.
        if(num == HOUR_POINTER){
            loc.set(226,119);
            pivot.set(7,114);
        }else if(num == MINUTE_POINTER){
            loc.set(226,39);
            pivot.set(7,194);
        }else{
            loc.set(230,11);
            pivot.set(3,222);
        }
        str.append("\t\t" + imagName + " = new pointer(this.root());\n");
        str.append("\t\t" + imagName + ".set_src(" + ("this.path() + \"" + path + "\"") + ");" + "\n");
        str.append("\t\t" + imagName + ".set_range(0, 3600);\n");
        str.append("\t\t" + imagName + ".set_pos(" + loc.x + "," + loc.y + ");" + "\n");
        str.append("\t\t" + imagName + ".set_pivot(" + pivot.x + "," + pivot.y + ");" + "\n");
        String percentName = "this.pp"+name;
        str.append(String.format("\t\t%s = lv.app_db_get_val_percent(%d);\n", percentName, num));
        str.append("\t\t" + imagName + ".set_value(" + percentName + "*3600/10000);" +"\n");

        str.append(String.format("\t\t%s.bind(%d, function(idx, val)", imagName, num) + " {\n");
        str.append(String.format("\t\t\t%s = lv.app_db_get_val_percent(%d);\n", percentName, num));
        str.append("\t\t\tthis.set_value(" + percentName + "*3600/10000);\n");
        str.append("\t\t});\n");
        return str.toString();
    }

    /**
     * Emits only the read and set_value lines for the pointer that pointerJS created under this
     * name, so pointerJS output must come first in the script.
     */
    public static String pointerResumeJs ( String name , int num , String path, int index ) {//指针
        StringBuilder str = new StringBuilder("\n");
        // This builds its names from name alone, the same way pointerJS does, so it reaches the
        // pointer created there with the same name.
        String imagName = "this.pointer" + name;

        String percentName = "this.pp"+name;
        str.append(String.format("\t\t%s = lv.app_db_get_val_percent(%d);\n", percentName, num));
        str.append("\t\t" + imagName + ".set_value(" + percentName + "*3600/10000);" +"\n");
        return str.toString();
    }

    /**
     * Emits a gif that opens two files under this.path(), with path as the main source and ffpath
     * as the second. Name "_a" with index 2 gives source variables this.gif_a2_src and
     * this.gif_a2ff_src, while the gif object itself is this.gif2, built from the index only.
     */
    public static String gifJS(String name,String path,String ffpath,Point location,int index){//gifImg
        String str = "";
        String groupName = name+index;
        String gifName = "this.gif" + index;
        String gifSrc =  "this.gif" + groupName + "_src";
        String gifFFSrc =  "this.gif" + groupName + "ff_src";
        str +=
                "\n"+
                "\t\t\t" + gifSrc + " = " + ("this.path() + \"" + path + "\"") + ";" +
                "\n"+
                "\t\t"+gifFFSrc+" = "+ " " +("this.path() + \"" + ffpath + "\"") + ";" + "\n" +
                "\t\t"+gifName+" = new gif(this.root());"+ "\n"+
                "\t\t"+gifName+".anim_open(" +
                gifSrc +
                ", " + gifFFSrc + ", 0, 0, 0, 100);" + "\n";
        return str;
    }
}
