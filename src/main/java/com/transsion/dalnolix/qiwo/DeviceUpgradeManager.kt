/*
 * Holds shared device-upgrade state in the companion object and drives a firmware update from it.
 * setDeviceUpgradeInfo stores the info and posts it to LiveData, and upgrade must be called after
 * it, because runUpgrade reads that stored info and fails without it. upgrade wraps runUpgrade in
 * an Observable that runs on the io scheduler. runUpgrade downloads the first firmware zip through
 * readQJSOtaData, which checks its MD5, writes it under the cache directory and unpacks it with
 * unzip, reporting download progress as onNext values. The unpacked files become DFUImagePath
 * entries, plus a separately downloaded resource file in the differential case, and the list goes
 * to SifliDFUService.v for the given MAC.
 */
package com.transsion.dalnolix.qiwo

import app.AppHolder as ApplicationHolder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import markers.AnnotationMarker
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.crypto.DigestHasher
import com.sifli.siflidfu.DFUImagePath
import com.sifli.siflidfu.SifliDFUService
import com.transsion.dalnolix.qiwo.bean.DeviceUpgradeInfo
import com.transsion.dalnolix.qiwo.http.SingleLiveEvent
import com.transsion.dalnolix.qiwo.http.UploadFileUtils
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

@AnnotationMarker
class DeviceUpgradeManager {

