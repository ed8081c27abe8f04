/*
 * Prepares a set of face model files in the app's private storage and reports their paths to
 * callers. init moves the work to an io thread, where initModel checks the unpacked files and the
 * archive. If neither is present it downloads the archive; otherwise it unzips or reuses what is
 * already on disk. The resulting paths, or an empty array after a failed download, go to the init
 * callback and then to every registered InitListener on the main thread. The volatile flags hold
 * model and archive state across threads, and lock is shared by the download and unzip steps.
 */
package com.yy.mobile.bizmodel.facedetection

import android.annotation.SuppressLint
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsTransfer
import com.yy.common.util.AppContextProvider
import com.yy.mobile.bizmodel.facedetection.FaceDetectCore.InitListener
import com.yy.mobile.http.HttpClient
import com.yy.mobile.http.ProgressInfo
import com.yy.mobile.http.RequestError
import com.yy.mobile.util.ErrorConsumer
import com.yy.mobile.util.ZipUtils
import com.yy.mobile.util.log.Logger
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

@DartsRegister(dependent = FaceDetectCore::class)
class FaceDetectCoreImpl : DartsTransfer(), FaceDetectCore {
    companion object {
        const val TAG = "DreamerFaceDetectCoreImpl"
        const val DEFAULT_DOWNLOAD_URL = "https://models.example/venus_face278_data.zip"
    }

    private var downloadUrl = DEFAULT_DOWNLOAD_URL

    /**
     * Root folder under the app's files directory; both the archive and the unpacked folder live
     * here.
     */
    private val modelDir =
        AppContextProvider.getInstance().appContext.filesDir.absolutePath + File.separator + "venus_model"

    /**
     * The trailing separator lets later code join names directly, e.g. modelDirPath + unzipDirName
     * gives .../venus_model/venus_face278_data.
     */
    private val modelDirPath: String =
        modelDir + File.separator

    private val unzipDirName = "venus_face278_data"

    /**
     * Starts as the expected archive location; unzipAction overwrites it with the path that was
     * just unzipped, which after a download is the path HttpClient reported.
     */
    private var zipFilePath: String =
        modelDir + File.separator + "$unzipDirName.zip"

    /***
     * 模型文件路径
     */
    private val modelPaths: Array<String> =
        arrayOf(
            modelDirPath + unzipDirName + File.separator + "face_0_1.0.1.vnmodel",
            modelDirPath + unzipDirName + File.separator + "face_1_1.0.8.vnmodel",
            modelDirPath + unzipDirName + File.separator + "face_2_1.0.8.vnmodel",
            modelDirPath + unzipDirName + File.separator + "face_3_1.0.8.vnmodel",
            modelDirPath + unzipDirName + File.separator + "face_4_1.0.8.vnmodel"
        )

    /**
     * Checked once from disk at construction against the five model paths, then rechecked after
     * every unzip. It is volatile because the io thread writes it while faceModelAvailable may
     * read it from another thread.
     */
    @Volatile
    private var faceModelReady: Boolean =
        allModelFilesPresent(modelPaths, unzipDirName, modelDirPath)

    /**
     * Refreshed in unzipAction after extraction, so it then reflects whether ZipUtils.deleteFile
     * removed the archive.
     */
    @Volatile
    private var zipFileExists: Boolean = isFileExists(zipFilePath)
    /**
     * Monitor held around starting a download in initModel and around extraction in
     * unzipVenusModel.
     */
    private val lock = Object()
    /**
     * onModelsReady iterates a copy of this list, so a listener may remove itself while it is
     * being notified.
     */
    private val modelListeners = mutableListOf<InitListener>()


    /**
     * Also creates missing parent folders; an existing folder is left untouched.
     */
    private fun ensureDir(dir: String) {
        val file = File(dir)
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    /**
     * Downloads the archive into dest and, on success, continues into the unzip path. On failure
     * the init callback and listeners still run on the main thread with an empty array, so callers
     * are answered even when the download fails.
     */
    private fun downloadZip(
        downloadUrl: String,
        dest: String,
        zipFilePath: String,
        zipFileName: String,
        modelPaths: Array<String>,
        lock: Any,
        action: (Array<String>) -> Unit,
        unzipAction: (String) -> Unit
    ) {
        Logger.info(TAG, "start download zip file: $downloadUrl")
        HttpClient.getInstance().download(downloadUrl, dest, false, true, false,
            false, { s ->
                onDownloadSuccess(zipFileName, dest, modelPaths, lock, action, unzipAction, s)
            }, { e ->
                onDownloadError(e)
                Flowable.just(emptyArray<String>()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onModelsReady(action, it) }, ErrorConsumer.create(TAG))
            }, { progress ->
                onDownloadProgress(progress)
            }, null, null)
    }

    /**
     * s is the path reported for the downloaded file; it, not the zipFilePath field, becomes the
     * archive to unzip.
     */
    private fun onDownloadSuccess(
        zipFileName: String,
        dest: String,
        modelPaths: Array<String>,
        lock: Any,
        action: (Array<String>) -> Unit,
        unzipAction: (String) -> Unit,
        s: String
    ) {
        Logger.info(TAG, "download zip file success: $s")
        unzipAndNotify(s, zipFileName, dest, modelPaths, lock, action, unzipAction)
    }

