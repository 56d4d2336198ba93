/*
 * Gathers the stored tracking records and turns each into an upload record. It writes them as one
 * JSON array to a .log file in the external cache directory, zips that file, asks the server for
 * an upload URL and PUTs the zip there. onHandleWork drives this whole path inside a coroutine
 * started by launch. uploadFile does the HTTP transfer and dozip writes the zip entry. The .log
 * and .zip files share one base name taken from the current time in seconds. Local records are
 * deleted only after the PUT reports success.
 */
package com.example.buriedPoint

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.alibaba.fastjson.JSON
import com.example.baselibrary.utils.Logger
import com.example.ktbaselibrary.CBaseServerAPI
import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.httpsHelper.exception.ApiException
import com.example.ktbaselibrary.httpsHelper.exception.ExceptionHandler
import com.google.gson.Gson

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class UpLoadBuriedPoint : JobIntentService() {

    val TAG = "UpLoadBuriedPoint"

    /**
     * Drops the last three characters, which turns a millisecond timestamp string into seconds:
     * "1700000000123" becomes "1700000000". A string of three characters or fewer is returned
     * unchanged.
     */
    fun getSecondTimestamp(timestamp: String): String {
        var timestamp = timestamp
        val length = timestamp.length
        if (length > 3) {
            timestamp = timestamp.substring(0, length - 3)
        }
        return timestamp
    }

    /**
     * This waits until the read, zip and upload have finished, so JobIntentService treats the
     * work as finished only then.
     */
    override fun onHandleWork(intent: Intent) {
        // The block runs on the IO dispatcher through launch below. Exceptions inside the try are
        // caught and logged there, so only a throw before it, such as from findBuriedPointAll,
        // reaches the fail lambda.
        val job = launch ({
            Logger.w(TAG, "--------start handle upload,read data...")
            val allPoint = BuriedPointUtil.getInstance().findBuriedPointAll()
            // With no stored records, no file is written and no network call is made.
            if (allPoint.size <= 0) {
                Logger.w(TAG, "--------empty data,return")
                return@launch
            }
            val buriedPointList: ArrayList<BuriedPointUpBen> = ArrayList<BuriedPointUpBen>()
            try {
                val sdCardPath = externalCacheDir
                val fileName =
                    getSecondTimestamp(System.currentTimeMillis().toString())
                val fileFullName =
                    sdCardPath?.canonicalPath + File.separator + fileName + ".log"
                val file = File(fileFullName)
                //save datas
                for (i in allPoint) {
                    // Page, element, push-message and link fields go into the "what" part, with
                    // null values replaced by "", 0 or false. linkCode and deeplink are passed
                    // through as they are and may stay null.
                    val what = BuriedPointWhat(
                        i?.pageId
                            ?: "",
                        i?.pageName
                            ?: "",
                        i?.referrerPageName
                            ?: "",
                        i?.referrerPageId
                            ?: "",
                        i?.eventDuration
                            ?: 0,
                        i?.isResumeFromBackground
                            ?: false,
                        i?.elementPositon?.toInt()
                            ?: 0,
                        i?.elementId
                            ?: "",
                        i?.elementName
                            ?: "",
                        i?.elementContent
                            ?: "",
                        i?.elementType
                            ?: "",
                        i?.deeplinkUrl
                            ?: "",
                        i?.pushMsgTitle
                            ?: "",
                        i?.pushMsgContent
                            ?: "",
                        i?.pushMsgServiceName
                            ?: "",
                        i?.pushMsgChannel
                            ?: "",
                        i?.pushMsgId
                            ?: "",
                        i?.pageContent
                            ?: "",
                        i?.linkCode,
                        i?.deeplink
                    )
                    // App, device, network, screen and location fields form the "where" part, with
                    // null text replaced by "" and null screen sizes by 0.
                    val where = BuriedPointwhere(
                        i?.appId
                            ?: "",
                        i?.appSource
                            ?: "",
                        i?.accessSystem
                            ?: "",
                        i?.appVersion
                            ?: "",
                        i?.appLanguage
                            ?: "",
                        i?.deviceBrand
                            ?: "",
                        i?.deviceModel
                            ?: "",
                        i?.operatingSystem
                            ?: "",
                        i?.osVerson
                            ?: "",
                        i?.netWorkType
                            ?: "",
                        i?.netWorkCarrier
                            ?: "",
                        i?.screenHeight?.toInt()
                            ?: 0,
                        i?.screeWidth?.toInt()
                            ?: 0,
                        i?.timezone
                            ?: "",
                        i?.latitude
                            ?: "",
                        i?.longitude
                            ?: "",
                        i?.deviceId
                            ?: ""
                    )
                    // The record keeps the event's own time and adds the current time taken while
                    // building it. Records in one run therefore carry close but separate upload
                    // times.
                    val uploadRecord = BuriedPointUpBen(
                        where,
                        what,
                        i?.accountId
                            ?: "",
                        i?.userName
                            ?: "",
                        i?.traceId
                            ?: "",
                        i?.time
                            ?: 0,
                        System.currentTimeMillis(),
                        i?.eventId
                            ?: "",
                        i?.eventName
                            ?: "",
                        i?.referrerEventId
                            ?: ""
                    )
                    buriedPointList.add(uploadRecord)
                }

                Logger.w(TAG, "--------start zip data. file name : $fileFullName")
                // Passing false truncates any existing file with the same name instead of
                // appending to it.
                val outPs: FileOutputStream =
                    FileOutputStream(file, false) //新建.log文件
                val channel = outPs.channel
                // An exclusive lock is held on the .log file while the JSON is written. It is
                // released when the stream and channel are closed below.
                channel.lock()

                //save
                var results: String? = null
                // Gson serializes the whole list as a single JSON array, so the file holds one
                // document for the batch.
                results = Gson().toJson(buriedPointList)

                //the data need upload.
                outPs.write(results.toByteArray())
                outPs.close()
                channel.close()

                //-------start zip------

                val zipFileFullName =
                    sdCardPath?.canonicalPath + File.separator + fileName + ".zip"
                // The zip sits next to the .log file under the same base name, which is also the
                // name sent to the server below.
                val ZIPout = ZipOutputStream(FileOutputStream(zipFileFullName))
                dozip(ZIPout, file)
                Logger.w(TAG, "-------- zip success. file path : ${file.absoluteFile}")
                // finish writes the zip's trailing directory and must come after dozip. Closing
                // without it would leave an incomplete archive.
                ZIPout.finish()
                ZIPout.close()

                //-------start upload
                val map = HashMap<String, Any?>()
                // 业务类型 tracklog-埋点日志
                map["bizType"] = "tracklog"
                // 文件名
                map["fileNames"] = listOf(fileName + ".zip")
                Logger.w(TAG, "-------- get upload url....")
                // The request names the business type and lists only the one zip file name. await
                // suspends until the server answers.
                val result = CBaseServerAPI.uploadGetUrl(
                    JSON.toJSON(map)
                ).await()
                // The response data is parsed into UploadUrlBen and its first entry is used,
                // matching the single file name sent. An empty list throws and ends in the catch
                // below.
                val data: UploadUrlBen = Gson().fromJson(result.data, UploadUrlBen::class.java)
                Logger.w(TAG, "-------- start upload , url : ${data.first().uploadUrl}")
                // The blocking OkHttp call runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    val uploadResult = uploadFile(
                        zipFileFullName,
                        data.first().uploadUrl
                    )
                    Logger.w(TAG, "-------- uploadFile result : $uploadResult")
                    // If the upload fails, the records stay in local storage for a later run. The
                    // .log and .zip files are left in the cache either way.
                    if (uploadResult) {
                        allPoint.forEach {
                            it.deleteBuriedPoint()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.e(TAG, "got exception: $e")
            }
        }, {
            // The fail lambda only reads errorMessage, so such errors end with the log line
            // written inside launch.
            it.errorMessage
            return@launch
        })
        // onHandleWork already runs on JobIntentService's background thread, so blocking here does
        // not stall the main thread.
        runBlocking { job.join() }
    }

    fun uploadFile(filePath: String?, url: String?): Boolean  {
        try {
            // The whole zip is read into memory and sent as one request body.
            val byteArray: ByteArray = FileInputStream(filePath).use { it.readBytes() }
            val client = OkHttpClient().newBuilder()
                .build()
            val mediaType = "application/zip".toMediaTypeOrNull()
            val body: RequestBody = RequestBody.create(mediaType, byteArray)
            // A null url makes the !! throw. The catch below turns that, like any read or network
            // error, into false.
            val request =
                Request.Builder()
                    .url(url!!)
                    .method("PUT", body)
                    .addHeader("content-type", "application/zip")
                    .addHeader("Content-Type", "application/zip")
                    .addHeader("Content-Transfer-Encoding", "binary")
                    .build()
            // Only a successful HTTP status counts as success. An error status or an exception
            // during the read or the call yields false.
            return client.newCall(request).execute().use { it.isSuccessful }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Starts the request block in GlobalScope on the IO dispatcher and returns its Job so the
     * caller can join it. Any throwable from the block is logged, passed to
     * ExceptionHandler.handle, and the result is handed to fail.
     */
    protected fun launch(request: suspend () -> Unit, fail: suspend (ApiException) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                request()
            }.onFailure {
                Logger.e(TAG, "fail exception: ${it.message}")
                fail(ExceptionHandler.handle(it))
            }
        }
    }

    /**
     * JobIntentService identifies queued work by this id, so it has to stay the same for every
     * enqueue of this service class.
     */
    private val jobId = 40961

    /**
     * Forwards to JobIntentService's static enqueueWork with this class and jobId. Because it is
     * an instance method, callers need an instance to call it.
     */
    fun enqueueWork(context: Context, work: Intent) {
        enqueueWork(context, UpLoadBuriedPoint::class.java, jobId, work)
    }

    /**
     * Adds the file as a single entry named by its bare file name, with no directory part, reading
     * the file fully into memory. The caller must still finish and close the stream.
     */
    private fun dozip(zipout: ZipOutputStream, file: File) {
        val fileName = file.name
        zipout.putNextEntry(ZipEntry(fileName))
        val inFile = BufferedInputStream(FileInputStream(file))
        zipout.write(inFile.readBytes())
        inFile.close()
        println(fileName)
    }
}
