/*
 * Routes chat-screen callbacks from permission prompts, voice recording and a document picker back
 * into ChatActivity. The kind field picks which permission text a dialog uses: audio, video or
 * camera. A finished recording and a picked document both end in an upload. The recording goes
 * straight to the FileViewModel. The document is wrapped in a ChatFileUploadTask and run on an
 * executor that is created once and then kept in ThreadUtils' shared maps.
 */
package com.tornefen.app.ui.activity.chat;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.documentfile.provider.DocumentFile;

import com.tornefen.app.R;
import com.tornefen.app.ui.viewmodel.FileViewModel;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.tornefen.app.util.chatUtils.SingleThreadExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import app.chat.listener.ChatMenuHolder;
import app.chat.listener.ThreadUtils;
import recorder.OnAudioFinishRecorderListener;

/**
 * kind matters only to onForwardToSettings and onExplainReason; the recorder and activity-result
 * callbacks ignore it.
 */
public final class ChatCallbacks implements ExplainReasonCallback, OnAudioFinishRecorderListener, ActivityResultCallback<ActivityResult>, ForwardToSettingsCallback, ChatMenuHolder {
    public final int kind;
    public final ChatActivity activity;

    public ChatCallbacks(ChatActivity chatActivity, int i) {
        this.kind = i;
        this.activity = chatActivity;
    }

