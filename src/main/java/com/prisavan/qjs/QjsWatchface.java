/*
 * Builds a custom watch face package and sends it to a watch over a push service. Callers first
 * set the background, GIF, thumbnail, style and colour, then pass the widget list; setWidgetList
 * adds background layers, a centre dot and divider points to it. make converts the background, the
 * thumbnail and each widget image asset into .bin files, writes a normal and an always-on (AOD)
 * main.js, and packs the temp directory into a zip whose path it keeps in zipPath. syncToWatch
 * runs QjsZipTask and, when it completes, pushes zipPath, while syncOnlineZip pushes a zip path
 * given to the second constructor; both report progress, success and translated error codes
 * through QjsWatchfaceCallback.
 */
package com.prisavan.qjs;

import wearable.media.ByteUtil;

import app.watchface.push.PushListener;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;

import com.prisavan.qjs.callback.QjsWatchfaceCallback;
import com.prisavan.qjs.callback.QjsZipCompletedListener;
import com.prisavan.qjs.utils.ImageUtils;
import com.prisavan.qjs.utils.QjsUtils;
import com.prisavan.qjs.utils.SFSDK;
import com.prisavan.qjs.widgets.QjsDot;
import com.prisavan.qjs.widgets.QjsEmpty;
import com.prisavan.qjs.widgets.QjsGif;
import com.prisavan.qjs.widgets.QjsHourHand;
import com.prisavan.qjs.widgets.QjsImage;
import com.prisavan.qjs.widgets.QjsMiniteHand;
import com.prisavan.qjs.widgets.QjsSecondHand;
import com.prisavan.qjs.widgets.QjsTime;
import com.sifli.siflicore.error.SFError;
import com.transsion.dalnolix.qiwo.http.SM;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QjsWatchface {
    private static final String TAG = "QjsWatchface";
    private String name = "WF";
    /**
     * Default size, replaced by the four-argument constructor; a width of exactly 480 selects the
     * alternate divider points and the 480 background asset, and any other width uses the default
     * ones.
     */
    private int width = 466;

    private int height = 466;
    private Context context;
    private Bitmap thumbnail;
    private String gifFile = "";
    private Bitmap background;
    private List<QjsWidget> widgetList;
    /**
     * Appended to name by getName, so name "WF" with index 2 gives "WF2", which becomes both the
     * temp project directory name and the JS class suffix.
     */
    private int index = 0;
    private Handler handler;
    /**
     * Two divider points indexed by style (0 = top, 1 = bottom) in setWidgetList; only the
     * four-argument constructor fills this list.
     */
    private List<Point> pointList;
    private String zipPath;
    private Map<Integer, List<List<Point>>> imgPoints;
    private int style = 0; //0是top, 1是bottom,2无表盘线
    /**
     * Tint applied to the top or bottom style overlay when the thumbnail is composed in make.
     */
    private int color = 0xffffff;
    private QjsWatchfaceCallback callback;

    /**
     * Path of a ready-made zip that syncOnlineZip pushes; only the two-argument constructor sets
     * it.
     */
    private String localZipPath;


    public QjsWatchface(Context context, int width, int height, int index) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.index = index;
        this.handler = new Handler(Looper.getMainLooper());
        // Empties the dynamic app output left by an earlier build, so make starts from an empty
        // directory.
        QjsUtils.clearDirectory(new File(context.getCacheDir(), "qjs_temp" + "/dyn/dynamic_app"));

        pointList = new ArrayList<>();
        // Index 0 of this list is the top divider point and index 1 the bottom one; e.g. on a
        // 480-wide face with style 1 widgets get (157, 259).
        if (width == 480) {
            pointList.add(new Point(157, 72));
            pointList.add(new Point(157, 259));
        } else {
            pointList.add(new Point(150, 68));
            pointList.add(new Point(150, 249));
        }
    }

    /**
     * Sets up only what syncOnlineZip needs: no handler, size or pointList, so the push callback
     * creates the handler lazily.
     */
    public QjsWatchface(String localZipPath, Context context) {
        this.localZipPath = localZipPath;
        this.context = context;
    }

    // 私有方法用于生成main.js
    private String generateMainJS(boolean isAod) {
        // aodNumber is passed to the JS super constructor: 0 for the always-on script, 1 for the
        // normal one.
        int aodNumber;
        String aod;
        if (isAod) {
            aod = "AOD_";
            aodNumber = 0;
        } else {
            aod = "JW_";
            aodNumber = 1;
        }
        StringBuilder mainJSBuilder = new StringBuilder();
        Map<String, Boolean> map = new HashMap<>();

        List<QjsDependence> dependenceList = new ArrayList<>();
        // Base dependencies always come first and are not recorded in the map below, so the
        // de-duplication only applies among widget dependencies.
        dependenceList.addAll(QjsDependence.baseDependences());

        //1.解析QjsWidget列表，获取其它依赖项
        for (int i = 0; i < getWidgetList().size(); i++) {
            QjsWidget qjsWidget = getWidgetList().get(i);
            for (int j = 0; j < qjsWidget.getDependences().size(); j++) {

                QjsDependence dependence = qjsWidget.getDependences().get(j);

                // The first widget that declares a module adds it; later widgets declaring the
                // same module are skipped, so each import line appears once, in first-seen order.
                boolean fontDependence = map.containsKey(dependence.getModule());
                if (fontDependence == false) {
                    map.put(dependence.getModule(), true);
                    dependenceList.add(dependence);
                }
            }
        }

        //2.拼接依赖项
        for (int i = 0; i < dependenceList.size(); i++) {
            mainJSBuilder.append(dependenceList.get(i).toQjs() + "\n");
        }
        // With name "WF" and index 0 this emits "class JW_WF0 extends app" for the normal script
        // or "class AOD_WF0 extends app" for the AOD one.
        mainJSBuilder.append("\n" +
                "class " + aod + getName() + " extends app {\n");
        mainJSBuilder.append("\tconstructor() {\n");
        mainJSBuilder.append(String.format("\t\tsuper(%d);\n", aodNumber));
        mainJSBuilder.append("\t}\n" +
                "\tstart() {\n");

        //3.生成生命周期js，start生命周期
        for (int number = 0; number < widgetList.size(); number++) {
            QjsWidget widget = widgetList.get(number);
            // Static images and the GIF are left out of the AOD script, so the always-on screen
            // only runs the other widgets.
            if (widget instanceof QjsImage && isAod) {
                continue;
            }
            if (widget instanceof QjsGif && isAod) {
                continue;
            }

            // The index is the widget's position in the full list, not among the emitted ones, so
            // a widget keeps the same index in both scripts; in AOD there are gaps where images
            // were skipped.
            widget.index = number;
            mainJSBuilder.append(widget.start());
        }
        // Closes start(); the lifecycle methods are appended after it, and the class is closed
        // only after generateLifecycleJS returns.
        mainJSBuilder.append("\tlet __reserve = 0;\n" +
                "\t}\n");

        //4.生成生命周期js，resume、pause、stop
        mainJSBuilder = generateLifecycleJS(mainJSBuilder, isAod);

        // Publishing the class on globalThis under the same name makes it reachable by that name
        // outside the script.
        mainJSBuilder.append("}\n" +
                "globalThis." + aod + getName() + " = " + aod + getName() + ";");

        return mainJSBuilder.toString();
    }

    /**
     * Uses ByteUtil.toBytes to test the high bit of the second byte; when set, only the low 15
     * bits are kept, e.g. 0x8005 & 0x7fff gives 5, otherwise the code is returned unchanged.
     */
    private int translateCode(int code) {
        byte[] bytes = ByteUtil.toBytes(code);
        boolean needTranslate = (bytes[1] & 0x80) > 0;
        if(needTranslate){
            return code&0x7fff;
        }else{
            return code;
        }
    }

    // 个性化处理
    public StringBuilder generateLifecycleJS(StringBuilder mainJSBuilder, boolean isAod) {
        StringBuilder resume = new StringBuilder();
        // Seeded with a call to this.task(), so pause() is always emitted even when no widget
        // contributes a pause body.
        StringBuilder pause = new StringBuilder("\t\tthis.task();\n");
        StringBuilder stop = new StringBuilder();
        for (int number = 0; number < widgetList.size(); number++) {
            QjsWidget widget = widgetList.get(number);
            if (widget instanceof QjsImage && isAod) {
                continue;
            }
            if (widget instanceof QjsGif && isAod) {
                continue;
            }
            widget.index = number;
            resume.append(widget.Resume());
            pause.append(widget.pause());
            stop.append(widget.stop());
        }

        // StringBuilder.append(String) writes the text "null" for a null string, so a body that is
        // exactly "null", from a single widget returning null and no others contributing, is
        // treated as empty and the method is left out.
        if (resume.length() > 0 && !"null".equals(resume.toString()) && !"".equals(resume.toString())) {
            mainJSBuilder.append("\tresume() {\n")
                    .append(resume)
                    .append("\t}\n");
        }
        if (pause.length() > 0 && !"null".equals(pause.toString()) && !"".equals(pause.toString())) {
            mainJSBuilder.append("\tpause() {\n")
                    .append(pause)
                    .append("\t}\n");
        }
        if (stop.length() > 0 && !"null".equals(stop.toString()) && !"".equals(stop.toString())) {
            mainJSBuilder.append("\tstop() {\n")
                    .append(stop)
                    .append("\t}\n");
        }


        return mainJSBuilder;
    }

    public Bitmap getBackground() {
        return background;
    }

    public int getColor() {
        return color;
    }

    public String getGifFile() {
        return gifFile;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The base name plus index, used as the directory name for every exported file and as the JS
     * class name suffix.
     */
    public String getName() {
        return name + index;
    }

    public int getStyle() {
        return style;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public List<QjsWidget> getWidgetList() {
        return widgetList;
    }

    public int getWidth() {
        return width;
    }

    /**
     * setWidgetList must have run first, since the resource passes and both scripts read the
     * widget list; the steps run in order because every export writes into the directory created
     * in step 1.
     */
    public void make() {
        Log.i(TAG, "make: 创建相关目录");
        //1.创建项目目录
        QjsUtils.createQjsTmpDir(getName(), context);
        //2.生成背景图
        if (!gifFile.equals("")) {
            try {
                QjsUtils.exportBin(background, 0xffffff, false, false, "gif_ff.bin", getName(), context);
                QjsUtils.exportBin(QjsUtils.convertFileToByteArray(gifFile.toString()), 0xffffff, false, false, "gif.agif", getName(), context);
                InputStream gifinputStream;
                AssetManager am = context.getAssets();
                try {
                    Bitmap bitmap;
                    // The asset matches the face width: 480 uses the _480 image, every other width
                    // the default one.
                    if (getWidth() == 480) {
                        gifinputStream = am.open("watch_icon_kong_black_480.png");
                        bitmap = BitmapFactory.decodeStream(gifinputStream);
                    } else {
                        gifinputStream = am.open("watch_icon_kong_black.png");
                        bitmap = BitmapFactory.decodeStream(gifinputStream);
                    }
                    gifinputStream.close();
                    // If the asset cannot be decoded no bg.bin is written; an IOException from the
                    // asset is only printed, while one from the GIF export is rethrown unchecked
                    // below.
                    if (bitmap != null) {
                        QjsUtils.exportBin(bitmap, 0xffffff, false, false, "bg.bin", getName(), context);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                Log.i(TAG, "make: GIF压缩异常");
                throw new RuntimeException(e);
            }
        } else {
            if (background != null) {
                QjsUtils.exportBin(background, 0xffffff, false, false, "bg.bin", getName(), context);
            }
        }
        //3.生成thumb图
        try {
            // Style 2 (no divider line) exports the thumbnail as-is; styles 0 and 1 overlay a
            // tinted top or bottom asset on it and scale the result to 300x300 before export.
            if (style == 2) {
                QjsUtils.exportBin(thumbnail, 0xffffff, false, false, "thumb.bin", getName(), context);
            } else {
                String img_style = style == 1 ? "style_bottom.png" : "style_top.png";//1 表示bottom，0表示top
                // .assets文件夹下面的
                InputStream is = context.getAssets().open(img_style);
                Bitmap style_bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // 底图变色
                style_bitmap = QjsUtils.changeBitmapColor(style_bitmap, color);
                // 表盘和底图叠加生成新图片
                Bitmap thumb = ImageUtils.mergeBitmap(thumbnail, style_bitmap);
                // 缩放为300x300
                thumb = ImageUtils.zoomBitmap(thumb, 300, 300);
                QjsUtils.exportBin(thumb, 0xffffff, false, false, "thumb.bin", getName(), context);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        //4.生成widgets图

        //4.1遍历图片列表,生成资源列表
        List<QjsResource> plainResources = new ArrayList<>();
        List<QjsResource> plainNoImageResources = new ArrayList<>();
        //指针类资源单独存放
        List<QjsResource> handResources = new ArrayList<>();
        //矩阵资源列表
        List<QjsResource> handResourcesCopy = new ArrayList<>();

        //背景可能是gif、也可能是普通图，以最终生成结果为准
        //QjsWidgets列表中，第一项为背景图，接下去的是其中依赖的图片
        List<QjsWidget> qjsWidgets = getWidgetList();
        // Sorts each image name into lists: hand widgets go to both hand lists; every other widget
        // goes to plainResources; those that are not QjsImage also go to plainNoImageResources,
        // the list for the with-background variant.
        for (int i = 0; i < qjsWidgets.size(); i++) {
            QjsWidget widget = qjsWidgets.get(i);
            boolean addFlag = true;
            if (widget instanceof QjsHourHand || widget instanceof QjsMiniteHand || widget instanceof QjsSecondHand) {
                addFlag = false;
            }
            for (int j = 0; j < widget.getImageNames().size(); j++) {
                String imageName = widget.getImageNames().get(j);
                // Each resource pairs an image name with its widget's colour; its key, not the
                // name alone, is used to de-duplicate and to name the .bin file.
                QjsResource qjsResource = new QjsResource(imageName, widget.getColor());
                if (addFlag) {
                    plainResources.add(qjsResource);
                    //QjsImage不叠加底图，不加入叠加列表
                    if (widget instanceof QjsImage) {
                        continue;
                    }
                    plainNoImageResources.add(qjsResource);
                } else {
                    handResources.add(qjsResource);
                    handResourcesCopy.add(qjsResource);
                }
            }
        }

        //4.2过滤、生成无背景的资源图
        List<QjsResource> resultResources = new ArrayList<>();
        Map<String, QjsResource> resultMap = new HashMap<>();

        for (int i = 0; i < plainResources.size(); i++) {
            QjsResource resource = plainResources.get(i);
            // De-duplicates by key so a shared image with the same key is converted once; the
            // first occurrence in widget order is kept.
            if (!resultMap.containsKey(resource.getKey())) {
                resultMap.put(resource.getKey(), resource);
                resultResources.add(resource);
            }
        }

        for (int i = 0; i < resultResources.size(); i++) {

            QjsResource r = resultResources.get(i);
            String id = r.getId();
            // replace removes every "_g" in the id, not just the suffix, so "hour_g" loads
            // "hour.png".
            if (id.endsWith("_g")) {
                id = id.replace("_g", "");
            }
            //生成资源图
            InputStream inputStream;
            try {
                AssetManager am = context.getAssets();
                // A missing or unreadable asset prints the error and skips just that resource; the
                // loop carries on with the rest.
                inputStream = am.open(id + ".png");
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // png转bin
                QjsUtils.exportBin(bitmap, r.getColor(), false, false, r.getKey() + ".bin", getName(), context);


            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //4.3过滤、生成带背景的资源图
        List<QjsResource> resultNoImageResources = new ArrayList<>();
        Map<String, QjsResource> resultNoImageMap = new HashMap<>();

        for (int i = 0; i < plainNoImageResources.size(); i++) {
            QjsResource resource = plainNoImageResources.get(i);
            if (!resultNoImageMap.containsKey(resource.getKey())) {
                resultNoImageMap.put(resource.getKey(), resource);
                resultNoImageResources.add(resource);
            }
        }

        // Converts the non-image resources again with the third exportBin flag set, passing the
        // same key-based file name as the plain pass.
        for (int i = 0; i < resultNoImageResources.size(); i++) {

            QjsResource r = resultNoImageResources.get(i);
            String id = r.getId();
            if (id.endsWith("_g")) {
                id = id.replace("_g", "");
            }
            //生成资源图
            InputStream inputStream;
            try {
                AssetManager am = context.getAssets();
                inputStream = am.open(id + ".png");
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                inputStream.close();
                // png转bin
                QjsUtils.exportBin(bitmap, r.getColor(), true, false, r.getKey() + ".bin", getName(), context);


            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //4.4过滤、生成旋转(矩阵)的指针图
        List<QjsResource> resultHandResources = new ArrayList<>();
        Map<String, QjsResource> resultMap2 = new HashMap<>();
        // handResources and handResourcesCopy always hold the same entries, so passes 4.4 and 4.5
        // handle the same keys and differ only in the exportBin flags.
        for (int i = 0; i < handResources.size(); i++) {
            QjsResource resource = handResources.get(i);
            if (!resultMap2.containsKey(resource.getKey())) {
                resultMap2.put(resource.getKey(), resource);
                resultHandResources.add(resource);
            }
        }

        for (int i = 0; i < resultHandResources.size(); i++) {
            QjsResource r = resultHandResources.get(i);
            String id = r.getId();
            if (id.endsWith("_g")) {
                id = id.replace("_g", "");
            }
            //生成资源图
            InputStream inputStream;
            try {
                AssetManager am = context.getAssets();
                inputStream = am.open(id + ".png");
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);


                inputStream.close();
                // png转bin
                QjsUtils.exportBin(bitmap, r.getColor(), false, true, r.getKey() + ".bin", getName(), context);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //4.5过滤、生成带背景的旋转矩阵图
        List<QjsResource> resultHandResourcesCopy = new ArrayList<>();
        Map<String, QjsResource> resultMap21 = new HashMap<>();
        for (int i = 0; i < handResourcesCopy.size(); i++) {
            QjsResource resource = handResourcesCopy.get(i);
            if (!resultMap21.containsKey(resource.getKey())) {
                resultMap21.put(resource.getKey(), resource);
                resultHandResourcesCopy.add(resource);
            }
        }

        for (int i = 0; i < resultHandResourcesCopy.size(); i++) {
            QjsResource r = resultHandResourcesCopy.get(i);
            String id = r.getId();
            if (id.endsWith("_g")) {
                id = id.replace("_g", "");
            }
            //生成资源图
            InputStream inputStream;
            try {
                AssetManager am = context.getAssets();
                inputStream = am.open(id + ".png");
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // png转bin
                QjsUtils.exportBin(bitmap, r.getColor(), true, true, r.getKey() + ".bin", getName(), context);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //5.生成main.js
        Log.i(TAG, "make: 生成main.js");
        // Both scripts are generated after the image passes; generateMainJS also rewrites each
        // widget's index, and the AOD call runs last.
        String mainJS = generateMainJS(false);
        String AODMainJS = generateMainJS(true);

        //6.保存main.js
        Log.i(TAG, "make: 保存main.js");
        QjsUtils.writeMainJS(mainJS, false, getName(), context);
        QjsUtils.writeMainJS(AODMainJS, true, getName(), context);

        //7.打包dynamicApp目录下所有文件
        String path = QjsUtils.packageQjs(getName(), context);
        // A failed package is only logged; zipPath is still assigned, so it becomes null and later
        // readers must allow for that.
        if (path == null) {
            Log.e(TAG, "打包zip失败，请排查问题");
        }

        zipPath = path;
    }

    public void setBackground(Bitmap background) {
        this.background = background;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setGifFile(String gifFile) {
        this.gifFile = gifFile;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Background and GIF must be set before this call, and style too, because it is read here; the
     * passed list itself is changed and kept, not copied.
     */
    public void setWidgetList(List<QjsWidget> widgetList) {
        if (background != null) {
            QjsWidget wg = new QjsImage("bg");
            wg.setLocation(new Point(0, 0));
            wg.setSize(new Size(width, height));
            // The background image becomes the bottom layer at index 0, full face size.
            widgetList.add(0, wg);
        }

        if (!gifFile.equals("")) {
            Log.d(TAG, "make: 加载gif");
            QjsWidget wg = new QjsGif("gif");
            wg.setLocation(new Point(0, 0));
            wg.setSize(new Size(width, height));
            // Inserted at index 0 after the background, so with both set the GIF is first and the
            // background image second.
            widgetList.add(0, wg);
        }
        this.widgetList = widgetList;

        //如果存在指针，中心点在 222,222，圆心颜色以最上层的指针颜色为准
        List<QjsWidget> emptyWidgets = new ArrayList<>();
        int red = 0xffffff;
        boolean dotFlag = false;
        //遍历所有图层
        for (int i = 0; i < widgetList.size(); i++) {
            QjsWidget qw = widgetList.get(i);
            // Every widget present at this point gets the style; the dot added below is created
            // afterwards and does not.
            qw.setWatchfaceStyle(style);
            if (qw instanceof QjsTime) {
                continue;
            }
            // Each hand overwrites red, so the centre dot takes the colour of the last hand in
            // list order, the topmost layer.
            if (qw instanceof QjsHourHand) {
                red = qw.getColor();
                dotFlag = true;
                continue;
            } else if (qw instanceof QjsMiniteHand) {
                red = qw.getColor();
                dotFlag = true;
                continue;
            } else if (qw instanceof QjsSecondHand) {
                red = qw.getColor();
                dotFlag = true;
                continue;
            } else if (qw instanceof QjsImage) {
                continue;
            } else if (qw instanceof QjsGif) {
                continue;
            }
            // Only widgets that are not time, hand, image or GIF reach this list and receive a
            // divider point below.
            emptyWidgets.add(qw);
        }

        //如果存在指针类的widget，补一个圆点
        if (dotFlag) {
            // Appended last so the dot is drawn above the hands, at a fixed (222, 222) whatever
            // the face size.
            QjsWidget dt = new QjsDot("dot", red);
            dt.setLocation(new Point(222, 222));
            widgetList.add(dt);
        }

        //给非背景类的设置分割线点
        if (emptyWidgets.size() > 0) {
            // The style selects the divider point: 0 gives the first entry, 1 the second.
            Point point = pointList.get(getStyle());
            for (int i = 0; i < emptyWidgets.size(); i++) {
                QjsWidget qw = emptyWidgets.get(i);
                // QjsEmpty widgets are collected but get no divider point.
                if (qw instanceof QjsEmpty) {
                    continue;
                }
                qw.setImgPoint(point);
            }
        }
    }

    public QjsWatchface() {

    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Pushes localZipPath rather than zipPath; the listener calls the callback passed in here, and
     * that same object is also kept in the field.
     */
    public void syncOnlineZip(String address, QjsWatchfaceCallback callback) {
        this.callback = callback;
        SFSDK.getInstance().pushWatchface(address, 5, localZipPath, false, new PushListener() {
            @Override
            public void onComplete(boolean success, SFError sfError) {

                Log.i("QjsWatchface", "MUSIC==manager====success===" + success + "==error==" + sfError);
                if (success) {
                    // The two-argument constructor leaves handler null, so it is created on the
                    // main looper on first success.
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    // onSuccess is delivered on the main thread 500 ms after the push reports
                    // success.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                        }
                    }, 500);
                } else {
                    // A failure with no SFError reaches neither onFail nor onSuccess, but cleanUp
                    // still runs.
                    if (sfError != null) {
                        int deviceErrorCode = sfError.getDeviceErrorCode();
                        int code = sfError.getCode();
                        // For code 16 the device error code is translated and reported; for any
                        // other code the SFError code itself is translated instead.
                        if (code == 16) {
                            int newCode = translateCode(deviceErrorCode);
                            Log.i("QjsWatchface", "MUSIC==manager====deviceErrorCode===" + newCode);
                            callback.onFail(newCode);
                        } else {
                            int newCode = translateCode(code);
                            Log.i("QjsWatchface", "MUSIC==manager====code===" + newCode);
                            callback.onFail(newCode);
                        }
                    }
                }
                // Runs after every completion, success or failure.
                SFSDK.getInstance().cleanUp();
            }

            @Override
            public void onManagerStatusChanged(int status) {
                Log.i("QjsWatchface", "manager====status===" + status);

            }

            @Override
            public void onProgress(long uploaded, long total) {
                // Whole percent, truncated: 512 of 2048 bytes gives 25; a total of 0 or less gives
                // 0 instead of dividing.
                int progress = 0;
                if (total > 0) { // avoid division by zero
                    progress = (int) ((double) uploaded / (double) total * 100);
                }

                // Only changes are reported, so repeated callbacks at the same percent fire
                // onProccess once.
                if (progress != previousProgress) {
                    previousProgress = progress;
                    callback.onProccess(progress);
                }
            }
        });
    }

    /**
     * Shared by both push listeners and never reset by them; it starts at 0, so the first 0%
     * update is not reported.
     */
    int previousProgress = 0;

    /**
     * A null callback returns at once with nothing done; otherwise QjsZipTask runs with this
     * instance and the main-thread handler, and the push starts only in its completion listener.
     */
    public void syncToWatch(String bluetoothAddress, QjsWatchfaceCallback callback) {
        if (callback == null) {
            return;
        }
        this.callback = callback;
        Context context = this.context;
        // Captured so the anonymous listener reads zipPath and callback from this instance when
        // the task completes, not when syncToWatch is called.
        QjsWatchface qjsWatchface = this;
        new QjsZipTask(this, handler, new QjsZipCompletedListener() {
            @Override
            public void onCompleted() {
                String filePath = qjsWatchface.zipPath;
                Log.i(TAG, "qjs zip onCompleted: " + filePath);
                // onReady fires as soon as the zip task completes, before any push is attempted.
                qjsWatchface.callback.onReady();
                // The "doing" preference is reset to false on completion, whether or not a push
                // follows.
                SM.spSaveBoolean(context, "doing", false);
                // The push runs only when the "SyncCustomWatchFace" preference is true; otherwise
                // the flow ends after onReady with no success or failure callback.
                if (SM.spLoadBoolean(context, "SyncCustomWatchFace")) {
                    //自定义表盘

                    SFSDK.getInstance().pushWatchface(bluetoothAddress, 5, filePath, true, new PushListener() {
                        @Override
                        public void onComplete(boolean success, SFError sfError) {

                            Log.i("QjsWatchface", "MUSIC==manager====success===" + success + "==error==" + sfError);
                            if (success) {
                                if (handler == null) {
                                    handler = new Handler(Looper.getMainLooper());
                                }
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onSuccess();
                                    }
                                }, 500);
                            } else {
                                if (sfError != null) {
                                    int deviceErrorCode = sfError.getDeviceErrorCode();
                                    int code = sfError.getCode();
                                    // Same error mapping as syncOnlineZip: code 16 reports the
                                    // translated device code, any other code the translated
                                    // SFError code.
                                    if (code == 16) {
                                        int newCode = translateCode(deviceErrorCode);
                                        Log.i("QjsWatchface", "MUSIC==manager====deviceErrorCode===" + newCode);
                                        callback.onFail(newCode);
                                    } else {
                                        int newCode = translateCode(code);
                                        Log.i("QjsWatchface", "MUSIC==manager====code===" + newCode);
                                        callback.onFail(newCode);
                                    }
                                }
                            }

                            SFSDK.getInstance().cleanUp();
                        }

                        @Override
                        public void onManagerStatusChanged(int status) {
                            Log.i("QjsWatchface", "manager====status===" + status);

                        }

                        @Override
                        public void onProgress(long uploaded, long total) {
                            // Same truncated percent as in syncOnlineZip, sharing previousProgress
                            // with it.
                            int progress = 0;
                            if (total > 0) { // avoid division by zero
                                progress = (int) ((double) uploaded / (double) total * 100);
                            }

                            if (progress != previousProgress) {
                                previousProgress = progress;
                                callback.onProccess(progress);
                            }
                        }
                    });




                }

            }
        }).execute();
    }
}
