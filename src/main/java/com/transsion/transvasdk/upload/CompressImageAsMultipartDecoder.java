/*
 * Decodes an image stream for Glide into a file on disk, wrapped as a multipart form part named
 * "file". The file is either a byte copy of the original or a downscaled bitmap re-encoded by this
 * class. handles() checks optional media-type and minimum-size rules from the
 * CompressDecoderOption carried in the Options. decode() then runs compressInputStream, which may
 * back the stream up to a file and reads the image bounds. It either copies the original through
 * handleIfOriginalEligible, or decodes through getScaledBitmap and writes through compress, which
 * can search lower qualities to meet a size limit. Both entry points can raise the calling
 * thread's priority; a per-thread ThreadLocal keeps the value that decode restores in its finally
 * block.
 */
package com.transsion.transvasdk.upload;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Process;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;
import com.transsion.transvasdk.report.TaskReport;

import dfu.pack.LogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Glide ResourceDecoder from InputStream to CompressImageOutput; the only instance state is the
 * Application, so every per-call setting comes from the Options passed to each call.
 */
public class CompressImageAsMultipartDecoder implements ResourceDecoder<InputStream, CompressImageOutput> {

    /**
     * TAG is used for logcat and the isLoggable check, while PREFIX_TAG prefixes every Trace
     * section name so the sections of this decoder group together in a trace.
     */
    private static final String TAG = "CompressImageDecoder", PREFIX_TAG = "CprsImgDecoder";
    /**
     * Read once when the class loads, so a log level changed later is not picked up by this flag.
     */
    private static final boolean DEBUG = Log.isLoggable(TAG, Log.DEBUG);
    /**
     * Priority each thread had before this decoder first raised it; it stays null until
     * raiseThreadPriority records it and is never cleared, so later raises on the same thread keep
     * the first recorded value.
     */
    private static final ThreadLocal<Integer> originalThreadPriority = ThreadLocal.withInitial(CompressImageAsMultipartDecoder::initialThreadPriority);
    /**
     * Supplies the ThreadLocal's initial value; null means nothing has been recorded for the
     * thread yet.
     */
    static Integer initialThreadPriority() {
        return null;
    }
    /**
     * Used to reach the Glide singleton and to find the default save directory.
     */
    private final Application application;

    public CompressImageAsMultipartDecoder(Application application) {
        this.application = application;
    }

    /**
     * The priority is raised only when the option asks for highPriority, and the finally block
     * restores the recorded priority even when decoding throws or returns null.
     */
    @Override
    @Nullable
    public Resource<CompressImageOutput> decode(@NonNull InputStream source, int requestWidth, int requestHeight,
                                         @NonNull Options logFormat) throws IOException {
        try {
            // May be null; raiseThreadPriority then returns without touching the thread.
            CompressDecoderOption compressDecoderOption = logFormat.get(CompressDecoderOption.OPTION_COMPRESSED);
            raiseThreadPriority(compressDecoderOption);
            return realDecode(source, requestWidth, requestHeight, logFormat);
        } finally {
            resetThreadPriority();
        }
    }

    /**
     * A failure while compressing is stored on the option's outputThrowable before it is rethrown,
     * so the caller that built the options can read the cause; a null file from
     * compressInputStream yields a null resource.
     */
    private Resource<CompressImageOutput> realDecode(@NonNull InputStream source, int requestWidth, int requestHeight,
                                                  @NonNull Options options) throws IOException {
        long start = SystemClock.elapsedRealtime();
        File file;
        try {
            Trace.beginSection(PREFIX_TAG + ".cprsInputStream");
            file = compressInputStream(source, requestWidth, requestHeight, options);
        } catch (Exception e) {
            CompressDecoderOption compressDecoderOption = options.get(CompressDecoderOption.OPTION_COMPRESSED);
            if (compressDecoderOption != null) {
                compressDecoderOption.outputThrowable = e;
            }
            throw e;
        } finally {
            Trace.endSection();
        }
        if (DEBUG)
            Log.d(TAG, "realDecode()-> compress input stream" + " cost " + (SystemClock.elapsedRealtime() - start) + "ms");
        // compressInputStream returns null when the bitmap cannot be decoded or the encoded write
        // fails.
        if (file == null) {
            return null;
        }
        // okhttp reads the file when the body is written, so the file must still exist on disk
        // when the request is sent.
        RequestBody body = RequestBody.create(file, MediaType.get("multipart/form-data"));
        // The form field is "file" and the part's filename is the output's name, such as
        // "compressed-<name>.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        CompressImageOutput result = new CompressImageOutput(part, file);
        // Each accessor returns the same CompressImageOutput built above.
        return new Resource<CompressImageOutput>() {
            @Override
            @NonNull
            public Class<CompressImageOutput> getResourceClass() {
                return CompressImageOutput.class;
            }

            @Override
            public @NonNull CompressImageOutput get() {
                return result;
            }

            @Override
            public int getSize() {
                // Reports the size of the file on disk, not the memory held by the output object.
                return (int) file.length();
            }

            // Empty, so recycling the resource leaves the output file on disk.
            @Override
            public void recycle() {

            }
        };
    }