    /**
     * Builds the dialog that points the user to app settings for the permissions passed in. Kind 4
     * uses the audio text, 7 the video text and any other kind the camera text; every variant uses
     * the same confirm and cancel labels.
     */
    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> arrayList) {
        int i = this.kind;
        ChatActivity this$0 = this.activity;
        switch (i) {
            case 4:
                com.bumptech.glide.Intrinsics.j(this$0, "this$0");
                com.bumptech.glide.Intrinsics.j(scope, "scope");
                String string = this$0.getString(R.string.tornefen_permission_audio_set);
                com.bumptech.glide.Intrinsics.i(string, "getString(...)");
                String string2 = this$0.getString(R.string.tornefen_sure);
                com.bumptech.glide.Intrinsics.i(string2, "getString(...)");
                scope.showForwardToSettingsDialog(arrayList, string, string2, this$0.getString(R.string.tornefen_cancel));
                return;
            case 7:
                com.bumptech.glide.Intrinsics.j(this$0, "this$0");
                com.bumptech.glide.Intrinsics.j(scope, "scope");
                String string3 = this$0.getString(R.string.tornefen_permission_video_set);
                com.bumptech.glide.Intrinsics.i(string3, "getString(...)");
                String string4 = this$0.getString(R.string.tornefen_sure);
                com.bumptech.glide.Intrinsics.i(string4, "getString(...)");
                scope.showForwardToSettingsDialog(arrayList, string3, string4, this$0.getString(R.string.tornefen_cancel));
                return;
            default:
                com.bumptech.glide.Intrinsics.j(this$0, "this$0");
                com.bumptech.glide.Intrinsics.j(scope, "scope");
                String string5 = this$0.getString(R.string.tornefen_permission_camera_set);
                com.bumptech.glide.Intrinsics.i(string5, "getString(...)");
                String string6 = this$0.getString(R.string.tornefen_sure);
                com.bumptech.glide.Intrinsics.i(string6, "getString(...)");
                scope.showForwardToSettingsDialog(arrayList, string5, string6, this$0.getString(R.string.tornefen_cancel));
                return;
        }
    }

    /**
     * Same pattern for the request-reason dialog, but with different kinds: 3 is audio, 6 is video
     * and anything else is camera. An instance built with kind 4 or 7 therefore shows the camera
     * text here.
     */
    @Override
    public final void onExplainReason(ExplainScope scope, List<String> list) {
        int i = this.kind;
        ChatActivity this$0 = this.activity;
        switch (i) {
            case 3:
                com.bumptech.glide.Intrinsics.j(this$0, "this$0");
                com.bumptech.glide.Intrinsics.j(scope, "scope");
                String string = this$0.getString(R.string.tornefen_permission_audio);
                com.bumptech.glide.Intrinsics.i(string, "getString(...)");
                String string2 = this$0.getString(R.string.tornefen_sure);
                com.bumptech.glide.Intrinsics.i(string2, "getString(...)");
                scope.showRequestReasonDialog(list, string, string2, this$0.getString(R.string.tornefen_cancel));
                return;
            case 6:
                com.bumptech.glide.Intrinsics.j(this$0, "this$0");
                com.bumptech.glide.Intrinsics.j(scope, "scope");
                String string3 = this$0.getString(R.string.tornefen_permission_video);
                com.bumptech.glide.Intrinsics.i(string3, "getString(...)");
                String string4 = this$0.getString(R.string.tornefen_sure);
                com.bumptech.glide.Intrinsics.i(string4, "getString(...)");
                scope.showRequestReasonDialog(list, string3, string4, this$0.getString(R.string.tornefen_cancel));
                return;
            default:
                com.bumptech.glide.Intrinsics.j(this$0, "this$0");
                com.bumptech.glide.Intrinsics.j(scope, "scope");
                String string5 = this$0.getString(R.string.tornefen_permission_camera);
                com.bumptech.glide.Intrinsics.i(string5, "getString(...)");
                String string6 = this$0.getString(R.string.tornefen_sure);
                com.bumptech.glide.Intrinsics.i(string6, "getString(...)");
                scope.showRequestReasonDialog(list, string5, string6, this$0.getString(R.string.tornefen_cancel));
                return;
        }
    }

    /**
     * f is handed to AudioSendCallback together with the activity, and str is the string that
     * upload receives; the three callbacks are passed in start, success, error order.
     */
    @Override
    public final void onRecordFinished(float f, String str) {
        ChatActivity this$0 = this.activity;
        com.bumptech.glide.Intrinsics.j(this$0, "this$0");
        FileViewModel fileViewModel = this$0.getFileViewModel();
        com.bumptech.glide.Intrinsics.g(str);
        fileViewModel.upload(str, new UploadingHintCallback(this$0), new AudioSendCallback(this$0, f), new AudioErrorCallback(this$0));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        ChatActivity this$0 = this.activity;
        com.bumptech.glide.Intrinsics.j(this$0, "this$0");
        Intent data2 = activityResult.getData();
        // A result with no Intent, typically a cancelled pick, uploads nothing.
        if (data2 == null) {
            return;
        }
        Uri data = data2.getData();
        com.bumptech.glide.Intrinsics.g(data);
        // Both the DocumentFile for the picked Uri and the result Intent itself go to the task.
        DocumentFile fromSingleUri = DocumentFile.fromSingleUri(this$0, data);
        ChatFileUploadTask task = new ChatFileUploadTask(this$0, data2, fromSingleUri);
        HashMap hashMap = ThreadUtils.tasks;
        Executor executorService;
        // reuse the cached executor, creating it on first use
        synchronized (hashMap) {
            // tasks maps -1 to an inner map whose key 5 holds the executor. On the first call
            // neither exists, so a ConcurrentHashMap holding a new executor is built and stored.
            // Later calls find it and reuse the same executor, and a missing 5 entry is filled in.
            // Locking the shared HashMap keeps two callers from each creating one.
            Map pools = (Map) hashMap.get(-1);
            if (pools == null) {
                ConcurrentHashMap newPools = new ConcurrentHashMap();
                executorService = SingleThreadExecutor.createSingle();
                newPools.put(5, executorService);
                hashMap.put(-1, newPools);
            } else {
                executorService = (ExecutorService) pools.get(5);
                if (executorService == null) {
                    executorService = SingleThreadExecutor.createSingle();
                    pools.put(5, executorService);
                }
            }
        }
        // pendingTasks records each submitted task against its executor. A task object already
        // present is logged and dropped rather than run again. The check and the put share one
        // lock so they cannot interleave.
        ConcurrentHashMap concurrentHashMap = ThreadUtils.pendingTasks;
        synchronized (concurrentHashMap) {
            if (concurrentHashMap.get(task) != null) {
                Log.e("ThreadUtils", "Task can only be executed once.");
                return;
            }
            concurrentHashMap.put(task, executorService);
        }
        executorService.execute(task);
    }
}
