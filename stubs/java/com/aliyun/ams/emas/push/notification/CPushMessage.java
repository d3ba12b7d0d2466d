package com.aliyun.ams.emas.push.notification;

/**
 * Stand-in for the push SDK's message: an id (a), a title, a content and the app id (b).
 */
public class CPushMessage {
    public final String a;
    public String b;
    private final String title;
    private final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.a = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return a;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
