/*
 * Formats byte counts for display and sends a file to a server as a form upload with the current
 * user's uuid, reporting progress, the response text or an error through callbacks. Both upload
 * methods choose their source once: a content URI on Android 10 and up, otherwise a plain file
 * path that is checked for existence before any request. The request's flow forwards progress,
 * errors and the String response to the matching callbacks.
 */
package com.tornefen.app.ui.viewmodel

import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.MiscUtils
import com.tornefen.app.R
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.fchl.mvvmhelper.base.BaseViewModel
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.entity.Progress
import app.chat.listener.UserManager
import app.network.ApiHelper

class FileViewModel : BaseViewModel() {

    /**
     * Binary units, each 1024 times the last, so the thresholds in formatSize are 1,073,741,824,
     * 1,048,576 and 1,024 bytes.
     */
    private val gbBytes = 1024L * 1024L * 1024L  // 1 GB
    private val mbBytes = 1024L * 1024L         // 1 MB
    private val kbBytes = 1024L                // 1 KB

    /**
     * Picks the largest unit the size reaches and prints it with two decimals and a trailing
     * space; e.g. 1536 is below 1 MB but at least 1 KB, so 1536 / 1024 = 1.5 gives "1.50 KB ".
     */
    fun formatSize(size: Long): String {

        // Negative sizes are clamped to zero, so -5 prints as "0.00 B ".
        val s = size.coerceAtLeast(0L)

        // Checks run from largest to smallest unit and the first match wins; Locale.US keeps the
        // decimal separator a dot on any device locale.
        return when {

            s >= gbBytes ->
                String.format(Locale.US, "%.2f GB ", s.toFloat() / gbBytes)

            s >= mbBytes ->
                String.format(Locale.US, "%.2f MB ", s.toFloat() / mbBytes)

            s >= kbBytes ->
                String.format(Locale.US, "%.2f KB ", s.toFloat() / kbBytes)

            else ->
                String.format(Locale.US, "%.2f B ", s.toFloat())
        }
    }

    /**
     * 上传文件，使用协程简化 HTTP 请求，监听上传进度
     * @param filePath 文件路径（支持普通路径和 content:// URI）
     * @param onUploadProgress 上传进度回调
     * @param onUploadResult 上传结果回调
     * @param onError 错误回调
     */
    fun upload(
        filePath: String,
        onUploadProgress: (progress: Progress) -> Unit,
        onUploadResult: ((result: String) -> Unit),
        onError: ((error: Throwable) -> Unit)
    ) {
        // Runs in viewModelScope, so clearing the ViewModel cancels an upload still in progress.
        viewModelScope.launch {

            // Android 10+（API 29）需要使用 content:// URI
            val isUseContentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

            // A content: string takes the URI branch only on API 29 and up; on older devices the
            // same string goes to the file branch and is treated as a file path.
            if (isUseContentUri && filePath.startsWith("content:")) {
                // 使用 content:// URI 上传（Android 10+）
                val uri = Uri.parse(filePath)
                RxHttp.postForm(MiscUtils.e)
                    .addFileUri(me.fchl.mvvmhelper.base.b.a(), uri)  // 传递 Application context
                    .addParam("uuid", UserManager.getUuid())
                    .toFlow<String> {
                        // Called for each progress update the flow emits, before the response
                        // arrives.
                        onUploadProgress(it)
                    }
                    .catch {
                        // An error from the request goes to onError and ends the flow, so
                        // onUploadResult is not called for that upload.
                        onError(it)
                    }
                    .collect { result ->
                        onUploadResult(result)
                    }
            } else {
                // 使用普通文件路径上传（Android 10 以下或其他情况）
                val file = File(filePath)
                // A missing file is reported through onError with a localized message, and no
                // request is sent.
                if (!file.exists()) {
                    onError(
                        Exception(
                            me.fchl.mvvmhelper.ext.b.d(
                                me.fchl.mvvmhelper.base.b.a(),
                                R.string.tornefen_file_error
                            )
                        )
                    )
                    return@launch
                }
                RxHttp.postForm(MiscUtils.e)
                    .addFile(file)
                    .addParam("uuid", UserManager.getUuid())
                    .toFlow<String> {
                        onUploadProgress(it)
                    }
                    .catch {
                        onError(it)
                    }
                    .collect { result ->
                        onUploadResult(result)
                    }
            }
        }
    }

    /**
     * 上传图片，使用协程简化 HTTP 请求，监听上传进度
     * @param filePath 文件路径（支持普通路径和 content:// URI）
     * @param onUploadProgress 上传进度回调
     * @param onUploadResult 上传结果回调
     * @param onError 错误回调
     */
    fun uploadPhoto(
        filePath: String,
        onUploadProgress: (progress: Progress) -> Unit,
        onUploadResult: ((result: String) -> Unit),
        onError: ((error: Throwable) -> Unit)
    ) {
        // Follows the same steps as upload; only the target differs, here the address built by
        // ApiHelper.hostUrl.
        viewModelScope.launch {

            // Android 10+（API 29）需要使用 content:// URI
            val isUseContentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

            if (isUseContentUri && filePath.startsWith("content:")) {
                // 使用 content:// URI 上传（Android 10+）
                val uri = Uri.parse(filePath)
                RxHttp.postForm(ApiHelper.hostUrl("https://external.uploads.example/upload/app_img"))
                    .addFileUri(me.fchl.mvvmhelper.base.b.a(), uri)  // 传递 Application context
                    .addParam("uuid", UserManager.getUuid())
                    .toFlow<String> {
                        onUploadProgress(it)
                    }
                    .catch {
                        onError(it)
                    }
                    .collect { result ->
                        onUploadResult(result)
                    }
            } else {
                // 使用普通文件路径上传（Android 10 以下或其他情况）
                val file = File(filePath)
                if (!file.exists()) {
                    onError(
                        Exception(
                            me.fchl.mvvmhelper.ext.b.d(
                                me.fchl.mvvmhelper.base.b.a(),
                                R.string.tornefen_file_error
                            )
                        )
                    )
                    return@launch
                }
                RxHttp.postForm(ApiHelper.hostUrl("https://external.uploads.example/upload/app_img"))
                    .addFile(file)
                    .addParam("uuid", UserManager.getUuid())
                    .toFlow<String> {
                        onUploadProgress(it)
                    }
                    .catch {
                        onError(it)
                    }
                    .collect { result ->
                        onUploadResult(result)
                    }
            }
        }
    }
}