    companion object {
        const val HAS_WAITING_UPGRADE = "has_waiting_upgrade"
        private const val JSON_KEY_DEVICE_UPGRADE_INFO = "deviceUpgradeInfo"
        private const val JSON_KEY_LAST_CHECK_UPGRADE_INFO_TIME = "lastCheckUpgradeInfoTime"
        /**
         * Written by setDeviceUpgradeInfo and cleared by runUpgrade when the differential branch
         * finds no resource url. runUpgrade reads it with !!, so a null here throws inside the try
         * and fails the upgrade through reportFailure.
         */
        private var upgradeInfo: DeviceUpgradeInfo? = null

        @JvmField
        var localResource: DeviceUpgradeInfo.Resource? = null

        /**
         * Posted true before the firmware zip download and unzip, and false once readQJSOtaData
         * returns or throws.
         */
        @JvmField
        val qjsDownZipState: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Updated with postValue, so setDeviceUpgradeInfo can run on any thread; observers are
         * notified later on the main thread, after upgradeInfo has already changed.
         */
        private val deviceUpgradeInfoMutableLiveData: MutableLiveData<DeviceUpgradeInfo?> = MutableLiveData()
        private val autoUpgradeMutableLiveData: SingleLiveEvent<Boolean?> = SingleLiveEvent()

        @JvmStatic
        val autoUpgradeLiveData: LiveData<Boolean?>
            get() {
                return autoUpgradeMutableLiveData
            }

        @JvmStatic
        val deviceUpgradeInfo: DeviceUpgradeInfo?
            get() {
                return upgradeInfo
            }

        @JvmStatic
        val deviceUpgradeInfoLiveData: LiveData<DeviceUpgradeInfo?>
            get() {
                return deviceUpgradeInfoMutableLiveData
            }

        /**
         * Blocks the calling thread for each download. onComplete is emitted before the image list
         * is handed to SifliDFUService, so completion means the files are ready, not that the
         * device was flashed. An empty firmware list, a missing ctrl image, a resource digest
         * mismatch or a missing resource url ends in onError(NullPointerException()): the error with no
         * cause that the emitter makes of a null. Thrown exceptions end in
         * reportFailure.
         */
        private fun runUpgrade(mac: String, emitter: ObservableEmitter<Float>) {
            try {
                Log.i("DeviceUpgradeManager", "进来了", null)
                if (!UploadFileUtils.isNetworkAvailable(ApplicationHolder.sApplication)) {
                    Log.i("DeviceUpgradeManager", "【OTA - 更新】失败 无网络", null)
                }
                Log.i(
                    "DeviceUpgradeManager",
                    "【OTA - 检查更新】...OTA开始，重新请求接口"
                )
                // If no info was stored, upgradeInfo!! throws here, and the outer catch passes
                // that exception to reportFailure.
                val firmwares: List<DeviceUpgradeInfo.Firmware>? = upgradeInfo!!.firmwares
                if (firmwares == null || firmwares.size <= 0) {
                    Log.i("DeviceUpgradeManager", "【OTA - 更新】失败", null)
                    emitter.onError(NullPointerException())
                    return
                }
                // Only the first firmware entry is downloaded; any further entries are ignored.
                val firmware = upgradeInfo!!.firmwares[0]
                qjsDownZipState.postValue(true)
                // The finally block only resets the state; an exception from readQJSOtaData, such
                // as an MD5 mismatch or a failed download, still propagates to the outer catch.
                val unzippedFiles: ArrayList<String> = try {
                    readQJSOtaData(
                        firmware,
                        object : UploadFileUtils.ProgressListener {
                            // Each listener callback becomes one onNext, so the Float stream
                            // reports firmware download progress only and nothing during flashing.
                            override fun onProgress(bytesRead: Long, contentLength: Long, progress: Float) {
                                emitter.onNext(progress)
                            }
                        })
                } finally {
                    qjsDownZipState.postValue(false)
                }
                Log.i(
                    "DeviceUpgradeManager",
                    "【OTA - 更新】==== 下载解压zip完成; === ",
                    null
                )
                val arrayList = ArrayList<DFUImagePath>()
                // ctrl, diff_ctrl, outdyn and outroot keep at most one file each, so if several
                // names match, the last one in unzip order wins. hcpu, lcpu and patch images may
                // repeat and are appended to the list at once, in unzip order.
                var diffCtrlPath: DFUImagePath? = null
                var ctrlPath: DFUImagePath? = null
                var outdynPath: DFUImagePath? = null
                var outrootPath: DFUImagePath? = null
                // Sort the unpacked files into DFU images by their name prefix
                for (i in 0 until unzippedFiles.size) {
                    val filePath = unzippedFiles[i]
                    val name = File(filePath).name
                    // A name such as diff_ctrl_a.bin does not start with ctrl, so it matches only
                    // the diff_ctrl branch. The third DFUImagePath argument depends on the prefix:
                    // -1 for both ctrl kinds, 0 hcpu, 1 lcpu, 4 patch, 5 outdyn, 3 outroot, and -2
                    // for the resource file.
                    if (name.startsWith("ctrl") && name.endsWith(".bin")) {
                        ctrlPath = DFUImagePath(filePath, null, -1)
                    }
                    if (name.startsWith("diff_ctrl")) {
                        if (name.endsWith(".bin")) {
                            diffCtrlPath = DFUImagePath(filePath, null, -1)
                        }
                    }
                    if (name.startsWith("hcpu")) {
                        if (name.endsWith(".bin")) {
                            val hcpuPath = DFUImagePath(filePath, null, 0)
                            arrayList.add(hcpuPath)
                        }
                    }
                    if (name.startsWith("lcpu")) {
                        if (name.endsWith(".bin")) {
                            val lcpuPath = DFUImagePath(filePath, null, 1)
                            arrayList.add(lcpuPath)
                        }
                    }
                    if (name.startsWith("patch") && name.endsWith(".bin")) {
                        val patchPath = DFUImagePath(filePath, null, 4)
                        arrayList.add(patchPath)
                    }
                    if (name.startsWith("outdyn") && name.endsWith(".bin")) {
                        outdynPath = DFUImagePath(filePath, null, 5)
                    }
                    if (name.startsWith("outroot") && name.endsWith(".bin")) {
                        outrootPath = DFUImagePath(filePath, null, 3)
                    }
                }
                Log.i(
                    "DeviceUpgradeManager",
                    "【OTA - 更新】判断OTA哪种模式更新开始",
                    null
                )
                // With no diff_ctrl image this is a full update, which needs ctrl and appends
                // outdyn and outroot after it. Example: unzipped hcpu.bin, lcpu.bin, ctrl.bin,
                // outroot.bin give hcpu(0), lcpu(1), ctrl(-1), outroot(3). With a diff_ctrl image,
                // only diff_ctrl and the resource file are added, and any ctrl, outdyn or outroot
                // found is dropped.
                if (diffCtrlPath == null) {
                    if (ctrlPath != null) {
                        arrayList.add(ctrlPath)
                        if (outdynPath != null) {
                            arrayList.add(outdynPath)
                        }
                        if (outrootPath != null) {
                            arrayList.add(outrootPath)
                        }
                        // The terminal event comes before the hand-off, so subscribers are told of
                        // completion, and doFinally runs, before SifliDFUService.v is invoked.
                        emitter.onComplete()
                        Log.i(
                            "DeviceUpgradeManager",
                            "【OTA - 更新】=====SM.spSaveBoolean===true",
                            null
                        )
                        for (i in arrayList.indices) {
                            Log.i(
                                "DeviceUpgradeManager",
                                "【OTA - 更新】==file==" + arrayList[i].imagePath,
                                null
                            )
                        }
                        SifliDFUService.v(
                            ApplicationHolder.sApplication,
                            mac,
                            arrayList
                        )
                    } else {
                        Log.i(
                            "DeviceUpgradeManager",
                            "【OTA - 更新】失败= diffCtrlpath == null",
                            null
                        )
                        emitter.onError(NullPointerException())
                    }
                } else {
                    arrayList.add(diffCtrlPath)
                    Log.i(
                        "DeviceUpgradeManager",
                        "【OTA - 更新】OTA业务逻辑开始===diffCtrlpath != null==差分",
                        null
                    )
                    val resource = upgradeInfo!!.resource
                    if (resource != null && resource.url != null) {
                        if (!UploadFileUtils.isNetworkAvailable(ApplicationHolder.sApplication)) {
                            Log.i("DeviceUpgradeManager", "【OTA - 更新】失败 无网络", null)
                        }
                        val cacheDir: File = ApplicationHolder.sApplication.cacheDir
                        // The resource is written to cacheDir/device/qjs_diff under resource.name,
                        // and each run overwrites it.
                        val file = File(cacheDir, "device/qjs_diff")
                        val name = resource.name
                        val resourceFile = File(file, name)
                        Log.i(
                            "DeviceUpgradeManager",
                            "【OTA - 更新】OTA业务逻辑开始===diffCtrlpath != 下载resource==",
                            null
                        )
                        // blockingGet holds the io thread for the whole download. No progress
                        // listener is passed here, so progress events stop after the firmware zip.
                        val byteBuffer = UploadFileUtils.downloadFile(
                            UploadFileUtils.parsePath(
                                resource.url
                            )
                        ).blockingGet() as ByteBuffer
                        val bytes = byteBuffer.array()
                        val messageDigest = MessageDigest.getInstance("MD5")
                        val hexDigest = DigestHasher(messageDigest).hexDigest(bytes)
                        Log.i(
                            "DeviceUpgradeManager",
                            "【QJS - OTA - 读取更新包】文件下载完成：Size = " + bytes.size + ", MD5 = " + hexDigest
                        )
                        // The comparison ignores case, so a digest of ab12 matches an expected
                        // AB12.
                        if (!hexDigest.equals(resource.md5, ignoreCase = true)) {
                            Log.i(
                                "DeviceUpgradeManager",
                                "【OTA - 更新】失败 读取更新包】数据检验未通过",
                                null
                            )
                            emitter.onError(NullPointerException())
                            return
                        }
                        if (TextUtils.isEmpty(resource.md5)) {
                            Log.i(
                                "DeviceUpgradeManager",
                                "【OTA - 更新】失败 读取更新包】拆分，MD5为空",
                                null
                            )
                            emitter.onError(NullPointerException())
                            return
                        }
                        // The directory is created and the file written only after verification,
                        // so a rejected download leaves nothing on disk.
                        file.mkdirs()
                        resourceFile.writeBytes(bytes)
                        val path = resourceFile.path
                        Log.i(
                            "DeviceUpgradeManager",
                            "【OTA - 更新】差分更新】zipFilePath === " + path,
                            null
                        )
                        val resourceImagePath = DFUImagePath(path, null, -2)
                        arrayList.add(resourceImagePath)
                        Log.i(
                            "DeviceUpgradeManager",
                            "【OTA - 更新】OTA业务逻辑开始=== start ===startActionDFUNand",
                            null
                        )
                        emitter.onComplete()
                        Log.i(
                            "DeviceUpgradeManager",
                            "【OTA - 更新】=====SM.spSaveBoolean===true",
                            null
                        )
                        for (k in arrayList.indices) {
                            Log.i(
                                "DeviceUpgradeManager",
                                "【OTA - 更新】==file==" + arrayList[k].imagePath,
                                null
                            )
                        }
                        SifliDFUService.v(
                            ApplicationHolder.sApplication,
                            mac,
                            arrayList
                        )
                    } else {
                        // After this, a retry throws at upgradeInfo!! until setDeviceUpgradeInfo
                        // is called again. The LiveData is not updated, so observers still hold
                        // the old info.
                        upgradeInfo = null
                        emitter.onError(NullPointerException())
                    }
                }
            } catch (e: Exception) {
                // Null info, download errors rethrown by blockingGet, MD5 mismatches thrown by
                // readQJSOtaData and file errors all end here.
                reportFailure(emitter, e)
            }
        }

        /**
         * Logs and forwards the real exception, unlike the in-line checks in runUpgrade, which
         * emit a bare NullPointerException.
         */
        private fun reportFailure(emitter: ObservableEmitter<Float>, e: Exception) {
            Log.i("DeviceUpgradeManager", "【OTA - 更新】失败", e)
            emitter.onError(e)
        }

        @JvmStatic
        fun setAutoUpgradeMutableLiveData(value: Boolean?) {
            autoUpgradeMutableLiveData.postValue(value)
        }

        /**
         * The field is set synchronously, so a following upgrade call sees the new info at once,
         * while LiveData observers get it later on the main thread. Passing null clears it.
         */
        @JvmStatic
        fun setDeviceUpgradeInfo(deviceUpgradeInfo: DeviceUpgradeInfo?) {
            try {
                Log.i(
                    "DeviceUpgradeManager",
                    "【OTA - 检查更新】设置更新状态：" + deviceUpgradeInfo
                )
                upgradeInfo = deviceUpgradeInfo
                deviceUpgradeInfoMutableLiveData.postValue(deviceUpgradeInfo)
                Log.i("DeviceUpgradeManager", "【OTA - 检查更新】设置更新状态 -> 成功")
            } catch (e: Exception) {
                Log.e(
                    "DeviceUpgradeManager",
                    "【OTA - 检查更新】设置更新状态 -> 失败",
                    e
                )
            }
        }

        // Returns the firmware bytes from the local cache or downloads and caches them
        private fun readOtaData(url: String, md5: String): ByteArray {
            Log.i(
                "DeviceUpgradeManager",
                "【OTA - 读取更新包】开始读取更新包：url = " + url + ", md5 = " + md5
            )
            val cacheDir = ApplicationHolder.sApplication.cacheDir
            val file = File(cacheDir, "device/firmwares")
            val cacheFile = File(file, md5)
            if (cacheFile.exists()) {
                val cachedBytes = cacheFile.readBytes()
                Log.i(
                    "DeviceUpgradeManager",
                    "【OTA - 读取更新包】缓存文件可用：[Size = " + cachedBytes.size + "]" + cacheFile
                )
                return cachedBytes
            }
            val byteBuffer = UploadFileUtils.downloadFile(UploadFileUtils.parsePath(url)).blockingGet() as ByteBuffer
            val bytes = byteBuffer.array()
            val messageDigest = MessageDigest.getInstance("MD5")
            val hexDigest = DigestHasher(messageDigest).hexDigest(bytes)
            Log.i(
                "DeviceUpgradeManager",
                "【OTA - 读取更新包】文件下载完成：Size = " + bytes.size + ", MD5 = " + hexDigest
            )
            if (!hexDigest.equals(md5, ignoreCase = true)) {
                Log.i("DeviceUpgradeManager", "【OTA - 读取更新包】数据检验未通过")
                throw IllegalStateException("Firmware MD5 mismatch: expected $md5, actual $hexDigest")
            }
            file.mkdirs()
            cacheFile.writeBytes(bytes)
            Log.i(
                "DeviceUpgradeManager",
                "【OTA - 读取更新包】数据缓存成功：[Size = " + cacheFile.length() + "]" + cacheFile
            )
            return bytes
        }

        /**
         * Downloads on every call, with no cache lookup, and verifies the MD5 before writing. The
         * zip is saved as cacheDir/device/qjs/<md5> and unpacked into that same directory. Files
         * left by earlier zips stay there but are not returned, since unzip lists only the entries
         * it writes. A mismatch throws IllegalStateException, which runUpgrade's catch turns into
         * onError.
         */
        private fun readQJSOtaData(
            firmware: DeviceUpgradeInfo.Firmware,
            listener: UploadFileUtils.ProgressListener
        ): ArrayList<String> {
            Log.i(
                "DeviceUpgradeManager",
                "【QJS - OTA - 读取更新包】开始读取更新包：url = " + firmware.url + ", md5 = " + firmware.md5
            )
            val cacheDir = ApplicationHolder.sApplication.cacheDir
            val file = File(cacheDir, "device/qjs")
            val zipFile = File(file, firmware.md5)
            val byteBuffer = UploadFileUtils.downloadFile(
                UploadFileUtils.parsePath(
                    firmware.url
                ), listener
            ).blockingGet() as ByteBuffer
            val bytes = byteBuffer.array()
            val messageDigest = MessageDigest.getInstance("MD5")
            val hexDigest = DigestHasher(messageDigest).hexDigest(bytes)
            Log.i(
                "DeviceUpgradeManager",
                "【QJS - OTA - 读取更新包】文件下载完成：Size = " + bytes.size + ", MD5 = " + hexDigest
            )
            val md5 = firmware.md5
            if (!hexDigest.equals(md5, ignoreCase = true)) {
                Log.i("DeviceUpgradeManager", "【QJS - OTA - 读取更新包】数据检验未通过")
                throw IllegalStateException("Firmware MD5 mismatch: expected $md5, actual $hexDigest")
            }
            file.mkdirs()
            zipFile.writeBytes(bytes)
            return unzip(zipFile.path, file.path)
        }

        /**
         * Extracts each file entry into targetDir, keeping its relative path, and returns the
         * absolute paths written, in zip order; directory entries are created but not listed. Any
         * exception returns an empty list instead of throwing, so a corrupt zip reaches runUpgrade
         * as no files and fails its ctrl check.
         */
        @JvmStatic
        fun unzip(zipPath: String, targetDir: String): ArrayList<String> {
            val arrayList = ArrayList<String>()
            var fileInputStream: FileInputStream? = null
            var zipInputStream: ZipInputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                val file = File(targetDir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                fileInputStream = FileInputStream(zipPath)
                zipInputStream = ZipInputStream(fileInputStream)
                val buffer = ByteArray(1024)
                // The trailing separator makes the prefix test exact. With target /c/qjs, an entry
                // resolving to /c/qjs2/x is rejected, because /c/qjs2/x does not start with
                // /c/qjs/.
                val targetRoot = file.canonicalPath + File.separator
                var nextEntry: ZipEntry? = zipInputStream.nextEntry
                while (nextEntry != null) {
                    val name = nextEntry.name
                    val entryFile = File(targetDir + File.separator + name)
                    // Entries that would resolve outside the target directory are skipped
                    if (entryFile.canonicalPath.startsWith(targetRoot)) {
                        if (nextEntry.isDirectory) {
                            entryFile.mkdirs()
                        } else {
                            fileOutputStream = FileOutputStream(entryFile)
                            while (true) {
                                val read = zipInputStream.read(buffer)
                                // ZipInputStream.read returns -1 at the end of the current entry,
                                // so each pass of this loop copies exactly one entry.
                                if (read <= 0) {
                                    break
                                }
                                fileOutputStream.write(buffer, 0, read)
                            }
                            fileOutputStream.close()
                            arrayList.add(entryFile.absolutePath)
                        }
                    }
                    nextEntry = zipInputStream.nextEntry
                }
                zipInputStream.closeEntry()
                zipInputStream.close()
                fileInputStream.close()
            } catch (e: Exception) {
                Log.i("DeviceUpgradeManager", "【QJS - OTA - unzip--catch")
                // Files already extracted stay on disk; only the returned list is emptied.
                arrayList.clear()
            } finally {
                fileOutputStream?.close()
                zipInputStream?.close()
                fileInputStream?.close()
            }
            return arrayList
        }

        private fun finishUpgrade() {
            Log.i("DeviceUpgradeManager", "【OTA - 更新】结束")
        }

        /**
         * Nothing runs until subscription, and ObservableCreate calls runUpgrade once per
         * subscriber, so each subscription starts its own download and flash. subscribeOn moves
         * the blocking downloads onto an io thread. doFinally logs after completion, error or
         * disposal.
         */
        @JvmStatic
        fun upgrade(mac: String): Observable<Float> {
            Log.i("DeviceUpgradeManager", "进来了", null)
            val create = ObservableCreate<Float> { emitter -> runUpgrade(mac, emitter) }
            return create.doFinally { finishUpgrade() }
                .subscribeOn(Schedulers.io())
        }
    }
}
