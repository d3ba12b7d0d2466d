/*
 * Glide target that receives the decoded bitmap of the picture to save and writes it as a JPEG
 * into the shared pictures collection. On Android 10 and later it inserts a pending MediaStore
 * row, streams the JPEG into it and clears the pending flag. Earlier versions need write-storage
 * permission; they write a file under the app's external pictures folder, register it in
 * MediaStore and request a media scan. b.h is called with the success string only when the chosen
 * path reports success.
 */
package com.tornefen.app.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornefen.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import me.fchl.mvvmhelper.ext.b;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载完成后保存到相册
 * Android 10 及以上通过 MediaStore 写入，以下先写入应用外部图片目录再插入媒体库
 *
 */
public final class SaveImageTarget extends CustomTarget<Bitmap> {

    /**
     * Supplies the context for the content resolver, file paths, permission checks and strings.
     */
    public final ImageShowActivity activity;

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        try {
            boolean saved = false;
            /** Android 10 以下需要写存储权限 */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                ContentResolver resolver = activity.getContentResolver();
                ContentValues values = new ContentValues();
                // The millisecond timestamp keeps names distinct between saves made in different
                // milliseconds.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpeg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                int sdkInt = Build.VERSION.SDK_INT;
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/nimboImage");
                /** Android10及以上用Uri的方式，写入完成前处于pending状态 */
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    // A pending entry stays hidden from other apps until the update below clears
                    // the flag, so a half-written JPEG is not shown.
                    values.put(MediaStore.Images.Media.IS_PENDING, true);
                }
                Uri insertUri;
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    //通过 resolver 获取对应的地址uri
                    insertUri = resolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                    );
                    // insert can return null; then nothing is written and no success toast shows.
                    if (insertUri != null) {
                        try (OutputStream outputStream = resolver.openOutputStream(insertUri)) {
                            if (outputStream != null) {
                                // Quality 100 is the highest JPEG quality. saved takes the
                                // compress result, so a failed encode reports no success.
                                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                ContentValues contentValues = new ContentValues();
                                contentValues.put(MediaStore.Images.Media.IS_PENDING, false);
                                // If the output stream is null, the row is left pending and saved
                                // stays false.
                                resolver.update(insertUri, contentValues, null, null);
                            }
                        }
                    }
                } else {
                    File fileDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    long timeStamp = System.currentTimeMillis();
                    String imagePathStr = fileDir + "/nimbo_" + timeStamp + ".jpg";
                    File file = new File(imagePathStr);
                    try {
                        // 通过 io 流 的方式来压缩保存图片
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }

                        // 保存图片后写入媒体库并通知扫描
                        ContentValues newValues = new ContentValues();
                        newValues.put(MediaStore.Images.Media.TITLE, "nimbo_" + System.currentTimeMillis());
                        newValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                        newValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        newValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newValues);
                        MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, null);
                        // On this path, success means the file write, the MediaStore insert and
                        // the scan request all returned without throwing.
                        saved = true;
                    } catch (Exception e) {
                        // Exceptions here are only printed, which leaves saved false, so no
                        // success message is sent.
                        e.printStackTrace();
                    }

                }
                if (saved) {
                    b.h(activity.getString(R.string.tornefen_save_success));
                }
            } else {
                // This only asks for the permission; the call saves nothing.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);//给个权限弹窗
            }
        } catch (Throwable thrown) {
            // Anything that escapes the outer try, including checked IOExceptions from the Android
            // 10 stream, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    public SaveImageTarget(ImageShowActivity activity) {
        this.activity = activity;
    }

    // 在不能声明受检异常的回调中原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates from a method that cannot declare it.
        throw (T) thrown;
    }
}