    /**
     * Returns true when this thread is now running at THREAD_PRIORITY_VIDEO (-10) because of this
     * decoder, now or earlier. Lower values mean higher priority. Example: a thread at 10 is set
     * to -10, 10 is recorded, and true is returned; a later call finds -10 with 10 recorded and
     * returns true without change; a thread already at -16 with nothing recorded returns false.
     */
    private boolean raiseThreadPriority(@Nullable CompressDecoderOption compressDecoderOption) {
        if (compressDecoderOption == null || !compressDecoderOption.highPriority) {
            return false;
        }

        ThreadLocal<Integer> localPriority = originalThreadPriority;
        Integer localThreadOriginalPriority = localPriority.get();
        int tid = Process.myTid();
        int preThreadPriority = Process.getThreadPriority(tid);
        // A thread already at VIDEO priority or higher is never lowered.
        if (preThreadPriority <= Process.THREAD_PRIORITY_VIDEO) {
            if (localThreadOriginalPriority == null || localThreadOriginalPriority == preThreadPriority) {
                return false;
            }
            if (DEBUG)
                Log.d(TAG, "raiseThreadPriority() -> has been raised to " + Process.getThreadPriority(tid));
            return true;
        }
        // setThreadPriority(int) acts on the calling thread, which is the same thread whose
        // ThreadLocal slot is updated below.
        Process.setThreadPriority(Process.THREAD_PRIORITY_VIDEO);
        // Only the first raise on a thread records the value, so an already-raised priority is
        // never stored as the original.
        if (localThreadOriginalPriority == null) {
            localPriority.set(preThreadPriority);
        }
        if (DEBUG)
            Log.d(TAG, "raiseThreadPriority() -> " + "localThreadOriginalPriority = " + localThreadOriginalPriority + " , pre = " + preThreadPriority + " , after = " + Process.getThreadPriority(tid));
        return true;
    }

    /**
     * Restores the priority recorded for this thread and does nothing if none was ever recorded;
     * the record is kept, so every later reset on this thread sets the same value again.
     */
    private void resetThreadPriority() {
        Integer preThreadPriority = originalThreadPriority.get();
        if (preThreadPriority == null) {
            return;
        }

        Process.setThreadPriority(preThreadPriority);
        if (DEBUG)
            Log.d(TAG, "resetThreadPriority() -> preThreadPriority = " + preThreadPriority);
    }

    /**
     * The source stream is read either once into a backup file or, with no backup, counted,
     * bounds-parsed and rewound. The bounds then decide between copying the original and decoding
     * a scaled bitmap for re-encoding.
     */
    @Nullable
    private File compressInputStream(@NonNull InputStream inputStream, int requestWidth, int requestHeight, @NonNull Options options) throws IOException {
        CompressDecoderOption compressDecoderOption = options.get(CompressDecoderOption.OPTION_COMPRESSED);
        // Without a fileDir no backup is made, and every later read comes from the source stream
        // itself.
        File saveDir = compressDecoderOption == null ? null : compressDecoderOption.fileDir;
        Glide glide = Glide.get(application);
        // One base name ties the files together: the backup is "original-<name>.jpg" and the
        // output is "compressed-<name><suffix>".
        String fileName = CompressDecoderOption.formatFileName();
        long start = SystemClock.elapsedRealtime();
        File bbsBackupFile;
        try {
            Trace.beginSection(PREFIX_TAG + ".backupOriginalFile");
            // After a backup the source stream sits at its end, which is why later reads use the
            // file whenever it is non-null.
            bbsBackupFile = backupOriginalFile(inputStream, glide, saveDir, fileName);
        } finally {
            Trace.endSection();
        }
        if (DEBUG)
            Log.d(TAG, "compressInputStream() -> backupOriginalFile cost " + (SystemClock.elapsedRealtime() - start) + "ms");
        start = SystemClock.elapsedRealtime();
        BitmapFactory.Options parseOptions = new BitmapFactory.Options();
        // Bounds-only decode allocates no pixels; it only fills outWidth, outHeight, outMimeType
        // and outConfig, which the later steps read.
        parseOptions.inJustDecodeBounds = true;
        long originalFileLength = 0;
        if (bbsBackupFile != null) {
            try {
                Trace.beginSection(PREFIX_TAG + ".fileParseSize");
                // With a backup the original length is simply the file size, so the stream does
                // not need to be counted.
                originalFileLength = bbsBackupFile.length();
                try (FileInputStream fileInputStream = new FileInputStream(bbsBackupFile)) {
                    BitmapFactory.decodeStream(fileInputStream, null, parseOptions);
                }
            } finally {
                Trace.endSection();
            }
        } else {
            try {
                Trace.beginSection(PREFIX_TAG + ".sourceParseSize");
                // The stream is read to its end to count the original length, then reset to its
                // start for the bounds parse.
                inputStream.mark(Integer.MAX_VALUE);
                // The source must support mark and reset over the whole image, since it is read to
                // its end and then rewound twice.
                byte[] buffer = new byte[64 * 1024];
                for (int len; (len = inputStream.read(buffer)) != -1; ) {
                    originalFileLength += len;
                }
                inputStream.reset();
                BitmapFactory.decodeStream(inputStream, null, parseOptions);
                // The second reset puts the stream back at its first byte for copyOriginalStream
                // or the full decode.
                inputStream.reset();
            } finally {
                Trace.endSection();
            }
        }
        if (DEBUG)
            Log.d(TAG, "compressInputStream() -> decode stream from " + (bbsBackupFile == null ? "sourceStream" : "fileStream") + " cost " + (SystemClock.elapsedRealtime() - start) + "ms");


        start = SystemClock.elapsedRealtime();
        File outputFile;
        try {
            Trace.beginSection(PREFIX_TAG + ".handleIfOriginalEligible");
            // A non-null result means the original bytes were copied as they are, and no bitmap is
            // decoded at all.
            outputFile = handleIfOriginalEligible(requestWidth, requestHeight, parseOptions, glide, bbsBackupFile,
                    inputStream, originalFileLength, compressDecoderOption, fileName);
        } finally {
            Trace.endSection();
        }
        if (DEBUG)
            Log.d(TAG, "compressInputStream() -> handleIfOriginalEligible cost " + (SystemClock.elapsedRealtime() - start) + "ms");
        if (outputFile != null) {
            return outputFile;
        }
        start = SystemClock.elapsedRealtime();
        Bitmap bitmap;
        // The same Glide pool supplies the reuse bitmap in getScaledBitmap and takes back the
        // final bitmap below.
        BitmapPool bitmapPool = glide.getBitmapPool();
        try {
            Trace.beginSection(PREFIX_TAG + ".getScaledBitmap");
            bitmap = getScaledBitmap(requestWidth, requestHeight, parseOptions, bitmapPool, bbsBackupFile, inputStream);
        } finally {
            Trace.endSection();
        }
        if (DEBUG)
            Log.d(TAG, "compressInputStream() -> getScaledBitmap cost " + (SystemClock.elapsedRealtime() - start) + "ms");
        // A failed decode propagates as null, which realDecode turns into a null resource.
        if (bitmap == null) {
            return null;
        }
        CompressDecoderOption.Constraint constraint = null;
        start = SystemClock.elapsedRealtime();
        if (compressDecoderOption != null) {
            constraint = compressDecoderOption.constraint;
        }
        try {
            Trace.beginSection(PREFIX_TAG + ".compress");
            // The format comes from the option first, then from a quality constraint, the source
            // MIME type and the bitmap's alpha.
            Bitmap.CompressFormat compressFormat = getCompressFormat(bitmap, compressDecoderOption, parseOptions.outMimeType);
            File file = getCompressOutputFileByCompressFormat(compressDecoderOption, compressFormat, fileName);
            // On false, outputFile stays null and the method returns null, even though a partly
            // written file may exist at that path.
            boolean compress = compress(bitmap, constraint, file, compressFormat);
            if (compress) {
                outputFile = file;
            }
            // The bitmap goes back to Glide's pool once it is encoded, and it must not be used
            // after this call.
            bitmapPool.put(bitmap);
        } finally {
            Trace.endSection();
        }
        if (DEBUG)
            Log.d(TAG, "compressInputStream() -> recycle bitmap. " + "constraint = " + constraint
                    + " , outputFile = " + (outputFile == null ? "null" : outputFile.getAbsolutePath())
                    + " , outputFile size = " + (outputFile == null ? 0 : outputFile.length())
                    + " , compress cost " + (SystemClock.elapsedRealtime() - start) + "ms");
        return outputFile;
    }

