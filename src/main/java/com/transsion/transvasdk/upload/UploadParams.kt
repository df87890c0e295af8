/*
 * Holds the settings for compressing images and uploading them, on top of the options that
 * CompressDecoderOption carries, and offers entry points that either start an UploadTask or only
 * compress. Builder collects the sources, the size cap, the Retrofit client and the listener, and
 * build() fills in a Retrofit client and a default constraint when they are missing. Compression
 * runs through Glide: compressImageAsSuspend loads a source as CompressImageOutput with an option
 * attached. The resulting file is returned as is, or decoded back to a Bitmap by fileAsBitmap,
 * which then deletes the file through deleteFile. Each compression passes the result of fork()
 * rather than this object itself.
 */
package com.transsion.transvasdk.upload

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.GsonBuilder
import com.transsion.transvasdk.report.TaskReport
import com.transsion.transvasdk.server.ServerConfigManager
import com.transsion.transvasdk.utils.HeaderInterceptor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UploadParams private constructor(builder: Builder) :
        CompressDecoderOption(builder) {
    companion object{
        private const val TAG = "Upload"

        private const val DEBUG = true
        /**
         * Returns the default save directory, or a child of it named by id when id is non-empty;
         * for example, id "abc" gives <defaultDir>/abc. The child is only built as a File here and
         * is not created on disk.
         */
        fun getBackupFileDirWithId(application: Application, id: String?): File {
            val dir = CompressDecoderOption.getDefaultSaveDirWithCreateDirs(application)
            return if (TextUtils.isEmpty(id)) {
                dir
            } else {
                File(dir, id!!)
            }
        }

        /**
         * Interceptors run in the order they are added, so the header-level logger sees the
         * request before HeaderInterceptor does. Anything HeaderInterceptor changes in the request
         * is therefore missing from the logged request headers. Gson uses its default
         * configuration.
         */
        fun getRetrofit(baseUrl: String): Retrofit {
            return Retrofit.Builder()
                .client(
                    OkHttpClient.Builder().apply {
                        addInterceptor(
                            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
                        )
                        addInterceptor(HeaderInterceptor)
                    }.build()
                )
                .baseUrl(baseUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .create()
                    )
                ).build()
        }
    }
    /**
     * Used as the Glide context for every load and as the base for backup directories.
     */
    val application: Application = builder.application

    /**
     * @来源上传业务类型
     */
    var uploadBuType: String? = "default"
        private set

    //文件来源
    val fileSource = builder.fileSource ?: ArrayList()

    /**
     * This is null only when the Builder had unnecessaryUpload set and no client was given.
     */
    val retrofit = builder.retrofit
    val uploadUrl = builder.uploadUrl
    val apiKey = builder.apiKey
    /**
     * Defaults to 1080x1920 from the Builder; when null, Glide gets no override and output size is
     * not capped here.
     */
    val maxWidthHeight = builder.maxWidthHeight

    /**
     * Read only by deleteFile; when true, compressed files stay on disk after use.
     */
    val keepFileAfterUploaded = builder.keepFileAfterUploaded
    val uploadChangeListener: UploadInfoChangeListener? = builder.uploadChange
    val uploadEngineType = builder.uploadEngineType
    init {
        // This replaces the "default" initializer even when the builder value is null, so
        // uploadBuType ends up null unless setUploadBuType was called.
        uploadBuType = builder.uploadBuType
    }

    /**
     * 将bitmap保存到本地文件目录,如果原始没有压缩过就读原始大小，如果有压缩过就避免在次读
     * 大图入内存，失败删除文件抛出异常
     */
    @Throws(Exception::class)
    private fun bitmapSaveToFile(option: CompressDecoderOption, bitmap: Bitmap?, source: String): File {
        // The output name comes from formatFileName() and goes through
        // CompressImageAsMultipartDecoder.getOutputFile, with an "original-" prefix and a .jpg
        // suffix.
        val fileName = formatFileName()
        val outputFile = CompressImageAsMultipartDecoder.getOutputFile(
            application,
            this,
            "original-${fileName}.jpg"
        )

        // use closes the output stream before compressSuccess is checked, so a failed file is
        // already closed when it is deleted. Quality 100 is passed in both branches.
        val compressSuccess = FileOutputStream(outputFile).use { out ->
            if (bitmap == null) {
                // With no bitmap given, source is read as a file path and decoded at full size.
                val input = FileInputStream(source)
                val decodeResult = input.use { BitmapFactory.decodeStream(it) }.let { bitmap ->
                    val compressResult =  bitmap.compress(option.compressFormat, 100, out)
                    bitmap.recycle()
                    compressResult
                }
                input.close()
                decodeResult
            } else {
                val compressResult = bitmap.compress(option.compressFormat, 100, out)
                // The caller's bitmap is recycled here, so the caller must not draw or reuse it
                // after this call.
                bitmap.recycle()
                compressResult
            }
        }
        if (!compressSuccess) {
            try {
                if(outputFile.exists()){
                    outputFile.delete()
                }
            } catch (e: Exception) {
            }
            // The partial file is removed before this throws; errors from the delete itself are
            // ignored.
            throw IllegalStateException("compress bitmap failure")
        }
        return outputFile
    }

    /**
     * Turns Glide's callback into a suspend call. Memory and disk caches are both off, so every
     * call decodes the source again. The option is passed under OPTION_COMPRESSED for the decoder
     * to read. On failure, the option's outputThrowable is used if the decode set one; otherwise a
     * plain Throwable is used. onLoadCleared does nothing.
     */
    private suspend fun compressImageAsSuspend(resource: Any?, compressDecoderOption: CompressDecoderOption ): Result<CompressImageOutput> = suspendCancellableCoroutine { cancellableCoroutine: CancellableContinuation<Result<CompressImageOutput>> ->
        Log.d(TAG, "compressImage() -> $compressDecoderOption")
        Glide.with(application)
                .`as`(CompressImageOutput::class.java)
                .load(resource)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply {
                    if (maxWidthHeight != null) {
                        // override asks Glide to limit the decode to this width and height.
                        override(maxWidthHeight.width, maxWidthHeight.height)
                    }
                }
                .set(CompressDecoderOption.OPTION_COMPRESSED, compressDecoderOption)
                .into(object : CustomTarget<CompressImageOutput>() {

                    override fun onResourceReady(
                        resource: CompressImageOutput, transition: Transition<in CompressImageOutput>?
                    ) {
                        cancellableCoroutine.resume(Result.success(resource), null)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        val outputThrowable = compressDecoderOption.outputThrowable ?: Throwable()
                        Log.d(TAG, "compressImage() outputThrowable -> $outputThrowable")
                        cancellableCoroutine.resume(Result.failure(outputThrowable), null)
                    }
                })
    }


    private fun <T> createCompletableFuture(): CompletableFuture<T> {
        return CompletableFuture()
    }

    /**
     * Completes the future with the decoded bitmap unless it was cancelled, then deletes the
     * compressed file through deleteFile. The bitmap is already in memory at that point. On a
     * failed load, the future gets a plain Throwable and the file is left in place.
     */
    private fun fileAsBitmap(cf: CompletableFuture<Bitmap>, file: File) {
        Glide.with(application)
                .asBitmap().load(file)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (!cf.isCancelled) {
                            cf.complete(resource)
                        }
                        deleteFile(file)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        cf.completeExceptionally(Throwable())
                    }
                })
    }
    /**
     * The suspend form of the method above: on success it resumes with the bitmap and then deletes
     * the file; on failure it resumes with a plain Throwable.
     */
    private suspend fun fileAsBitmap(file: File) : Result<Bitmap> = suspendCancellableCoroutine { cancellableContinuation ->
        Glide.with(application)
            .asBitmap().load(file)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    cancellableContinuation.resume(Result.success(resource), null)
                    deleteFile(file)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    cancellableContinuation.resume(Result.failure(Throwable()), null)
                }
            })
    }

    /**
     * 如果 keepFileAfterUploaded 为 false，会删除传入的文件
     * @param file java.io.file
     */
    fun deleteFile(file:File?){
        Log.d(TAG, "deleteFile: $file")
        if(file == null){
            return
        }
        if(!keepFileAfterUploaded && file.exists()){
            try {
                file.delete()
            }catch (e: Exception){
            }
        }
    }

    /**
     * 开始压缩文件，并且上传, 和 startUpload 一样
     * @param task UploadTask
     */
    fun compressImageAndUpload(task: UploadTask?): UploadTask {
        // Reuses the given task or creates one bound to this object, then calls onStart(false) as
        // startUpload does.
        return (task ?: UploadTask(this)).apply {
            onStart(false)
        }
    }

    @Throws(Exception::class)
    fun screenShotAndSaveFile(view: View?): File? {
        return null
    }

    /**
     * The size is recorded in whole KB by integer division, so 1536 bytes becomes 1.
     * inJustDecodeBounds reads only the dimensions, without allocating pixels. If the file can't
     * be decoded, outWidth and outHeight are -1, giving "-1*-1".
     */
    fun setReportInformation(file: File) {
        val report = TaskReport
        report.recordImgExpansionMap("zip_img_size", file.length() / 1024)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        report.recordImgExpansionMap("zip_img_resolution_size", "${options.outWidth}*${options.outHeight}")
    }

    /**
     * 只压缩不上传，clz 只支持 Bitmap 和 File
     * 如果 future 已被取消，会按 keepFileAfterUploaded 删除压缩产生的文件
     */
    fun <T> startOnlyCompress(clz: Class<T>): CompletableFuture<T> {
        val cf = createCompletableFuture<T>()
        // Returns a future that has already failed, without starting any work.
        if (!clz.equals(Bitmap::class.java) && !clz.equals(File::class.java)) {
            cf.completeExceptionally(IllegalArgumentException("clz type $clz is unsupported"))
            return cf
        }
        // Runs on GlobalScope, so the work is tied to no caller's lifecycle. Cancelling the future
        // does not stop the compression; it only makes the result file get deleted at the else
        // branch below.
        GlobalScope.launch {
            // Only the first source is compressed; with an empty list, Glide is given a null
            // model.
            compressImageAsSuspend(fileSource.firstOrNull()?.source, fork()).onSuccess {
                val file = it.file
                if (!cf.isCancelled) {
                    if (clz == Bitmap::class.java) {
                        // The unchecked cast holds because clz was checked to be Bitmap on this
                        // path.
                        fileAsBitmap(cf as CompletableFuture<Bitmap>, file)
                    } else {
                        cf.complete(file as T)
                    }
                } else {
                    deleteFile(file)
                }
            }.onFailure {
                cf.completeExceptionally(it)
            }
        }
        return cf
    }

    /**
     * Unlike startOnlyCompress, this compresses the given source inside the caller's scope and
     * returns a Result instead of a future. In the Bitmap case, the Result from fileAsBitmap is
     * passed through with its value cast to T.
     */
    suspend fun <T>  startOnlyCompressAsSuspend(scope: CoroutineScope, source: Any?, c: Class<T> ): Result<T> = suspendCancellableCoroutine {scc: CancellableContinuation<Result<T>> ->
        if (c != Bitmap::class.java && c != File::class.java) {
            scc.resume(Result.failure(Throwable("not support")), null)
            return@suspendCancellableCoroutine
        }

        val isBitmap = c == Bitmap::class.java
        scope.launch {
            compressImageAsSuspend(source, fork()).onSuccess {
                val file = it.file
                if(isBitmap){
                    scc.resume(fileAsBitmap(file).map { bitmap -> bitmap as T }, null)
                }else{
                    scc.resume(Result.success(file as T), null)
                }
            }.onFailure { throwable ->
                scc.resume(Result.failure(throwable), null)
            }
        }
    }

    /**
     * [progressCallback] 按顺序回调进度百分比 1 * 100 / fileSource.size,...,n * 100 / fileSource.size
     *
     * 已 Result 的方式处理了异常
     *
     */
    suspend fun <T> startOnlyCompressList(scope: CoroutineScope, clz: Class<T>, progressCallback:(Int)->Unit = {} ): Result<List<T>>{
        // Unsupported types fail at once, before any coroutine starts.
        if (clz != Bitmap::class.java && clz != File::class.java)
        {
            return Result.failure(IllegalArgumentException("clz type $clz is unsupported"))
        }
        val atomicCount = AtomicInteger(0)
        val total = fileSource.size
        // Starts one async job per source on Dispatchers.Default and keeps its index, because jobs
        // finish in any order.
        val deferredResults = this.fileSource.mapIndexed {index: Int, uploadSource: UploadSource ->
            scope.async(Dispatchers.Default) {
                // runCatching keeps a failed source from throwing out of its job, so the job still
                // reports progress and returns its Result.
                val resultList = runCatching {
                    val output = compressImageAsSuspend(uploadSource.source, fork()).getOrThrow()
                    if (clz == Bitmap::class.java) {
                        fileAsBitmap(output.file).getOrThrow() as T
                    } else {
                        output.file as T
                    }
                }
                // The lock makes the increment and the callback happen as one step, so callbacks
                // arrive in increasing order. With 3 sources they report 33, 66 and 100 by integer
                // division. The callback runs on Default dispatcher threads.
                synchronized(atomicCount){
                    val current = atomicCount.incrementAndGet()
                    progressCallback(current * 100 / total)
                }
                Pair(index, resultList)
            }
        }
        return try {
            // Sorting by index restores source order, and the first failed entry in that order
            // becomes the overall failure. With no sources, there are no jobs and no callbacks, so
            // no division by zero happens, and an empty list is returned.
            val allResults = deferredResults.awaitAll().sortedBy { it.first }
            Result.success(allResults.map {
                it.second.getOrThrow()
            })
        }catch (throwable: Throwable){
            Result.failure(throwable)
        }
    }

    /**
     * Always creates a new UploadTask, unlike compressImageAndUpload, which can reuse one.
     */
    fun startUpload(): UploadTask {
        val task = UploadTask(this)
        task.onStart(false)
        return task
    }


    class Builder (val application: Application) : CompressDecoderOption.Builder(){
        var uploadBuType: String? = null
        /**
         * Read only in build(), where true skips creating a default Retrofit client.
         */
        var unnecessaryUpload: Boolean = false
        var maxWidthHeight: Size? = Size(1080, 1920)
        var fileSource: MutableList<UploadSource>? = null
        var retrofit: Retrofit? = null
        var uploadUrl: String? = null
        var apiKey: String? = null
        var keepFileAfterUploaded: Boolean = false
        var uploadChange: UploadInfoChangeListener? = null
        var uploadEngineType: Int = 1
        //添加文件源
        fun setFileSource(fileSourceList: MutableList<UploadSource>): Builder {
            // Copies the list, so later changes to the caller's list don't reach this builder.
            val source = ArrayList<UploadSource>()
            source.addAll(fileSourceList)
            this.fileSource = source
            return this
        }

        fun setMaxWidthHeight(width: Int?, height: Int?): Builder {
            // If either value is null, the cap is cleared rather than kept.
            this.maxWidthHeight = if (width != null && height != null) Size(width, height) else null
            return this
        }

        fun setRetrofit(retrofit: Retrofit?): Builder {
            this.retrofit = retrofit
            return this
        }

        fun setKeepFileAfterUploaded(keepFileAfterUploaded: Boolean): Builder {
            this.keepFileAfterUploaded = keepFileAfterUploaded
            return this
        }

        fun setUploadChange(uploadChange: UploadInfoChangeListener?): Builder {
            this.uploadChange = uploadChange
            return this
        }

        fun setUnnecessaryUpload(unnecessaryUpload: Boolean): Builder {
            this.unnecessaryUpload = unnecessaryUpload
            return this
        }

        fun setUploadBuType(uploadBuType: String?): Builder {
            this.uploadBuType = uploadBuType
            return this
        }

        fun setUploadEngineType(uploadEngineType: Int): Builder {
            this.uploadEngineType = uploadEngineType
            return this
        }

        /**
         * Appends to the current list and creates it on first use. A later setFileSource call
         * replaces the whole list, dropping any sources added here.
         */
        fun addFileSource(
                fileSource: Any,
                parserType: String = UploadSource.UPLOAD_PARSER_TYPE_DEFAULT
        ): Builder {
            val sourceList = this.fileSource ?: ArrayList<UploadSource>()
            sourceList.add(UploadSource(fileSource, parserType))
            this.fileSource = sourceList
            return this
        }

        fun setDefaultFileDirAppendSpecPath(path:String?) : Builder{
            // Uses the default save directory, or a child named by path, as the output directory.
            setFileDir(getBackupFileDirWithId(application, path))
            return this
        }

        fun setUploadUrlAndKey(uploadUrl:String?, apiKey: String?) : Builder{
            this.uploadUrl = uploadUrl
            this.apiKey = apiKey
            return this
        }

        override fun build(): UploadParams {
            // The base URL comes from ServerConfigManager only when no client was set and upload
            // is needed.
            if (retrofit == null && unnecessaryUpload == false) {
                setRetrofit(getRetrofit(ServerConfigManager.getInstance().getHttpBaseUrl()))
            }
            if (constraint == null) {
                // A constraint set through setConstraint is kept; otherwise this default is
                // applied.
                constraint = CompressDecoderOption.Constraint(1, 500 * 1024)
            }
            return UploadParams(this)
        }

        /**
         * These overrides only narrow the return type, so chained calls keep UploadParams.Builder
         * methods in reach.
         */
        override fun setConstraint(constraint: Constraint): UploadParams.Builder {
            super.setConstraint(constraint)
            return this
        }

        override fun setHighPriority(highPriority: Boolean): UploadParams.Builder {
            super.setHighPriority(highPriority)
            return this
        }

        override fun setFileDir(fileDir: File): UploadParams.Builder {
            super.setFileDir(fileDir)
            return this
        }

        override fun setMinWidthHeight(minWidthHeight: Size): UploadParams.Builder {
            super.setMinWidthHeight(minWidthHeight)
            return this
        }

        override fun setMediaSupport(mediaSupport: MediaSupport): UploadParams.Builder {
            super.setMediaSupport(mediaSupport)
            return this
        }

        override fun setFileName(fileName: String): UploadParams.Builder {
            super.setFileName(fileName)
            return this
        }

        override fun setCompressFormat(compressFormat: Bitmap.CompressFormat): UploadParams.Builder {
            super.setCompressFormat(compressFormat)
            return this
        }

        override fun setMaxSize(maxSize: Long): UploadParams.Builder {
            super.setMaxSize(maxSize)
            return this
        }
    }

    /**
     * Pairs any source object with a parser type, which defaults to UPLOAD_PARSER_TYPE_DEFAULT;
     * the list of these is what the compress and upload paths iterate.
     */
    data class UploadSource(
        val source:Any,
        val parserType:String = UPLOAD_PARSER_TYPE_DEFAULT
    ){
        companion object {
            const val UPLOAD_PARSER_TYPE_DEFAULT = ""
            const val UPLOAD_PARSER_TYPE_DOC = "doc"
        }
    }
}
