/*
 * Opens the content behind a tapped part of a chat message, with kind choosing the message type.
 * Kind 0 shows the message content as a single picture in ImageShowActivity. Kind 1 parses the
 * message's extra into ChatExtraVideo and opens its video URL in an outside viewer. Any other kind
 * parses extra into ChatExtraFile and opens its file path. Each branch reads the item at the
 * clicked position and returns quietly when the item, a field or the parse result is missing.
 */
package com.tornefen.app.ui.activity.chat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tornefen.app.data.response.ChatExtraFile;
import com.tornefen.app.data.response.ChatExtraVideo;
import com.tornefen.app.data.response.ChatInfo;
import com.tornefen.app.data.response.ImageProductData;
import com.tornefen.app.ui.activity.ImageShowActivity;
import com.tornefen.app.ui.adapter.ChatExtraFileTypeToken1;
import com.tornefen.app.ui.adapter.ChatExtraVideoTypeToken1;

import java.util.ArrayList;

public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener<ChatInfo> {
    public final int kind;
    public final ChatActivity activity;

    public ItemChildClickListener(ChatActivity chatActivity, int i) {
        this.kind = i;
        this.activity = chatActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<ChatInfo, ?> baseQuickAdapter, View view, int i) {
        String filePath;
        String videoLink;
        switch (this.kind) {
            case 0:
                ChatActivity this$0 = this.activity;
                com.bumptech.glide.Intrinsics.j(this$0, "this$0");
                com.bumptech.glide.Intrinsics.j(baseQuickAdapter, "adapter");
                com.bumptech.glide.Intrinsics.j(view, "<anonymous parameter 1>");
                // The list gets at most one entry, with the content string as the third
                // constructor argument, the other strings blank and the flag false. The isEmpty
                // check below means a null item or null content opens nothing.
                ArrayList arrayList = new ArrayList();
                ChatInfo chatInfo = baseQuickAdapter.getItem(i);
                if (chatInfo != null) {
                    String content = chatInfo.getContent();
                    if (content != null) {
                        arrayList.add(new ImageProductData("", "", content, false));
                    }
                }
                ArrayList pictureList = new ArrayList(arrayList);
                if (!pictureList.isEmpty()) {
                    Intent intent = new Intent(this$0.getApplicationContext(), ImageShowActivity.class);
                    // The converted picture list travels under the "pictures" extra key.
                    intent.putExtra("pictures", me.fchl.mvvmhelper.ext.b.g(pictureList));
                    this$0.startActivity(intent);
                    return;
                }
                return;
            case 1:
                ChatActivity this$02 = this.activity;
                com.bumptech.glide.Intrinsics.j(this$02, "this$0");
                com.bumptech.glide.Intrinsics.j(baseQuickAdapter, "adapter");
                com.bumptech.glide.Intrinsics.j(view, "<anonymous parameter 1>");
                ChatInfo videoMessage = baseQuickAdapter.getItem(i);
                if (videoMessage == null) {
                    return;
                }
                String extra = videoMessage.getExtra();
                if (extra == null) {
                    return;
                }
                // The TypeToken subclass supplies the ChatExtraVideo type for the fromJson call.
                // Any parse exception is swallowed and leaves parsed null, so malformed extra and
                // an entity with no video URL both end the click with no effect.
                TypeToken<ChatExtraVideo> token = new ChatExtraVideoTypeToken1();
                Object parsed = null;
                try {
                    parsed = me.fchl.mvvmhelper.ext.b.c().fromJson(extra, token.getType());
                } catch (Exception e) {
                    // malformed extra is ignored
                }
                ChatExtraVideo entity = (ChatExtraVideo) parsed;
                if (entity == null || (videoLink = entity.getVideoUrl()) == null) {
                    return;
                }
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setDataAndType(Uri.parse(videoLink), "video/*");
                this$02.startActivity(intent2);
                return;
            default:
                ChatActivity this$03 = this.activity;
                com.bumptech.glide.Intrinsics.j(this$03, "this$0");
                com.bumptech.glide.Intrinsics.j(baseQuickAdapter, "adapter");
                com.bumptech.glide.Intrinsics.j(view, "<anonymous parameter 1>");
                ChatInfo fileMessage = baseQuickAdapter.getItem(i);
                if (fileMessage == null) {
                    return;
                }
                String fileExtraJson = fileMessage.getExtra();
                if (fileExtraJson == null) {
                    return;
                }
                // Same parse-and-ignore handling as the video branch, using ChatExtraFile and its
                // file path.
                TypeToken<ChatExtraFile> fileToken = new ChatExtraFileTypeToken1();
                Object parsedFile = null;
                try {
                    parsedFile = me.fchl.mvvmhelper.ext.b.c().fromJson(fileExtraJson, fileToken.getType());
                } catch (Exception e) {
                    // malformed extra is ignored
                }
                ChatExtraFile fileExtra = (ChatExtraFile) parsedFile;
                if (fileExtra == null || (filePath = fileExtra.getFilePath()) == null) {
                    return;
                }
                Uri parse = Uri.parse(filePath);
                // Unlike the video branch, no MIME type is set, so the handler is resolved from
                // the Uri alone; FLAG_ACTIVITY_NEW_TASK starts the viewer in a new task.
                Intent intent3 = new Intent();
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent3.setAction("android.intent.action.VIEW");
                intent3.setData(parse);
                this$03.startActivity(intent3);
                return;
        }
    }
}