    /**
     * Copies the whole stream into "original-<name>.jpg" in saveDir; the ".jpg" suffix is used
     * whatever the real format is. Returns null when there is no directory or it cannot be made,
     * and leaves the stream at its end. An IOException while writing propagates after the buffer
     * is returned to the pool.
     */
    @Nullable
    private File backupOriginalFile(@NonNull InputStream inputStream, Glide glide, File saveDir, String fileName) throws IOException {
        if (saveDir == null) {
            return null;
        }
        if (!mkDir(saveDir)) {
            return null;
        }
        File backupFile = new File(saveDir, "original-" + fileName + ".jpg");
        ArrayPool arrayPool = glide.getArrayPool();
        // The loop reads up to buffer.length, so a pooled array larger than 64 KiB is used in
        // full.
        byte[] buffer = arrayPool.get(64 * 1024, byte[].class);
        try (FileOutputStream outputStream = new FileOutputStream(backupFile)) {
            int len;
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } finally {
            arrayPool.put(buffer);
        }
        return backupFile;

    }

    /**
     * Returns the copied original when it already meets the constraint, the requested size and the
     * requested format; null tells the caller to decode and re-encode instead.
     */
    @Nullable
    private File handleIfOriginalEligible(int requestWidth, int requestHeight, BitmapFactory.Options parseOptions,
                                          Glide glide, File bbsBackupFile, @NonNull InputStream inputStream,
                                          long originalFileLength, CompressDecoderOption compressDecoderOption, String fileName) throws IOException {
        int originalWidth = parseOptions.outWidth;
        int originalHeight = parseOptions.outHeight;
        String outMimeType = parseOptions.outMimeType;
        Bitmap.Config outConfig = parseOptions.outConfig;
        CompressDecoderOption.Constraint constraint = null;
        Bitmap.CompressFormat compressFormat = null;
        if (compressDecoderOption != null) {
            constraint = compressDecoderOption.constraint;
            compressFormat = compressDecoderOption.compressFormat;
        }
        // SIZE_ORIGINAL on a side means that side has no bound; for example, a 1080x1920 image
        // with request 1080 by SIZE_ORIGINAL counts as in size.
        boolean originalInRequestedSize = (requestWidth == Target.SIZE_ORIGINAL || originalWidth <= requestWidth)
                && (requestHeight == Target.SIZE_ORIGINAL || originalHeight <= requestHeight);

        if (DEBUG)
            Log.d(TAG, "handleIfOriginalEligible()" + " -> request width = " + requestWidth + " , request height = "
                    + requestHeight + " , original width = " + originalWidth + " , original height = " + originalHeight
                    + " , outMimeType = " + outMimeType + " , outConfig = " + outConfig
                    + " , originalSize = " + originalFileLength + " , constraint = " + constraint + " , inSize = "
                    + originalInRequestedSize);
        // The resolution is recorded on every call, including calls that go on to re-encode.
        TaskReport.INSTANCE.record("origin_img_resolution_size", originalWidth + "*" + originalHeight);
        // Example: type 1 with value 500000 and an original of 300000 bytes passes, while value
        // 200000 returns null; type 2 with value 80 returns null, and any other constraint type
        // also returns null.
        if (constraint != null) {
            int constraintType = constraint.constraintType;
            // The original is only kept when a size limit (1) is already met or a quality (2) is at least 100.
            if ((constraintType != 1 || constraint.value < originalFileLength)
                    && (constraintType != 2 || constraint.value < 100)) {
                return null;
            }
        }
        // An oversized image, or one whose format differs from the requested one, falls through to
        // null and is re-encoded.
        if (originalInRequestedSize) {
            boolean sameFormat = isSameFormat(compressFormat, outMimeType);
            if (DEBUG)
                Log.d(TAG, "handleIfOriginalEligible() -> " + "sameFormat = " + sameFormat);
            if (sameFormat) {
                // The suffix follows the source MIME type, so an "image/png" source is copied to a
                // ".png" file.
                File file = getCompressOutputFileByMimeType(application, compressDecoderOption, outMimeType, fileName);
                // Copies from the backup file when there is one, otherwise from the source stream
                // that was rewound to its start.
                copyOriginalStream(glide, bbsBackupFile, inputStream, file);
                return file;
            }
        }
        return null;
    }