    private fun onDownloadError(e: RequestError) {
        Logger.info(TAG, "download zip file error: $e")
    }

    private fun onDownloadProgress(progress: ProgressInfo) {
        Logger.debug(TAG, "download zip file progress: $progress")
    }

    /**
     * Returns the paths to check for model files. If the folder unzipDir + zipFileName exists and
     * the first path is present, the paths come back unchanged. Otherwise each path loses its
     * folder part, so .../venus_model/venus_face278_data/face_0_1.0.1.vnmodel becomes
     * .../venus_model/face_0_1.0.1.vnmodel. An empty input gives an empty array.
     */
    private fun getExistingModelFiles(
        paths: Array<String>,
        zipFileName: String,
        unzipDir: String
    ): Array<String> {
        Logger.info(TAG, "getModelFiles called: ${paths.size}, $zipFileName")
        val result = if (paths.isEmpty()) {
            null
        } else {
            val existingPaths = if (File(unzipDir + zipFileName).exists()) {
                Logger.info(TAG, "modelFileExist called, dir exist: ${unzipDir + zipFileName}")
                paths
            } else {
                null
            }?.takeIf {
                // Only the first path is tested here; filterExistingFiles checks the rest later.
                val file = File(it[0])
                if (!file.exists()) {
                    Logger.info(TAG, "modelFileExist called, file not exist：${it[0]}")
                    false
                } else {
                    true
                }
            }

            // Without an unpacked model folder, fall back to the paths without the folder part
            existingPaths
                ?: paths.map { it.replace(zipFileName + File.separator, "") }.toTypedArray()
        }
        return result ?: emptyArray()
    }

    /**
     * Chooses between downloading and unzipping. The archive is fetched only when the model files
     * are incomplete and nothing sits at zipFilePath. Every other case goes to unzipAndNotify,
     * including models that are already present; there extraction is skipped but the callbacks
     * still run.
     */
    private fun initModel(
        downloadUrl: String,
        dest: String,
        zipFilePath: String,
        zipFileName: String,
        modelPaths: Array<String>,
        lock: Any,
        action: (Array<String>) -> Unit,
        unzipAction: (String) -> Unit
    ) {
        Logger.info(
            TAG,
            "initModel called, downloadUrl = $downloadUrl, zipFilePath = $zipFilePath, modelZipFileExist = ${
                isFileExists(
                    zipFilePath
                )
            }"
        )
        val modelFileExist = allModelFilesPresent(modelPaths, zipFileName, dest)
        val modelZipFileExist: Boolean = isFileExists(zipFilePath)

        if (!modelFileExist) {
            if (!modelZipFileExist) {
                synchronized(lock) {
                    if (modelZipFileExist) {
                        true
                    } else {
                        downloadZip(
                            downloadUrl,
                            dest,
                            zipFilePath,
                            zipFileName,
                            modelPaths,
                            lock,
                            action,
                            unzipAction
                        )
                        // The download callbacks take over from here, so the unzip below must not
                        // run now.
                        return
                    }
                }

            }
        }

