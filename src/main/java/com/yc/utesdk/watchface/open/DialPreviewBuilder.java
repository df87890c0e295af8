/*
 * Builds a preview image of a watch face and packs a watch-face binary that carries one custom
 * image, all through shared state on the WatchFaceDataManager singleton. composePreview asks the
 * manager for the dial binary and walks its table of 24-byte frames. It decodes each layer's
 * RGB565 pixels and draws them over the type-17 base layer. packDialData rebuilds that binary and
 * swaps in or inserts an image block made from a caller bitmap, then moves addresses and writes a
 * checksum before storing the bytes as pendingData. sendDialData hands pendingData to
 * WriteCommandToBLE and clears it, so packDialData must run first, and packDialData reuses the
 * background and dialType that composePreview last stored.
 */
package com.yc.utesdk.watchface.open;

import watchface.dial.DialConfig;
import watchface.dial.WatchFaceOrder;

import log.Logger2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.gson.Gson;
import com.yc.utesdk.command.WriteCommandToBLE;
import com.yc.utesdk.utils.open.HexConverter;
import com.yc.utesdk.utils.open.PreferenceHelper;
import com.yc.utesdk.watchface.close.DialBlock;
import com.yc.utesdk.watchface.close.DialFileData;
import com.yc.utesdk.watchface.close.DialFileHeader;
import com.yc.utesdk.watchface.close.DialLayer;
import com.yc.utesdk.watchface.close.DialPicData;
import com.yc.utesdk.watchface.close.DialUtils;
import com.yc.utesdk.watchface.close.PreviewScaleInfo;
import com.yc.utesdk.watchface.close.WatchFaceDataManager;
import com.yc.utesdk.watchface.close.WatchFaceFrameHeader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a lazily created singleton with a little selection state, while most of the work is done
 * by static methods that read and write WatchFaceDataManager fields rather than fields of this
 * object.
 */
public final class DialPreviewBuilder {

    /**
     * Created by the first getInstance call; the field is public, so code elsewhere can also
     * replace it.
     */
    public static DialPreviewBuilder instance;
    /**
     * Stays 0 on an object made with new directly, and getInstance sets it to 1 on the object it
     * creates.
     */
    public int status = 0;
    public WatchFaceOrder currentWatchFace;

    /**
     * Creates the object on the first call and returns the same one afterwards, with no locking
     * around the null check.
     */
    public static DialPreviewBuilder getInstance() {
        if(instance == null){
            instance = new DialPreviewBuilder();
            instance.status = 1;
        }
        return instance;
    }

    /**
     * Keeps the chosen order and copies its level into the manager's watchFaceShape and its text
     * into folderDial. A null argument gets through the JSON log line but then throws
     * NullPointerException when level is read.
     */
    public final void selectWatchFace(WatchFaceOrder currentWatchFace){
        this.currentWatchFace = currentWatchFace;
        Logger2.debug("点击了onItemClick currentWatchFaceCustomInfo ="+new Gson().toJson(this.currentWatchFace));
        WatchFaceDataManager.getInstance().watchFaceShape = this.currentWatchFace.level;
        WatchFaceDataManager.getInstance().folderDial = this.currentWatchFace.text;
        WatchFaceDataManager manager = WatchFaceDataManager.getInstance();
        DialUtils.log("watchFaceShapeType =" + manager.watchFaceShape + ",pathStatus =0,folderDial =" + manager.folderDial);
    }