    /**
     * Closes the file stream it opens itself, but leaves the source stream open for its owner to
     * close.
     */
    private void copyOriginalStream(Glide glide, File bbsBackupFile, @NonNull InputStream inputStream, File outputFile) throws IOException {
        ArrayPool arrayPool = glide.getArrayPool();
        byte[] buffer = arrayPool.get(64 * 1024, byte[].class);
        FileInputStream fileInputStream = bbsBackupFile != null ? new FileInputStream(bbsBackupFile) : null;
        try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            InputStream copyStream = fileInputStream != null ? fileInputStream : inputStream;
            int len;
            while ((len = copyStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
            arrayPool.put(buffer);
        }
    }

    /**
     * A null requested format accepts any source. Otherwise the match is by substring of the MIME
     * type: "image/webp" with WEBP_LOSSY is true, and "image/gif" is false for any non-null
     * format.
     */
    private static boolean isSameFormat(Bitmap.CompressFormat compressFormat, String outMimeType) {
        if (compressFormat == null) {
            return true;
        }
        if (outMimeType == null) {
            return false;
        }
        if (outMimeType.contains("png")) {
            return compressFormat == Bitmap.CompressFormat.PNG;
        }
        if (outMimeType.contains("jpeg")) {
            return compressFormat == Bitmap.CompressFormat.JPEG;
        }
        if (outMimeType.contains("webp")) {
            return compressFormat == Bitmap.CompressFormat.WEBP_LOSSLESS
                    || compressFormat == Bitmap.CompressFormat.WEBP_LOSSY
                    || compressFormat == Bitmap.CompressFormat.WEBP;
        }
        return false;
    }


    /**
     * Decodes the image at a power-of-two sample size into a pooled bitmap, then fits it within
     * the capped request. Returns null when decoding yields nothing, and hands the pooled bitmap
     * back on every failure path shown.
     */
    @Nullable
    private Bitmap getScaledBitmap(int requestWidth, int requestHeight, BitmapFactory.Options parseOptions, BitmapPool bitmapPool,
                                   File bbsBackupFile, @NonNull InputStream inputStream) throws IOException {
        int originalWidth = parseOptions.outWidth;
        int originalHeight = parseOptions.outHeight;
        Bitmap.Config outConfig = parseOptions.outConfig;
        // SIZE_ORIGINAL or an oversized request is capped, so a request of SIZE_ORIGINAL by
        // SIZE_ORIGINAL becomes 2160x3840.
        if (requestWidth == Target.SIZE_ORIGINAL || requestWidth > MAX_REQUEST_WIDTH) {
            requestWidth = MAX_REQUEST_WIDTH;
        }
        if (requestHeight == Target.SIZE_ORIGINAL || requestHeight > MAX_REQUEST_HEIGHT) {
            requestHeight = MAX_REQUEST_HEIGHT;
        }

        int powerOfTwoSampleSize;
        // An image already inside the capped bounds is decoded at full size, and fitCenter is
        // skipped.
        boolean originalInRequestedSize = originalWidth <= requestWidth && originalHeight <= requestHeight;
        if (originalInRequestedSize) {
            if (DEBUG) {
                Log.d(TAG, "getScaledBitmap() -> in size");
            }
            powerOfTwoSampleSize = 1;
        } else {
            powerOfTwoSampleSize = calcSampleSize(originalWidth, originalHeight, requestWidth, requestHeight);
            // Computes the ceiling of original / sample as the expected decoded size used to pick
            // a pool bitmap; for example, 4001 at sample 2 gives 2000, which is raised to 2001.
            int requestedWidth = originalWidth / powerOfTwoSampleSize;
            if (requestedWidth * powerOfTwoSampleSize < originalWidth) {
                requestedWidth++;
            }
            originalWidth = requestedWidth;
            int requestedHeight = originalHeight / powerOfTwoSampleSize;
            if (requestedHeight * powerOfTwoSampleSize < originalHeight) {
                requestedHeight++;
            }
            originalHeight = requestedHeight;
            if (DEBUG)
                Log.d(TAG, "getScaledBitmap() -> requestedWidth = " + originalWidth + " , requestedHeight = " + originalHeight +
                        " , powerOfTwoSampleSize = " + powerOfTwoSampleSize);
        }

        long start = SystemClock.elapsedRealtime();
        // getDirty does not clear pixels, which is acceptable here because the full decode
        // overwrites them.
        Bitmap reusedBitmap = bitmapPool.getDirty(originalWidth, originalHeight, outConfig);
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = powerOfTwoSampleSize;
        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inBitmap = reusedBitmap;

        Bitmap bitmap;
        // The source stream is used only when there is no backup; it was rewound after the bounds
        // parse.
        if (bbsBackupFile == null) {
            try {
                Trace.beginSection(PREFIX_TAG + ".decodeSourceStream");
                bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
            } finally {
                Trace.endSection();
            }
        } else {
            try {
                Trace.beginSection(PREFIX_TAG + ".decodeFileStream");
                try (FileInputStream fileInputStream = new FileInputStream(bbsBackupFile)) {
                    bitmap = BitmapFactory.decodeStream(fileInputStream, null, decodeOptions);
                } catch (Exception e) {
                    // The pooled bitmap is handed back before rethrowing so the pool does not lose
                    // it.
                    bitmapPool.put(reusedBitmap);
                    throw e;
                }
            } finally {
                Trace.endSection();
            }
        }
        if (DEBUG)
            Log.d(TAG, "getScaledBitmap() -> decode " + (bbsBackupFile == null ? "source" : "file") + " stream cost " + (SystemClock.elapsedRealtime() - start) + "ms");


        // Decoding produced nothing, so the unused pooled bitmap goes back to the pool.
        if (bitmap == null) {
            if (DEBUG)
                Log.d(TAG, "getScaledBitmap() -> bitmap is null");
            bitmapPool.put(reusedBitmap);
            return null;
        }

        if (!originalInRequestedSize) {
            start = SystemClock.elapsedRealtime();
            Bitmap finalBitmap;
            try {
                Trace.beginSection(PREFIX_TAG + ".fitCenter");
                // fitCenter scales to fit inside the capped request while keeping the aspect
                // ratio, and returns the same object when no change is needed. Example: 8000x6000
                // at sample 2 decodes to 4000x3000, which fits to 2160x1620.
                finalBitmap = TransformationUtils.fitCenter(bitmapPool, bitmap, requestWidth, requestHeight);
            } finally {
                Trace.endSection();
            }
            if (finalBitmap == bitmap) {
                if (DEBUG)
                    Log.d(TAG, "getScaledBitmap() -> bitmap unnecessary fit center" + " , finalWidth = " + finalBitmap.getWidth() + " , finalHeight = " + finalBitmap.getHeight() + " , cost " + (SystemClock.elapsedRealtime() - start) + "ms");
            } else {
                if (DEBUG)
                    Log.d(TAG, "getScaledBitmap() -> bitmap fit center. before fit width = " + bitmap.getWidth() + " , before fit height = " + bitmap.getHeight() + " , finalWidth = " + finalBitmap.getWidth() + " , finalHeight = " + finalBitmap.getHeight() + " , cost " + (SystemClock.elapsedRealtime() - start) + "ms");
                // The decode went into the pooled bitmap, so once fitCenter has produced a new
                // bitmap, the pooled one is free to return.
                bitmapPool.put(reusedBitmap);
            }
            bitmap = finalBitmap;
        }
        return bitmap;
    }

    /**
     * Writes the bitmap once at the chosen quality; false means the encode or the file write
     * failed. Only a type 1 constraint whose limit is exceeded leads on to compressInSize.
     */
    private boolean compress(Bitmap bitmap, CompressDecoderOption.Constraint constraint, File outputFile,
                             @NonNull Bitmap.CompressFormat compressFormat) {
        int quality = 100;
        // PNG and WEBP_LOSSLESS keep quality 100; for other formats, type 2 with value 150 gives
        // 100 and value 70 gives 70.
        if (constraint != null && compressFormat != Bitmap.CompressFormat.PNG && compressFormat != Bitmap.CompressFormat.WEBP_LOSSLESS) {
            // Constraint type 2 carries the quality as its value.
            if (constraint.constraintType == 2) {
                quality = (int) Math.min(constraint.value, 100);
            }
        }

        long start = SystemClock.elapsedRealtime();
        try {
            Trace.beginSection(PREFIX_TAG + ".compress(" + quality + ")");
            try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                boolean compress = bitmap.compress(compressFormat, quality, fileOutputStream);
                if (DEBUG)
                    Log.d(TAG, "compress() -> " + "compress " + compressFormat + " to  " + quality + " successful = "
                            + compress + " , constraint = " + constraint
                            + " , cost " + (SystemClock.elapsedRealtime() - start) + "ms");
                if (!compress) {
                    return false;
                }
            }
        } catch (IOException e) {
            if (DEBUG)
                Log.d(TAG, "compress() -> ", e);
            return false;
        } finally {
            Trace.endSection();
        }
        // The length after the first write decides whether a size search is needed.
        long fileLength = outputFile.length();
        if (DEBUG)
            Log.d(TAG, "compress() -> original size = " + fileLength);
        // PNG returns success before the size check, so a PNG output is never searched against a
        // size limit.
        if (compressFormat == Bitmap.CompressFormat.PNG) {
            return true;
        }

        // Constraint type 1 carries the maximum file size as its value.
        if (constraint != null && constraint.constraintType == 1) {
            long constraintValue = constraint.value;
            // Example: a limit of 200000 with a first write of 350000 bytes starts the size
            // search.
            if (constraintValue < fileLength) {
                return compressInSize(bitmap, constraintValue, outputFile, fileLength, compressFormat);
            }
        }
        return true;
    }

