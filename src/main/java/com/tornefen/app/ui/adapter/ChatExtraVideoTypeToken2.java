/*
 * Gson type token for reading a message's video extra as ChatExtraVideo.
 */
package com.tornefen.app.ui.adapter;

import com.google.gson.reflect.TypeToken;
import com.tornefen.app.data.response.ChatExtraVideo;

public final class ChatExtraVideoTypeToken2 extends TypeToken<ChatExtraVideo> {}