    /**
     * 根据不同类型画出不同的图
     *
     */
    public static Bitmap composePreview(int dialType,Bitmap background){
        // Sets the flag on the manager before buildDialBytes runs, so the build sees it as true.
        WatchFaceDataManager.getInstance().isMyFontColorChange = true;
        DialUtils.log("isMyFontColorChange ="+WatchFaceDataManager.getInstance().isMyFontColorChange);

        // Stored so that packDialData can later rebuild the binary from the same background and
        // dial type without being passed them.
        WatchFaceDataManager.getInstance().background = background;

        WatchFaceDataManager.getInstance().dialType = dialType;

        // Stays empty if buildDialBytes throws. Then neither loop runs, no layers are made and the
        // method returns null.
        byte[] fileBinByte = new byte[0];
        try {
            fileBinByte = WatchFaceDataManager.getInstance().buildDialBytes(background,dialType,false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayList<DialLayer> layers = new ArrayList<>();
        // 帧数：找到结束标记才有效，否则为0
        int count = 0;
        // Scans whole 24-byte frames only, so a partial frame at the end is ignored. Frames 0 and
        // 1 are never taken as the end marker, because the check needs i > 1.
        for (int i = 0; i < fileBinByte.length / 24; i++) {
            int index = i * 24;
            // Reads the first two bytes of the frame high byte first; for example 0x01, 0x02 gives
            // 0x0102 = 258. Only a value of zero matters here, so the byte order does not change
            // the result.
            int blockNumber = ((fileBinByte[index] << 8) & 0xff00) | (fileBinByte[index + 1] & 0xff);
            if (blockNumber == 0x0000 && i > 1) {
                count = i;
                break;
            }
        }

        // Example: if frame 5 is the first from index 2 whose leading two bytes are zero, count is
        // 5, giving the header frame 0 and layer frames 1 to 4.
        for (int i = 0; i < count; i++) {
            byte[] thisFrame = new byte[24];
            System.arraycopy(fileBinByte, i * 24, thisFrame, 0, 24);
            // Frame 0 is the file header with the field offsets below. Every later frame up to
            // count describes one layer.
            if (i == 0) {
                //Binary-File-Header
                byte[] magic = new byte[4];
                byte[] picDataSize = new byte[4];
                byte[] version = new byte[4];
                byte[] screenWidth = new byte[2];
                byte[] screenHeight = new byte[2];
                byte[] shape = new byte[1];
                byte[] colorDepth = new byte[1];
                byte[] compressFlag = new byte[1];
                byte[] reserved = new byte[5];
                System.arraycopy(thisFrame, 0, magic, 0, 4);
                System.arraycopy(thisFrame, 4, picDataSize, 0, 4);
                System.arraycopy(thisFrame, 8, version, 0, 4);
                System.arraycopy(thisFrame, 12, screenWidth, 0, 2);
                System.arraycopy(thisFrame, 14, screenHeight, 0, 2);
                System.arraycopy(thisFrame, 16, shape, 0, 1);
                System.arraycopy(thisFrame, 17, colorDepth, 0, 1);
                System.arraycopy(thisFrame, 18, compressFlag, 0, 1);
                System.arraycopy(thisFrame, 19, reserved, 0, 5);
                DialUtils.toIntLe(screenWidth);
                DialUtils.toIntLe(screenHeight);
            } else {
                // Each layer frame keeps type at offset 0, width at 2, address at 4, height at 8,
                // x at 10, y at 12, reserved at 14, flagA at 16 and flagB at 17. The numeric
                // fields are read little-endian, except the address, which is read big-endian.
                WatchFaceFrameHeader layerHeader = new WatchFaceFrameHeader();
                System.arraycopy(thisFrame, 0, layerHeader.type, 0, layerHeader.type.length);
                System.arraycopy(thisFrame, 2, layerHeader.width, 0, layerHeader.width.length);
                System.arraycopy(thisFrame, 4, layerHeader.address, 0, layerHeader.address.length);
                System.arraycopy(thisFrame, 8, layerHeader.height, 0, layerHeader.height.length);
                System.arraycopy(thisFrame, 10, layerHeader.x, 0, layerHeader.x.length);
                System.arraycopy(thisFrame, 12, layerHeader.y, 0, layerHeader.y.length);
                System.arraycopy(thisFrame, 14, layerHeader.reserved, 0, layerHeader.reserved.length);
                System.arraycopy(thisFrame, 16, layerHeader.flagA, 0, layerHeader.flagA.length);
                System.arraycopy(thisFrame, 17, layerHeader.flagB, 0, layerHeader.flagB.length);

                int type = DialUtils.toIntLe(layerHeader.type);
                int width = DialUtils.toIntLe(layerHeader.width);
                int height = DialUtils.toIntLe(layerHeader.height);
                int x = DialUtils.toIntLe(layerHeader.x);
                int y = DialUtils.toIntLe(layerHeader.y);
                int address = DialUtils.toIntBe(layerHeader.address);
                // Each pixel takes two bytes of RGB565, so a 20 by 30 layer has pixelSize 600 and
                // dataLength 1200. An offset plus dataLength past the end of fileBinByte makes
                // System.arraycopy throw IndexOutOfBoundsException, and this method does not catch
                // it.
                int pixelSize = width * height;
                int dataLength = pixelSize * 2;
                byte[] pixelData = new byte[dataLength];
                DialLayer layer;
                // 多图层类型依次横向排列
                switch (type) {
                    // One image is dataLength = 2 * pixelSize bytes, so an offset of pixelSize * k
                    // past address picks image k/2. Here pixelSize * 6 picks image 3 and pixelSize
                    // * 22 picks image 11, both counted from zero. The first is added directly and
                    // the second is drawn one width to the right.
                    case 4: {
                        System.arraycopy(fileBinByte, pixelSize * 6 + address, pixelData, 0, dataLength);
                        layers.add(new DialLayer(type, width, height, x, y, DialUtils.bytesToBitmap(width, height, pixelData)));
                        System.arraycopy(fileBinByte, pixelSize * 22 + address, pixelData, 0, dataLength);
                        layer = new DialLayer(type, width, height, x + width, y, DialUtils.bytesToBitmap(width, height, pixelData));
                        break;
                    }
                    // Takes images 6 and 5, in that order, and draws them side by side starting at
                    // x.
                    case 5: {
                        System.arraycopy(fileBinByte, pixelSize * 12 + address, pixelData, 0, dataLength);
                        layers.add(new DialLayer(type, width, height, x, y, DialUtils.bytesToBitmap(width, height, pixelData)));
                        System.arraycopy(fileBinByte, pixelSize * 10 + address, pixelData, 0, dataLength);
                        layer = new DialLayer(type, width, height, x + width, y, DialUtils.bytesToBitmap(width, height, pixelData));
                        break;
                    }
                    // Takes images 3 and 5 and draws them in two slots side by side starting at x.
                    case 11: {
                        System.arraycopy(fileBinByte, pixelSize * 6 + address, pixelData, 0, dataLength);
                        layers.add(new DialLayer(type, width, height, x, y, DialUtils.bytesToBitmap(width, height, pixelData)));
                        System.arraycopy(fileBinByte, pixelSize * 10 + address, pixelData, 0, dataLength);
                        layer = new DialLayer(type, width, height, x + width, y, DialUtils.bytesToBitmap(width, height, pixelData));
                        break;
                    }
                    // Takes images 5 and 10 and draws them in two slots side by side starting at
                    // x.
                    case 13: {
                        System.arraycopy(fileBinByte, pixelSize * 10 + address, pixelData, 0, dataLength);
                        layers.add(new DialLayer(type, width, height, x, y, DialUtils.bytesToBitmap(width, height, pixelData)));
                        System.arraycopy(fileBinByte, pixelSize * 20 + address, pixelData, 0, dataLength);
                        layer = new DialLayer(type, width, height, x + width, y, DialUtils.bytesToBitmap(width, height, pixelData));
                        break;
                    }
                    // Makes five layers in one row. Slots 0 and 1 hold images 5 and 6, and slots
                    // 2, 3 and 4 each hold image 3 read again from the same offset. The last one
                    // goes through layer so that the add after the switch picks it up.
                    case 25: {
                        System.arraycopy(fileBinByte, pixelSize * 10 + address, pixelData, 0, dataLength);
                        layers.add(new DialLayer(type, width, height, x, y, DialUtils.bytesToBitmap(width, height, pixelData)));
                        System.arraycopy(fileBinByte, pixelSize * 12 + address, pixelData, 0, dataLength);
                        layers.add(new DialLayer(type, width, height, x + width, y, DialUtils.bytesToBitmap(width, height, pixelData)));
                        int offset = pixelSize * 6 + address;
                        System.arraycopy(fileBinByte, offset, pixelData, 0, dataLength);
                        layers.add(new DialLayer(type, width, height, width * 2 + x, y, DialUtils.bytesToBitmap(width, height, pixelData)));
                        System.arraycopy(fileBinByte, offset, pixelData, 0, dataLength);
                        layers.add(new DialLayer(type, width, height, width * 3 + x, y, DialUtils.bytesToBitmap(width, height, pixelData)));
                        System.arraycopy(fileBinByte, offset, pixelData, 0, dataLength);
                        layer = new DialLayer(type, width, height, width * 4 + x, y, DialUtils.bytesToBitmap(width, height, pixelData));
                        break;
                    }
                    // Reads one image straight from address with no multiple, and builds the
                    // bitmap here instead of through bytesToBitmap.
                    case 17: {
                        System.arraycopy(fileBinByte, address, pixelData, 0, dataLength);
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                        // 交换每个像素的高低字节
                        byte[] swapped = new byte[dataLength];
                        // packDialData writes each pixel high byte first, and the swap turns every
                        // pair to low byte first before copyPixelsFromBuffer reads it. dataLength
                        // is always even, so j + 1 never runs past the array.
                        for (int j = 0; j < dataLength; j++) {
                            if (j % 2 == 0) {
                                swapped[j] = pixelData[j + 1];
                            } else {
                                swapped[j] = pixelData[j - 1];
                            }
                        }
                        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(swapped));
                        layer = new DialLayer(type, width, height, x, y, bitmap);
                        break;
                    }
                    default: {
                        // 图片数据在地址后的偏移倍数
                        int multiple;
                        // The multiple k again means an offset of k/2 whole images. For example,
                        // type 8 with a 20 by 30 layer gives 600 * 8 = 4800 bytes, which is image
                        // 4. Any type not listed uses multiple 0, which is the first image at the
                        // address.
                        switch (type) {
                            case 16:
                                multiple = 4;
                                break;
                            case 36:
                            case 40:
                            case 41:
                            case 42:
                            case 57:
                            case 63:
                                multiple = 6;
                                break;
                            case 8:
                            case 35:
                                multiple = 8;
                                break;
                            case 37:
                            case 38:
                            case 60:
                            case 64:
                            case 65:
                                multiple = 10;
                                break;
                            case 39:
                            case 59:
                                multiple = 12;
                                break;
                            case 32:
                                multiple = 16;
                                break;
                            case 15:
                            case 66:
                                multiple = 20;
                                break;
                            case 58:
                                multiple = 22;
                                break;
                            default:
                                multiple = 0;
                                break;
                        }
                        System.arraycopy(fileBinByte, pixelSize * multiple + address, pixelData, 0, dataLength);
                        Bitmap bitmap = DialUtils.bytesToBitmap(width, height, pixelData);
                        layer = new DialLayer(type, width, height, x, y, bitmap);
                        break;
                    }
                }
                // Every branch of the switch sets layer, so each layer frame adds at least this
                // one entry. Branches 4, 5, 11, 13 and 25 add more entries before it.
                layers.add(layer);
            }
        }

        // 以第一个类型17的图层作为底图
        Bitmap previewBitmap = null;
        Canvas canvas = null;
        // Only the first type-17 layer is used, even if its bitmap is null. If there is none, or
        // its bitmap is null, canvas stays null, nothing is drawn and the method returns null.
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).type == 17) {
                Bitmap base = layers.get(i).bitmap;
                if (base != null) {
                    previewBitmap = Bitmap.createBitmap(layers.get(i).width, layers.get(i).height, base.getConfig());
                    canvas = new Canvas(previewBitmap);
                    canvas.drawBitmap(base, new Matrix(), null);
                }
                break;
            }
        }
        // Draws the other layers in list order at their own x and y, so later layers cover earlier
        // ones. Type-17 and type-10 layers are never drawn here.
        for (int i = 0; i < layers.size(); i++) {
            int layerType = layers.get(i).type;
            if (layerType != 17 && layerType != 10) {
                int x = layers.get(i).x;
                int y = layers.get(i).y;
                if (layers.get(i).bitmap != null && canvas != null) {
                    canvas.drawBitmap(layers.get(i).bitmap, x, y, null);
                }
            }
        }

        // Scaling runs only when the manager has scale info and a preview was made. A positive
        // scale is applied first, then the image is resized by target size over current size; for
        // example, a target width of 240 over a current width of 120 gives 2.
        PreviewScaleInfo scaleInfo = WatchFaceDataManager.getInstance().previewScaleInfo;
        if (scaleInfo != null && previewBitmap != null) {
            DialUtils.log("previewDial PreviewScaleInfo " + scaleInfo.width + "," + scaleInfo.height + "," + scaleInfo.scale);
            float scale = scaleInfo.scale;
            if (scale > 0.0F) {
                previewBitmap = DialUtils.scaleBitmap(previewBitmap, scale, scale);
            }
            int width = previewBitmap.getWidth();
            int height = previewBitmap.getHeight();
            previewBitmap = DialUtils.resizeBitmap(previewBitmap, scaleInfo.width / width, scaleInfo.height / height);
        }
        return previewBitmap;
    }

    /**
     * 打包表盘bin文件
     */
    public static boolean packDialData(Bitmap setColorBitmap){
        // Becomes true once both a non-empty build and a bitmap are present, and stays false if
        // either is missing.
        boolean success = false;

        // Compression is used only when the stored compatibility level is 2 or more. An unset
        // level reads as 0, which turns it off.
        boolean isSupportsCompress = PreferenceHelper.getInstance().getInt(0,"dialScreen_compatibility_level") >= 2;//是否支持压缩
        byte[] fileBinByte = new byte[0];
        try {
            // Uses the background and dialType that composePreview last stored on the manager, so
            // calling composePreview first decides which dial gets packed.
            fileBinByte = WatchFaceDataManager.getInstance().buildDialBytes(WatchFaceDataManager.getInstance().background,WatchFaceDataManager.getInstance().dialType,isSupportsCompress);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap canvasBitmap = setColorBitmap;
        // With no caller bitmap, the default bitmap from the manager is used. If loading it
        // throws, canvasBitmap stays null and the method returns false.
        if(canvasBitmap == null){
            try {
                canvasBitmap = WatchFaceDataManager.getInstance().loadDefaultBitmap();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(fileBinByte.length > 0 && canvasBitmap != null){
            Bitmap background = null;
            try {
                background = WatchFaceDataManager.getInstance().loadBackgroundBitmap();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // When no background loads, the caller bitmap is packed at its own size. Otherwise it
            // is centred on a full-size copy of the background.
            if(background != null){
                float newW = background.getWidth();
                float newH = background.getHeight();

                float bgW = canvasBitmap.getWidth();
                float bgH = canvasBitmap.getHeight();

                // Draws into a new bitmap, so the background object returned by the manager is
                // left unchanged.
                Bitmap newBackground = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
                Canvas canvas = new Canvas(newBackground);
                Matrix matrix = new Matrix();

                canvas.drawBitmap(background, matrix, null);

                float left, top;
                // The formula reduces to (background width − bitmap width) / 2. For example, a
                // 240-wide background and a 200-wide bitmap give left = 20. A bitmap larger than
                // the background gets a negative offset and is clipped.
                left = (newW * (1 - (bgW / newW))) / 2;
                top = (newH * (1 - (bgH / newH))) / 2;

                canvas.drawBitmap(canvasBitmap, left, top, null);
                canvasBitmap = newBackground;
            }

            success = true;

            // A 24-byte frame template written as hex, the same size as each config frame, whose
            // bytes become the frame of the new image layer. Its type bytes stay, while address,
            // width and height are overwritten below.
            String extResHead = "0a00f0002e160000f0000000000000000100000000000000".toUpperCase();
            int extHeadLength = extResHead.length() / 2;
            char[] hexChars = extResHead.toCharArray();
            byte[] extHead = new byte[extHeadLength];
            // Each pair of hex characters becomes one byte, high nibble first. The 48 characters
            // therefore give extHeadLength = 24.
            for (int i = 0; i < extHeadLength; i++) {
                int pos = i * 2;
                extHead[i] = (byte) (HexConverter.hexCharToValue(hexChars[pos]) << 4
                        | HexConverter.hexCharToValue(hexChars[pos + 1]));
            }

            // 转换为大端RGB565数据
            DialUtils dialUtils = DialUtils.getInstance();
            int bitmapWidth = canvasBitmap.getWidth();
            int pixelCount = canvasBitmap.getHeight() * bitmapWidth;
            int[] pixels = new int[pixelCount];
            canvasBitmap.getPixels(pixels, 0, canvasBitmap.getWidth(), 0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight());
            byte[] colorData = new byte[pixelCount * 2];
            // Example: a pixel whose RGB565 value is 0xF800 is stored as 0xF8 at the even index
            // and 0x00 after it.
            for (int i = 0; i < pixelCount; i++) {
                int rgb565 = DialUtils.toRgb565(pixels[i]);
                int pos = i * 2;
                colorData[pos + 1] = (byte) (rgb565 & 0xff);
                colorData[pos] = (byte) (rgb565 >> 8 & 0xff);
            }
            byte[] fileByte;

            // fileByte holds the encoded data when compression is on. Its length is
            // the starting value of PicDataConfigNewSize.
            if(isSupportsCompress){
                // Compresses the big-endian RGB565 data for the full width and height of the
                // composited bitmap.
                byte[] compressData = DialUtils.encodePixels(canvasBitmap.getWidth(), canvasBitmap.getHeight(),colorData);
                fileByte = compressData;
            }else {
                fileByte = colorData;
            }

            DialFileData dialFileData = new DialFileData();
            byte[] readBinStringData = fileBinByte;
            DialUtils.log(" 解析bin得出readBinStringData.length ="+readBinStringData.length);
            int count = 0;
            //读取图片配置
            for (int i = 0; i < readBinStringData.length / 24; i++) {
                byte[] readBinHead = new byte[2];
                System.arraycopy(readBinStringData, i * 24, readBinHead, 0, readBinHead.length);

                int blockNumber = ((readBinHead[0] << 8) & 0xff00) | (readBinHead[1] & 0xff);

                if (blockNumber == 0x0000 && i > 1) {
                    DialUtils.log("跳出循环 count ="+i);
                    count = i;
                    break;
                }
            }
            ArrayList<WatchFaceFrameHeader> frameHeaders = new ArrayList<>();
            ArrayList<DialBlock> blocks = new ArrayList<>();
            ArrayList<DialPicData> picDataList = new ArrayList<>();
            int index = 0;
            //图片配置结合
            for (int i = 0; i < count; i++) {
                byte[] thisFrame = new byte[24];
                System.arraycopy(readBinStringData, i * 24, thisFrame, 0, thisFrame.length);

                if(i == 0){
                    // Keeps the raw frame array itself, because the new picDataSize is later
                    // written into these bytes at offset 4.
                    dialFileData.headerBytes = thisFrame;
                    DialFileHeader dialFileHeader = new DialFileHeader();
                    //Binary-File-Header
                    byte[] dialMagic = dialFileHeader.magic;
                    System.arraycopy(thisFrame, 0, dialMagic, 0, dialMagic.length);

                    byte[] picDataSize = dialFileHeader.picDataSize;
                    System.arraycopy(thisFrame, 4, picDataSize, 0, picDataSize.length);

                    byte[] version = dialFileHeader.version;
                    System.arraycopy(thisFrame, 8, version, 0, version.length);

                    byte[] screenWidth = dialFileHeader.screenWidth;
                    System.arraycopy(thisFrame, 12, screenWidth, 0, screenWidth.length);

                    byte[] screenHeight = dialFileHeader.screenHeight;
                    System.arraycopy(thisFrame, 14, screenHeight, 0, screenHeight.length);

                    byte[] shape = dialFileHeader.shape;
                    System.arraycopy(thisFrame, 16, shape, 0, shape.length);

                    byte[] colorDepth = dialFileHeader.colorDepth;
                    System.arraycopy(thisFrame, 17, colorDepth, 0, colorDepth.length);

                    byte[] compressFlag = dialFileHeader.compressFlag;
                    System.arraycopy(thisFrame, 18, compressFlag, 0, compressFlag.length);

                    byte[] reserved = dialFileHeader.reserved;
                    System.arraycopy(thisFrame, 19, reserved, 0, reserved.length);
                    dialFileData.fileHeader = dialFileHeader;
                } else {
                    WatchFaceFrameHeader readConfig = new WatchFaceFrameHeader();
                    byte[] type = readConfig.type;
                    System.arraycopy(thisFrame, 0, type, 0, type.length);

                    byte[] width = readConfig.width;
                    System.arraycopy(thisFrame, 2, width, 0, width.length);

                    byte[] address = readConfig.address;
                    System.arraycopy(thisFrame, 4, address, 0, address.length);

                    byte[] height = readConfig.height;
                    System.arraycopy(thisFrame, 8, height, 0, height.length);

                    byte[] x = readConfig.x;
                    System.arraycopy(thisFrame, 10, x, 0, x.length);

                    byte[] y = readConfig.y;
                    System.arraycopy(thisFrame, 12, y, 0, y.length);

                    byte[] reserved = readConfig.reserved;
                    System.arraycopy(thisFrame, 14, reserved, 0, reserved.length);

                    byte[] cf = readConfig.flagA;
                    System.arraycopy(thisFrame, 16, cf, 0, cf.length);

                    byte[] cp = readConfig.flagB;
                    System.arraycopy(thisFrame, 17, cp, 0, cp.length);
                    frameHeaders.add(readConfig);

                    // The block keeps the same thisFrame array. Later address changes are written
                    // into blocks.get(i).data at offset 4, the same place the frame holds its
                    // address.
                    DialBlock dialBlock = new DialBlock(DialUtils.toIntLe(readConfig.type),thisFrame);
                    blocks.add(dialBlock);
                    //解析返回的数据 获得必要的地址信息等
                    int def = (thisFrame[3] << 8) & 0xff00;
                    int eee = def | (thisFrame[2] & 0xff);

                    int ddd = (thisFrame[9] << 8) & 0xff00;
                    int mmm = ddd | (thisFrame[8] & 0xff);

                    int forCount = thisFrame[16] & 0xff;

                    int type_ = ((thisFrame[1] << 8) & 0xff00) | (thisFrame[0] & 0xff);
                    // 支持压缩时，以下类型之外的图片数据按带长度的分段读取
                    boolean isPic = false;
                    if(isSupportsCompress){
                        // The ranges join to types 1–3, 35–46 and 52–70, which keep fixed-size raw
                        // images. When compression is on, every other type, such as 4 or 17, is
                        // read as length-prefixed segments.
                        if(!( ((type_ >= 1) && (type_ <= 3)) ||
                                ((type_ >= 35) && (type_ <= 37)) ||
                                ((type_ >= 38) && (type_ <= 42)) ||
                                ((type_ >= 43) && (type_ <= 46)) ||
                                ((type_ >= 52) && (type_ <= 56)) ||
                                ((type_ >= 57) && (type_ <= 70))
                        )){
                            isPic = true;
                        }
                    }
                    int address_int = DialUtils.toIntBe(readConfig.address);
                    // The first layer sets index to the start of the data area. Every later layer
                    // reads on from the current index, unless it shares an address with an earlier
                    // layer.
                    if(i != 1){
                        boolean isSameAddr = false;
                        // Checks only earlier layers, because size − 1 leaves out the header just
                        // added. picDataList.get(k) matches header k because every earlier layer
                        // added exactly one entry to each list.
                        for (int k = 0; k < frameHeaders.size() -1; k++) {
                            if(Arrays.equals(readConfig.address, frameHeaders.get(k).address)){
                                // A repeated address reuses the earlier data entry and consumes no
                                // bytes, so index does not move.
                                picDataList.add(picDataList.get(k));

                                StringBuilder builder = new StringBuilder("判断地址是否相同，相同不处理 ");
                                builder.append(index);
                                builder.append(",");
                                builder.append(address_int).append(",compressPicType =").append(type_).append(",k =");
                                DialUtils.log(builder.append(k).toString());

                                isSameAddr = true;
                                break;
                            }
                        }
                        DialUtils.log("isSameAddr = "+isSameAddr);
                        if(!isSameAddr){
                            int dataSize;
                            // Each segment starts with a 4-byte big-endian length, and dataSize
                            // adds length + 4 for each one. For example, segment lengths 100 and
                            // 50 give 104, then 104 + 54 = 158.
                            if(isPic){
                                dataSize = 0;
                                for (int j = 0; j < forCount; j++) {
                                    byte[] readBmpdata = new byte[4];
                                    System.arraycopy(readBinStringData, index + dataSize, readBmpdata, 0, 4);
                                    if (j == 0) {
                                        dataSize = DialUtils.toIntBe(readBmpdata) + 4;
                                    } else {
                                        dataSize = DialUtils.toIntBe(readBmpdata) + 4 + dataSize;
                                    }
                                }
                            }else {
                                // Raw images take width × height × 2 bytes each. For example, 20 ×
                                // 30 with forCount 10 gives 12000 bytes.
                                dataSize = (eee * mmm * 2) * forCount;
                            }

                            //数据块
                            byte[] HexData = new byte[dataSize];
                            System.arraycopy(readBinStringData, index, HexData, 0, HexData.length);
                            index += HexData.length;

                            DialPicData dialPicData = new DialPicData(DialUtils.toIntLe(readConfig.type),HexData);
                            picDataList.add(dialPicData);
                        }
                    }else {
                        // 图片数据紧跟在所有配置帧之后
                        index = count * 24 + 2;
                        int dataSize;
                        if(isPic){
                            dataSize = 0;
                            for (int j = 0; j < forCount; j++) {
                                byte[] readBmpdata = new byte[4];
                                System.arraycopy(readBinStringData, index + dataSize, readBmpdata, 0, 4);
                                if (j == 0) {
                                    dataSize = DialUtils.toIntBe(readBmpdata) + 4;
                                } else {
                                    dataSize = DialUtils.toIntBe(readBmpdata) + 4 + dataSize;
                                }
                            }
                        }else {
                            dataSize = (eee * mmm * 2) * forCount;
                        }
                        //数据块
                        byte[] HexData = new byte[dataSize];
                        System.arraycopy(readBinStringData, index, HexData, 0, HexData.length);

                        DialPicData dialPicData = new DialPicData(DialUtils.toIntLe(readConfig.type),HexData);
                        picDataList.add(dialPicData);

                        index += HexData.length;
                    }

                }
            }

            dialFileData.frameHeaders = frameHeaders;
            dialFileData.blocks = blocks;
            dialFileData.picDataList = picDataList;
            boolean isType = false;
            // In the replace path the old block's length is subtracted, so this becomes the change
            // in size. For example, a new block of 5000 bytes replacing 3000 gives +2000. In the
            // insert path it stays the full new length.
            int PicDataConfigNewSize = fileByte.length;

            byte[] dataType = new byte[2];
            System.arraycopy(extHead, 0, dataType, 0, dataType.length);
            // The template's first two bytes, read little-endian, give the type number used both
            // to find a match and to order layers.
            int type = DialUtils.toIntLe(dataType);
            DialUtils.log(" typeByteNew ="+Arrays.toString(dataType));
            for (int i = 0; i < frameHeaders.size(); i++) {
                // Replace path: the first layer whose type bytes equal the template's type gets
                // the new image.
                if(Arrays.equals(dataType,frameHeaders.get(i).type)){
                    PicDataConfigNewSize -= picDataList.get(i).data.length;

                    //修改picDataSize
                    byte[] picDataSize = dialFileData.fileHeader.picDataSize;
                    // Bytes 4 to 7 of the raw header become the old picDataSize plus the size
                    // change.
                    System.arraycopy(
                            DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(picDataSize) + PicDataConfigNewSize))),
                            0, dialFileData.headerBytes, 4, picDataSize.length);

                    //编辑configHead
                    System.arraycopy(frameHeaders.get(i).address, 0, extHead, 4, frameHeaders.get(i).address.length);
                    System.arraycopy(frameHeaders.get(i).width, 0, extHead, 2, frameHeaders.get(i).width.length);
                    System.arraycopy(frameHeaders.get(i).height, 0, extHead, 8, frameHeaders.get(i).height.length);

                    byte[] oldAddress = frameHeaders.get(i).address;
                    System.arraycopy(
                            DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(oldAddress) + PicDataConfigNewSize))),
                            0, blocks.get(i).data, 4, oldAddress.length);

                    //修改picDataConfig
                    WatchFaceFrameHeader readConfig = new WatchFaceFrameHeader();
                    System.arraycopy(extHead, 0, readConfig.type, 0, readConfig.type.length);
                    System.arraycopy(extHead, 2, readConfig.width, 0, readConfig.width.length);
                    System.arraycopy(extHead, 4, readConfig.address, 0, readConfig.address.length);
                    System.arraycopy(extHead, 8, readConfig.height, 0, readConfig.height.length);
                    System.arraycopy(extHead, 10, readConfig.x, 0, readConfig.x.length);
                    System.arraycopy(extHead, 12, readConfig.y, 0, readConfig.y.length);
                    System.arraycopy(extHead, 14, readConfig.reserved, 0, readConfig.reserved.length);
                    System.arraycopy(extHead, 16, readConfig.flagA, 0, readConfig.flagA.length);
                    System.arraycopy(extHead, 17, readConfig.flagB, 0, readConfig.flagB.length);
                    frameHeaders.set(i, readConfig);

                    //编辑blocksBlocks
                    DialBlock dialBlock = new DialBlock(DialUtils.toIntLe(readConfig.type),extHead);
                    blocks.set(i,dialBlock);

                    //编辑图片数据
                    DialPicData dialPicData = new DialPicData(DialUtils.toIntLe(readConfig.type),fileByte);
                    picDataList.set(i,dialPicData);

                    dialFileData.frameHeaders = frameHeaders;
                    dialFileData.blocks = blocks;
                    dialFileData.picDataList = picDataList;

                    //后面类型的地址后移
                    for (int j = 0; j < frameHeaders.size(); j++) {
                        if (DialUtils.toIntLe(frameHeaders.get(j).type) > type) {
                            byte[] address_ = frameHeaders.get(j).address;
                            System.arraycopy(
                                    DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(address_) + PicDataConfigNewSize))),
                                    0, blocks.get(j).data, 4, address_.length);
                            frameHeaders.get(j).address = DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(address_) + PicDataConfigNewSize)));
                        }
                    }

                    isType = true;

                    break;
                }
            }
            // Insert path: the header's picDataSize grows by one new 24-byte frame plus the full
            // length of the new image data.
            if(!isType){
                DialUtils.log("不存在相同的类型，需要插入");
                byte[] picDataSize = dialFileData.fileHeader.picDataSize;
                System.arraycopy(
                        DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(picDataSize) + extHeadLength + PicDataConfigNewSize))),
                        0, dialFileData.headerBytes, 4, picDataSize.length);

                for (int i = 0; i < frameHeaders.size(); i++) {
                    int type_ = DialUtils.toIntLe(frameHeaders.get(i).type);
                    DialUtils.log(" type ="+type_);
                    // The new layer goes in front of the first layer with a larger type and takes
                    // that layer's address, because the new data starts where that layer's data
                    // used to start.
                    if (type_ > type) {
                        System.arraycopy(frameHeaders.get(i).address, 0, extHead, 4, frameHeaders.get(i).address.length);

                        //修改picDataConfig
                        WatchFaceFrameHeader readConfig = new WatchFaceFrameHeader();
                        System.arraycopy(extHead, 0, readConfig.type, 0, readConfig.type.length);
                        System.arraycopy(extHead, 2, readConfig.width, 0, readConfig.width.length);
                        System.arraycopy(extHead, 4, readConfig.address, 0, readConfig.address.length);
                        System.arraycopy(extHead, 8, readConfig.height, 0, readConfig.height.length);
                        System.arraycopy(extHead, 10, readConfig.x, 0, readConfig.x.length);
                        System.arraycopy(extHead, 12, readConfig.y, 0, readConfig.y.length);
                        System.arraycopy(extHead, 14, readConfig.reserved, 0, readConfig.reserved.length);
                        System.arraycopy(extHead, 16, readConfig.flagA, 0, readConfig.flagA.length);
                        System.arraycopy(extHead, 17, readConfig.flagB, 0, readConfig.flagB.length);
                        frameHeaders.add(i, readConfig);

                        //编辑blocksBlocks
                        DialBlock dialBlock = new DialBlock(DialUtils.toIntLe(readConfig.type),extHead);
                        blocks.add(i,dialBlock);

                        //编辑图片数据
                        DialPicData dialPicData = new DialPicData(DialUtils.toIntLe(readConfig.type),fileByte);
                        picDataList.add(i,dialPicData);

                        dialFileData.frameHeaders = frameHeaders;
                        dialFileData.blocks = blocks;
                        dialFileData.picDataList = picDataList;

                        break;
                    }else if(i == frameHeaders.size() - 1 && type > type_){
                        DialUtils.log(" 全部比type大，插入到后面的情况");
                        byte[] lastAddress = frameHeaders.get(i).address;
                        int lastPicLength = picDataList.get(picDataList.size() - 1).data.length;
                        System.arraycopy(
                                DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(lastAddress) + extHeadLength + lastPicLength))),
                                0, extHead, 4, lastAddress.length);
                        DialUtils.log(" 全部比type大，插入到后面的情况 " + extHeadLength + "," + lastPicLength);

                        WatchFaceFrameHeader readConfig = new WatchFaceFrameHeader();
                        System.arraycopy(extHead, 0, readConfig.type, 0, readConfig.type.length);
                        System.arraycopy(extHead, 2, readConfig.width, 0, readConfig.width.length);
                        System.arraycopy(extHead, 4, readConfig.address, 0, readConfig.address.length);
                        System.arraycopy(extHead, 8, readConfig.height, 0, readConfig.height.length);
                        System.arraycopy(extHead, 10, readConfig.x, 0, readConfig.x.length);
                        System.arraycopy(extHead, 12, readConfig.y, 0, readConfig.y.length);
                        System.arraycopy(extHead, 14, readConfig.reserved, 0, readConfig.reserved.length);
                        System.arraycopy(extHead, 16, readConfig.flagA, 0, readConfig.flagA.length);
                        System.arraycopy(extHead, 17, readConfig.flagB, 0, readConfig.flagB.length);
                        frameHeaders.add(readConfig);

                        DialBlock dialBlock = new DialBlock(DialUtils.toIntLe(readConfig.type),extHead);
                        blocks.add(dialBlock);

                        DialPicData dialPicData = new DialPicData(DialUtils.toIntLe(readConfig.type),fileByte);
                        picDataList.add(dialPicData);

                        dialFileData.frameHeaders = frameHeaders;
                        dialFileData.blocks = blocks;
                        dialFileData.picDataList = picDataList;
                        DialUtils.log(" 全部比type大，插入到后面的情况 "
                                + Arrays.toString(readConfig.address) + "," + Arrays.toString(lastAddress));
                        break;
                    }
                }

                //更新表盘索引
                for (int i = 0; i < frameHeaders.size(); i++) {
                    int type_ = DialUtils.toIntLe(frameHeaders.get(i).type);
                    if (type_ < type) {
                        byte[] address_ = frameHeaders.get(i).address;
                        System.arraycopy(
                                DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(address_) + extHeadLength))),
                                0, blocks.get(i).data, 4, address_.length);
                        frameHeaders.get(i).address = DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(address_) + extHeadLength)));
                    } else if (type_ > type) {
                        byte[] address_ = frameHeaders.get(i).address;
                        System.arraycopy(
                                DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(address_) + extHeadLength + PicDataConfigNewSize))),
                                0, blocks.get(i).data, 4, address_.length);
                        frameHeaders.get(i).address = DialUtils.intToBytes(DialUtils.toIntBe(DialUtils.intToBytes(DialUtils.toIntBe(address_) + extHeadLength + PicDataConfigNewSize)));
                    }
                }
            } else {
                DialUtils.log("已存在相同的类型，替换更新");
            }

            // Serialises the header, frames and data. The checksum is then computed over all of it
            // and written at bytes 8 to 11 of the file.
            byte[] all = DialUtils.buildFileBytes(dialFileData);
            DialUtils.log(" 66all.length ="+all.length+"，PicDataConfigNewSize ="+PicDataConfigNewSize);
            //写入校验值
            int newCRC = dialUtils.checksum(all);
            byte[] intToBytes = DialUtils.intToBytes(newCRC);
            int beCRC = DialUtils.toIntBe(intToBytes);
            intToBytes = DialUtils.intToBytes(beCRC);
            System.arraycopy(intToBytes, 0, all, 8, 4);

            //保存待发送数据
            WatchFaceDataManager.getInstance().pendingData = all;
            DialUtils.log("最终发送的1 ="+all.length+",isSupportsCompress = "+isSupportsCompress);
        }
        return success;
    }

    /**send*/
    public static boolean sendDialData(){
        // Sends only non-empty pending data. It then sets pendingData to an empty array, so a
        // second call returns false until packDialData runs again.
        boolean isSendDial = false;
        byte[] pendingData = WatchFaceDataManager.getInstance().pendingData;
        if (pendingData != null && pendingData.length > 0) {
            WriteCommandToBLE.getInstance().sendOnlineDialData(WatchFaceDataManager.getInstance().pendingData);
            DialUtils.log("最终发送的2 ="+WatchFaceDataManager.getInstance().pendingData.length);
            WatchFaceDataManager.getInstance().pendingData = new byte[0];
            isSendDial = true;
        }
        return isSendDial;
    }

    /**
     * Keeps only configs whose shape and size string match the stored watch shape and resolution,
     * which default to 2 and "240*240" when unset. A null list returns an empty list.
     */
    public static ArrayList getLocalWatchFaces(List<DialConfig> appLocalCustomWatchFaceInfos) {
        List<WatchFaceOrder> AppLocalWatchFace = new ArrayList<>();
        if (appLocalCustomWatchFaceInfos == null) {
            Logger2.info("appLocalCustomWatchFaceInfos == null");
            return (ArrayList) AppLocalWatchFace;
        }
        String dpi = (String) PreferenceHelper.getInstance().readValue("240*240","resolution_width_height");
        int watchFaceShape = PreferenceHelper.getInstance().getInt(2,"watch_face_shape_type");
        Logger2.info("getAppLocalWatchFace watchFaceShapeType ="+ watchFaceShape +",dpi ="+dpi);
        for (int j = 0; j < appLocalCustomWatchFaceInfos.size(); j++) {
            DialConfig appLocalCustomWatchFaceInfo = appLocalCustomWatchFaceInfos.get(j);
            int shape = appLocalCustomWatchFaceInfo.shape;
            String dpi_ = appLocalCustomWatchFaceInfo.size;
            String abPath = appLocalCustomWatchFaceInfo.resourcePath;
            if((watchFaceShape == shape) && (dpi.equals(dpi_))){
                // Sets folderDial to each matching path before loadDefaultBitmap is called. A
                // config is kept only when that call returns a non-null bitmap. After the loop,
                // folderDial holds the last matching path.
                WatchFaceDataManager.getInstance().folderDial = abPath;

                WatchFaceOrder watchFaceInfo = new WatchFaceOrder();
                watchFaceInfo.text = abPath;
                watchFaceInfo.level = watchFaceShape;
                try {
                    if(WatchFaceDataManager.getInstance().loadDefaultBitmap() != null){
                        AppLocalWatchFace.add(watchFaceInfo);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger2.info("AppLocalWatchFace.size() ="+AppLocalWatchFace.size());
        return (ArrayList) AppLocalWatchFace;
    }
}