    /**
     * Searches qualities in order: 100 first for lossless input, then 99 down to 96 one by one,
     * then a binary search over 1 to 95. Returns false only when a write fails before the binary
     * search starts.
     */
    private boolean compressInSize(Bitmap bitmap, long constraintValue, File outputFile, long fileLength,
                                   @NonNull Bitmap.CompressFormat compressFormat) {
        int quality;
        Bitmap.CompressFormat lossyFormat = compressFormat;
        // WEBP and WEBP_LOSSLESS are retried as WEBP_LOSSY so that quality has an effect; JPEG and
        // WEBP_LOSSY keep their format, and the output keeps its original suffix.
        if (compressFormat == Bitmap.CompressFormat.WEBP_LOSSLESS || compressFormat == Bitmap.CompressFormat.WEBP) {
            lossyFormat = Bitmap.CompressFormat.WEBP_LOSSY;
        }

        // Lossy WEBP at full quality is tried first because it may already fit the limit without
        // any visible loss.
        if (compressFormat == Bitmap.CompressFormat.WEBP_LOSSLESS) {
            if (!reduceSize(100, outputFile, bitmap, lossyFormat)) {
                return false;
            }
            fileLength = outputFile.length();
            if (fileLength <= constraintValue) {
                if (DEBUG)
                    Log.d(TAG, "compressInSize() -> quality " + 100 + " webp loss has <= " + constraintValue);
                return true;
            }
        }

        // Example: with a limit of 200000 and sizes from 300000 at quality 99 down to 250000 at
        // 96, none fit, so the binary search starts at 95.
        for (quality = 99; quality >= 96; quality--) {
            if (!reduceSize(quality, outputFile, bitmap, lossyFormat)) {
                return false;
            }
            fileLength = outputFile.length();
            if (fileLength <= constraintValue) {
                return true;
            }
        }

        // The result is true after the search whatever size the last attempt reached. The file
        // holds the highest fitting quality found, or the last quality tried when none fits.
        binarySearchReduceSize(constraintValue, fileLength, outputFile, bitmap, lossyFormat, 95);
        return true;
    }

