/*
 * Copies a picked document into the app cache and then uploads the cached copy through the
 * activity's file view model. run() calls runCopyTask, which copies with copyToCache on the
 * calling thread. It then hands this task and the resulting FileTypeBean, or null, to a
 * ChatFileTask run by ThreadUtils.executor, and onResult forwards a result to uploadFile. The
 * atomic state field must start at 0; it moves to 1 while copying, to 3 after a copy and to 2
 * after an exception.
 */
package com.tornefen.app.ui.activity.chat;

import android.content.ContentResolver;
import android.content.Intent;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.tornefen.app.R;
import com.tornefen.app.data.response.FileTypeBean;

import app.chat.listener.ChatFileTask;
import app.chat.listener.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChatFileUploadTask implements Runnable, ChatFileCallback {
    public final ChatActivity activity;
    public final Intent intent;
    public final DocumentFile file;
    public final AtomicInteger state = new AtomicInteger(0);

    public ChatFileUploadTask(ChatActivity activity, Intent intent, DocumentFile file) {
        this.activity = activity;
        this.intent = intent;
        this.file = file;
    }

    public final FileTypeBean copyToCache() {
        FileTypeBean fileInfo = null;
        try {
            ContentResolver resolver = activity.getContentResolver();
            InputStream inputStream = resolver.openInputStream(intent.getData());
            File cacheDir = activity.getCacheDir();
            String filePath = cacheDir.getPath() + "/" + file.getName();
            String cacheDirPath = cacheDir.getCanonicalPath();
            if (!new File(filePath).getCanonicalPath().startsWith(cacheDirPath + File.separator)) {
                inputStream.close();
                throw new IOException("File name is outside the cache directory: " + file.getName());
            }
            // Copies in 1024-byte chunks until read returns -1, and an existing file of the same
            // name is overwritten.
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            byte[] buffer = new byte[1024];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, count);
            }
            inputStream.close();
            fileOutputStream.close();
            // file name is the part of the cached path after the last '/'
            String fileName;
            int slashIndex;
            // filePath always holds the cache path and a '/', so the first branch is taken: for
            // .../cache/photo.jpg the name is photo.jpg.
            if (filePath != null && filePath.length() != 0 && (slashIndex = filePath.lastIndexOf('/')) > -1 && slashIndex < filePath.length()) {
                fileName = filePath.substring(slashIndex + 1);
            } else {
                fileName = filePath;
            }
            // The first bean field is left empty, and the size and MIME type come from the
            // DocumentFile rather than from the copied bytes.
            fileInfo = new FileTypeBean("", fileName, filePath, file.length(), file.getType());
            Log.d(ChatFileUploadTask.class.getCanonicalName(), file.getName());
        } catch (Exception ex) {
            ex.printStackTrace();
            fileInfo = null;
        }
        return fileInfo;
    }

    /**
     * 上传文件
     */
    public final void uploadFile(Object result) {
        FileTypeBean copyFileInfo = (FileTypeBean) result;
        // A null result, from a failed copy, starts no upload.
        if (copyFileInfo != null) {
            String filePath = copyFileInfo.getFilePath();
            String fileName = copyFileInfo.getName();
            String size = activity.getFileViewModel().formatSize(copyFileInfo.getFileSize());
            me.fchl.mvvmhelper.ext.a_2.j(activity, activity.getString(R.string.tornefen_upload_ing), null);
            // The upload is given the cached path, while the success callback gets the cached name
            // and the formatted size.
            activity.getFileViewModel().upload(filePath, new UploadFileStartCallback(), new UploadFileSuccessCallback(activity, fileName, size), new UploadFileErrorCallback(activity));
        }
    }

    @Override
    public void onResult(Object result) {
        uploadFile(result);
    }

    public final void runCopyTask() {
        // Only the first call from state 0 proceeds; any later call returns without copying.
        if (!state.compareAndSet(0, 1)) return;
        Thread.currentThread();
        try {
            // keeps the interrupted branch below valid for the compiler
            if (false) {
                throw (InterruptedException) null;
            }
            FileTypeBean fileInfo = copyToCache();
            // If the state left 1 during the copy, the result is dropped and nothing is posted.
            if (!state.compareAndSet(1, 3)) return;
            // The executor is set lazily to post through ThreadUtils.mainHandler when nothing has
            // set it yet.
            if (ThreadUtils.executor == null) ThreadUtils.executor = ThreadUtils.mainHandler::post;
            ThreadUtils.executor.execute(new ChatFileTask(this, fileInfo, 1));
        } catch (InterruptedException ie) {
            state.compareAndSet(4, 5);
        } catch (Throwable ex) {
            if (!state.compareAndSet(1, 2)) return;
            if (ThreadUtils.executor == null) ThreadUtils.executor = ThreadUtils.mainHandler::post;
            // There is no failure callback: only the task's entry is dropped, as after a result.
            ThreadUtils.executor.execute(new ChatFileTask(this, null, 1));
        }
    }

    @Override
    public void run() {
        runCopyTask();
    }
}