        unzipAndNotify(zipFilePath, zipFileName, dest, modelPaths, lock, action, unzipAction)
    }

    /**
     * True when every candidate path exists; an empty list counts as complete because 0 == 0.
     */
    private fun allModelFilesPresent(
        paths: Array<String>,
        zipFileName: String,
        unzipDir: String
    ): Boolean {
        val existingPaths = getExistingModelFiles(paths, zipFileName, unzipDir)
        return existingPaths.size == filterExistingFiles(existingPaths).size
    }

    private fun isFileExists(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * Logs the result of each existence check before filtering.
     */
    private fun filterExistingFiles(paths: Array<String>): Array<String> {
        return paths.filter { path ->
            File(path).apply {
                Logger.info(TAG, "checkFile called, f.exists() = ${exists()}, path = $path")
            }.exists()
        }.toTypedArray()
    }

    /**
     * Returns at once. Directory setup, the file checks and any download start on an io thread,
     * and the results reach action on the main thread.
     */
    @SuppressLint("CheckResult")
    override fun init(action: (Array<String>) -> Unit) {
        Logger.info(TAG, "init called")
        initAsync(action)
    }

    /**
     * 路径：本地 or 下载
     * action()：回调触发
     */
    private fun initAsync(
        action: (Array<String>) -> Unit,
    ) {
        //使用flowable的地方切换到了异步线程
        Flowable.just(true).subscribeOn(Schedulers.io()).map {
            // The emitted true only passes through; the subscriber just logs.
            runInitInBackground(action, it)
        }.subscribe(
            { bool  ->
                onDownloadCallback(bool)
            }, ErrorConsumer.create(
                TAG
            )
        )
    }

    /**
     * 路径：本地 or 下载
     * action()：回调触发
     */
    private fun runInitInBackground(
        action: (Array<String>) -> Unit,
        it: Boolean
    ): Boolean {
        // Creating the unpacked folder here makes the folder test in getExistingModelFiles pass
        // afterwards, which leaves the first model file to decide which paths are checked.
        ensureDir(modelDir)
        ensureDir(modelDirPath + unzipDirName)
        // unzipAction runs on the io thread after each unzip attempt and refreshes faceModelReady,
        // zipFilePath and zipFileExists.
        initModel(
            downloadUrl = downloadUrl,
            dest = modelDirPath,
            zipFilePath = zipFilePath,
            zipFileName = unzipDirName,
            modelPaths = modelPaths,
            lock = lock,
            action = action,
            unzipAction = {
                faceModelReady = allModelFilesPresent(
                    modelPaths, unzipDirName, modelDirPath
                )
                zipFilePath = it
                zipFileExists = isFileExists(zipFilePath)
            }
        )
        // Read right after initModel returns, so it may be read before the unzip that initModel
        // scheduled has run; the value is only logged.
        return zipFileExists
    }

    /**
     * 打印日志
     * */
    private fun onDownloadCallback(bool: Boolean) {
        Logger.info(
            TAG, "running download callback"
        )
    }

    /**
     * Runs extraction on an io thread, then passes the resulting paths to onModelsReady on the
     * main thread. An error thrown during extraction goes to ErrorConsumer, and in that case no
     * callback runs.
     */
    private fun unzipAndNotify(
        zipFilePath: String,
        zipFileName: String,
        dest: String,
        modelPaths: Array<String>,
        lock: Any,
        initAction: (Array<String>) -> Unit,
        unzipAction: (String) -> Unit
    ) {
        // 本地计算 -> 主线程
        Flowable.just(true).subscribeOn(Schedulers.io()).map {
            unzipVenusModel(
                zipFilePath,
                modelPaths,
                zipFileName,
                dest,
                lock,
                unzipAction,
                it
            )
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                onModelsReady(initAction, it)
            }, ErrorConsumer.create(TAG)
        )
    }

    /**
     * initAction runs before any listener, so the caller's own callback comes before onInitFinish.
     */
    private fun onModelsReady(initAction: (Array<String>) -> Unit, it: Array<String>) {
        Logger.info(
            TAG, "running callback: ${it.joinToString { "$it, " }}"
        )
        initAction(it)
        modelListeners.toList().forEach { it.onInitFinish() }
    }

    private fun unzipVenusModel(
        zipFilePath: String,
        modelPaths: Array<String>,
        zipFileName: String,
        dest: String,
        lock: Any,
        unzipAction: (String) -> Unit,
        it: Boolean
    ): Array<String> {
        Logger.info(TAG, "unzipVenusModel called: $zipFilePath")
        // Reads the disk again, because the files may have changed since initModel checked them.
        val existingModelPaths = getExistingModelFiles(modelPaths, zipFileName, dest)
        val modelFileExist =
            existingModelPaths.size == filterExistingFiles(existingModelPaths).size

        val result = if (!modelFileExist) {
            synchronized(lock) {
                if (modelFileExist) {
                    Logger.info(TAG, "had unzipped: $zipFilePath")
                    existingModelPaths
                } else {
                    Logger.info(TAG, "start unzipping: $zipFilePath")
                    // dest is modelDirPath, so the archive entries are placed relative to the
                    // venus_model folder.
                    val files =
                        ZipUtils.unzip(File(zipFilePath), dest, "")
                    // The array lists every extracted file, not only the five model paths; null
                    // entries become empty strings.
                    val result = files?.map { it?.absolutePath ?: "" }
                        ?.toTypedArray()
                        ?: emptyArray()
                    Logger.info(
                        TAG,
                        "unzipp ok: ${files?.map { "${it.absolutePath}, " }}"
                    )
                    // The archive is deleted right after extraction. If the models are still
                    // incomplete, the next init finds no archive and downloads again.
                    Logger.info(
                        TAG,
                        "delete zip result: ${
                            ZipUtils.deleteFile(
                                zipFilePath
                            )
                        }"
                    )
                    result
                }
            }
        } else {
            existingModelPaths
        }
        // Runs whether or not extraction was needed, so the flags are refreshed on every completed
        // call.
        unzipAction(zipFilePath)
        return result
    }

    /**
     * These three report true unconditionally; only faceModelAvailable reflects files on disk.
     */
    override fun segmentModelAvailable(): Boolean = true
    override fun beautySkinAvailable(): Boolean = true
    override fun gestureModelAvailable(): Boolean = true
    override fun faceModelAvailable(): Boolean {
        Logger.info(TAG, "faceModelAvailable: $faceModelReady")
        return faceModelReady

    }

    /**
     * No segment or gesture model paths are provided; both return empty arrays.
     */
    override fun getVenusSegmentModelFilePath(): Array<String> {
        return arrayOf()
    }

    override fun getGestureModelPaths(): Array<String> {
        return arrayOf()
    }

    /**
     * A listener added after onModelsReady has run is not called for that completed init.
     */
    override fun addModelListener(listener: InitListener) {
        modelListeners.add(listener)
    }

    override fun removeModelListener(listener: InitListener) {
        modelListeners.remove(listener)
    }

}