    /**
     * Overwrites outputFile at the given quality; callers read the new length from the file
     * itself. Returns false on an encode failure or an IOException.
     */
    private boolean reduceSize(int quality, File outputFile, Bitmap bitmap, @NonNull Bitmap.CompressFormat compressFormat) {
        boolean compress;
        long start;
        start = SystemClock.elapsedRealtime();
        try {
            Trace.beginSection(PREFIX_TAG + ".compressLoss(" + quality + ")");
            try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                compress = bitmap.compress(compressFormat, quality, fileOutputStream);
                if (DEBUG) {
                    Log.d(TAG, "compress() -> compress " + compressFormat + " to " + quality + (compress ? " successful" : " failure") + " , compress size = " + outputFile.length() + " , cost " + (SystemClock.elapsedRealtime() - start) + "ms");
                }
                if (!compress) {
                    return false;
                }
            }
        } catch (IOException e) {
            if (DEBUG) {
                Log.d(TAG, "compress() -> ", e);
            }
            return false;
        } finally {
            Trace.endSection();
        }
        return true;
    }

    /**
     * Binary search over qualities 1 to the given quality. Each probe rewrites outputFile; after
     * the loop the file is rewritten at the highest fitting quality found when the last probe is
     * too large. An exact size match ends the search early.
     */
    private void binarySearchReduceSize(long constraintValue, long fileLength, File outputFile, Bitmap bitmap,
                                        @NonNull Bitmap.CompressFormat compressFormat, int quality) {
        // fittingQuality 0 means no probe has fit under the limit yet.
        int left = 1, right = quality;
        int fittingQuality = 0;
        while (left <= right) {
            // The unsigned shift halves the sum; for the range 1..95 the first probe is 48.
            int quality1 = (left + right) >>> 1;
            // A failed write is treated like a file that is too large, so the search moves to
            // lower qualities.
            if (!reduceSize(quality1, outputFile, bitmap, compressFormat)) {
                right = quality1 - 1;
                continue;
            }
            long newFileLength = outputFile.length();
            boolean getOut = false;
            // Example with a limit of 200000: probe 48 gives 150000, which fits, so left becomes
            // 49; probe 72 gives 220000, so right becomes 71; probe 60 gives 190000, which fits,
            // so left becomes 61.
            if (newFileLength < constraintValue) {
                fittingQuality = quality1;
                left = quality1 + 1;
            } else if (newFileLength > constraintValue) {
                right = quality1 - 1;
            } else {
                getOut = true;
            }
            if (DEBUG)
                Log.d(TAG, "binarySearchReduceSize() -> " + "cur size = " + fileLength + " , new size = " + newFileLength +
                        " , middle = " + quality1 + " , new low = " + left + " , new high = " + right
                        + " , new middle = " + ((left + right) >>> 1));
            // fileLength is only used in the debug log above.
            fileLength = newFileLength;
            if (getOut) {
                break;
            }
        }
        // When no probe fit, fittingQuality is 0, and the file keeps whatever the last probe
        // wrote.
        if (fittingQuality > 0 && outputFile.length() > constraintValue) {
            reduceSize(fittingQuality, outputFile, bitmap, compressFormat);
        }
    }

    /**
     * Precedence: an explicit format comes first, then WEBP_LOSSY for a quality constraint,
     * then JPEG for JPEG sources. After that, WEBP_LOSSLESS is used when the bitmap has alpha, and
     * JPEG when it does not.
     */
    private Bitmap.CompressFormat getCompressFormat(Bitmap bitmap, CompressDecoderOption compressDecoderOption, String outMimeType) {
        Bitmap.CompressFormat format = null;
        CompressDecoderOption.Constraint constraint = null;
        if (compressDecoderOption != null) {
            format = compressDecoderOption.compressFormat;
            constraint = compressDecoderOption.constraint;
        }
        if (format != null) {
            return format;
        }

        if (constraint != null && constraint.constraintType == 2) {
            return Bitmap.CompressFormat.WEBP_LOSSY;
        }

        // The MIME type must equal "image/jpeg" exactly, so a JPEG source with no quality
        // constraint keeps JPEG.
        if ("image/jpeg".equals(outMimeType)) {
            return Bitmap.CompressFormat.JPEG;
        }

        // For example, a PNG with transparency becomes WEBP_LOSSLESS, and an opaque one becomes
        // JPEG.
        if (bitmap.hasAlpha()) {
            return Bitmap.CompressFormat.WEBP_LOSSLESS;
        }

        return Bitmap.CompressFormat.JPEG;
    }

    /**
     * Cross-multiplying compares the two aspect ratios without division, so the side that
     * overflows its bound the most sets the scale. Floor division and highestOneBit both round
     * down, so the decode can still be larger than the request, and fitCenter finishes the fit.
     * Example: 8000x6000 against 2160x3840 gives 30720000 > 12960000, so scale = 8000 / 2160 = 3,
     * and the sample size is 2.
     */
    private int calcSampleSize(int originalWidth, int originalHeight, int requestWidth, int requestHeight) {
        int powerOfTwoSampleSize = 1;
        // An image already inside the bounds keeps sample size 1.
        if (originalWidth > requestWidth || originalHeight > requestHeight) {
            int scale;
            if (originalWidth * requestHeight > originalHeight * requestWidth) {
                scale = originalWidth / requestWidth;
            } else {
                scale = originalHeight / requestHeight;
            }

            if (DEBUG) Log.d(TAG, "calcSampleSize() -> scale = " + scale);

            if (scale > 1) {
                powerOfTwoSampleSize = Integer.highestOneBit(scale);
            }
            if (DEBUG) {
                Log.d(TAG, "compressInputStream() -> before powerOfTwoSampleSize = " + powerOfTwoSampleSize);
            }
        }

        if (DEBUG)
            Log.d(TAG, "calcSampleSize() -> powerOfTwoSampleSize = " + powerOfTwoSampleSize);
        return powerOfTwoSampleSize;
    }

    /**
     * Maps jpeg, png and webp to their usual suffixes, gives no suffix for an empty type, and
     * builds one from the subtype for any other type.
     */
    private static File getCompressOutputFileByMimeType(Application application, CompressDecoderOption compressDecoderOption, String mimeType, String fileName) throws IOException {
        String fileNameSuffix = "";
        if (TextUtils.isEmpty(mimeType)) {
            // no suffix
        } else if ("image/jpeg".equals(mimeType)) {
            fileNameSuffix = ".jpg";
        } else if ("image/png".equals(mimeType)) {
            fileNameSuffix = ".png";
        } else if ("image/webp".equals(mimeType)) {
            fileNameSuffix = ".webp";
        } else {
            // For example, "image/gif" gives ".gif"; a type with no slash is appended as it is,
            // without a leading dot.
            fileNameSuffix = mimeType;
            int separatorIndex = mimeType.lastIndexOf('/');
            if (separatorIndex >= 0) {
                fileNameSuffix = getSbExcludeSeparator(separatorIndex, mimeType).toString();
            }
        }
        return getOutputFile(application, compressDecoderOption, "compressed-" + fileName + fileNameSuffix);
    }

    @NonNull
    private static StringBuilder getSbExcludeSeparator(int separatorIndex, String mimeType) {
        StringBuilder sb = new StringBuilder();
        sb.append('.');
        if (separatorIndex >= mimeType.length() - 1) {
            for (int i = 0; i < mimeType.length(); i++) {
                char ch = mimeType.charAt(i);
                if (ch != '/') {
                    sb.append(ch);
                }
            }
        } else {
            for (int i = separatorIndex + 1; i < mimeType.length(); i++) {
                char ch = mimeType.charAt(i);
                sb.append(ch);
            }
        }
        return sb;
    }


    /**
     * Every format other than PNG and JPEG, including the WEBP variants, gets ".webp".
     */
    private File getCompressOutputFileByCompressFormat(CompressDecoderOption compressDecoderOption, Bitmap.CompressFormat compressFormat, String fileName) throws IOException {
        String fileNameSuffix = "";
        if (compressFormat == Bitmap.CompressFormat.PNG) {
            fileNameSuffix = ".png";
        } else if (compressFormat == Bitmap.CompressFormat.JPEG) {
            fileNameSuffix = ".jpg";
        } else {
            fileNameSuffix = ".webp";
        }
        return getOutputFile(application, compressDecoderOption, "compressed-" + fileName + fileNameSuffix);
    }



    /**
     * The option's fileDir and fileName take precedence over the default directory and
     * defFileName. Throws IOException when the directory cannot be created.
     */
    public static File getOutputFile(Application application, CompressDecoderOption compressDecoderOption, String defFileName) throws IOException {
        File outputDir = null;
        String fileName = null;
        if (compressDecoderOption != null) {
            outputDir = compressDecoderOption.fileDir;
            fileName = compressDecoderOption.fileName;
        }
        // The default directory is used when there is no option, or when the option sets no
        // fileDir.
        if (outputDir == null) {
            outputDir = CompressDecoderOption.getDefaultSaveDirWithCreateDirs(application);
        }

        // In the decode path this IOException reaches realDecode, which stores it on the option's
        // outputThrowable.
        if (!mkDir(outputDir)) {
            throw new IOException("mkdirs " + outputDir.getAbsolutePath() + " fail");
        }
        // A fileName set on the option replaces defFileName, so a name with no extension gives an
        // output with no extension.
        if (TextUtils.isEmpty(fileName)) {
            fileName = defFileName;
        }
        if (TextUtils.isEmpty(fileName)) {
            // Last fallback when both names are empty, such as "<millis>.jpg".
            fileName = System.currentTimeMillis() + ".jpg";
        }
        return new File(outputDir, fileName);
    }

    /**
     * A regular file at the path is deleted and replaced by a directory; returns false when that
     * deletion or mkdirs fails.
     */
    public static boolean mkDir(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                return true;
            }
            if (file.delete()) {
                return file.mkdirs();
            }
            return false;
        } else {
            return file.mkdirs();
        }
    }

    /**
     * A rule violation is recorded on the option and reported as not handled. When the decoder
     * does handle the stream, the raised priority stays in place for decode, which restores it.
     */
    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        long start = SystemClock.elapsedRealtime();
        CompressDecoderOption compressDecoderOption = options.get(CompressDecoderOption.OPTION_COMPRESSED);
        boolean raisedThreadPriority = raiseThreadPriority(compressDecoderOption);
        boolean handles = false;
        // With no option, the stream is accepted without being read.
        if (compressDecoderOption == null) {
            if (DEBUG) Log.d(TAG, "handles() -> compressDecoderOption is null");
            handles = true;
        } else {
            try {
                Trace.beginSection(PREFIX_TAG + ".handlesWithException");
                handles = handlesWithException(source, options, compressDecoderOption);
            } catch (Exception e) {
                // The thrown exception, such as UnsupportedMediaTypeException or
                // DimensionsTooSmallException, is kept so the caller can tell why the stream was
                // refused.
                compressDecoderOption.outputThrowable = e;
                Log.d(TAG, "handles()-> ", e);
            } finally {
                Trace.endSection();
            }
        }
        // The priority is restored here only when it was raised and decode will not run to restore
        // it.
        if (!handles) {
            if (raisedThreadPriority) {
                resetThreadPriority();
            }
        }
        if (DEBUG)
            Log.d(TAG, "handles() -> compressDecoderOption = " + compressDecoderOption + " , result = " + handles + " , cost = " + (SystemClock.elapsedRealtime() - start) + "ms");
        return handles;
    }

    /**
     * Returns true or throws; it reads the stream only when a minimum size or a media rule is set.
     */
    public boolean handlesWithException(@NonNull InputStream source, @NonNull Options options,
                                        @NonNull CompressDecoderOption compressDecoderOption) throws Exception {
        if (DEBUG)
            Log.d(TAG, "handlesWithException() -> " + compressDecoderOption);
        Size minWidthHeight = compressDecoderOption.minWidthHeight;
        boolean hasMinWidthHeightConstraint = hasMinWidthHeightConstraint(minWidthHeight);
        CompressDecoderOption.MediaSupport mediaSupport = compressDecoderOption.mediaSupport;
        if (!hasMinWidthHeightConstraint && mediaSupport == null) {
            // No constraint.
            return true;
        }

        BitmapFactory.Options parseOptions = new BitmapFactory.Options();
        parseOptions.inJustDecodeBounds = true;
        long start = SystemClock.elapsedRealtime();
        if (DEBUG)
            Log.d(TAG, "handlesWithException() -> start parse size");
        // The bounds parse consumes the header, and the reset below rewinds the source so decode
        // sees the whole image; this needs a source that can be reset.
        BitmapFactory.decodeStream(source, null, parseOptions);
        if (DEBUG)
            Log.d(TAG, "handlesWithException() -> end parse size cost " + (SystemClock.elapsedRealtime() - start) + "ms");
        source.reset();
        int originalWidth = parseOptions.outWidth;
        int originalHeight = parseOptions.outHeight;
        start = SystemClock.elapsedRealtime();
        try {
            Trace.beginSection(PREFIX_TAG + ".rcdImgSize");
            TaskReport.INSTANCE.recordImgExpansionMap("origin_img_resolution_size",
                    originalWidth + "*" + originalHeight);
        } finally {
            Trace.endSection();
        }
        if (DEBUG)
            Log.d(TAG, "handlesWithException() -> recordImgExpansionMap cost " + (SystemClock.elapsedRealtime() - start) + "ms");
        if (mediaSupport != null) {
            Set<String> mediaTypes = mediaSupport.mediaTypes;
            // A null type set counts as not listed.
            boolean white = mediaTypes != null && mediaTypes.contains(parseOptions.outMimeType);
            boolean blackList = mediaSupport.blackList;
            // A blacklist rejects listed types, and a whitelist rejects unlisted ones; for
            // example, a whitelist of {"image/png"} with an "image/jpeg" source throws.
            if (blackList && white || !blackList && !white) {
                String msg = "not support type " + parseOptions.outMimeType + (blackList ? " not in " : " in ") + mediaTypes;
                if (DEBUG) LogHelper.log("handlesWithException() -> ", msg, TAG);
                throw new UnsupportedMediaTypeException(msg);
            }
        }
        if (hasMinWidthHeightConstraint) {
            int minWidth = minWidthHeight.getWidth();
            int minHeight = minWidthHeight.getHeight();
            // A negative minimum turns off the check on that side, so Size(-1, 600) checks only
            // the height.
            if (minWidth >= 0 && originalWidth < minWidth) {
                String msg = "outWidth(" + originalWidth + ") < minWidth("
                        + minWidth + ")";
                if (DEBUG) LogHelper.log("handlesWithException() -> ", msg, TAG);
                throw new DimensionsTooSmallException(msg);
            }
            if (minHeight >= 0 && originalHeight < minHeight) {
                String msg = "outHeight(" + originalHeight + ") < minHeight("
                        + minHeight + ")";
                if (DEBUG) LogHelper.log("handlesWithException() -> ", msg, TAG);
                throw new DimensionsTooSmallException(msg);
            }
        }
        return true;
    }

    /**
     * True when either side is non-negative; Size(-1, -1) means no constraint, while a zero still
     * counts as one.
     */
    private boolean hasMinWidthHeightConstraint(Size size) {
        if (size == null) {
            return false;
        }
        int minWidth = size.getWidth();
        int minHeight = size.getHeight();
        return minWidth >= 0 || minHeight >= 0;
    }

    /**
     * Caps applied in getScaledBitmap to a request that is SIZE_ORIGINAL or larger than these
     * values.
     */
    private static final int MAX_REQUEST_WIDTH = 2160, MAX_REQUEST_HEIGHT = 3840;
}
