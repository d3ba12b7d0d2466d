/*
 * Gson type token for reading a message's audio extra as ChatExtraAudio.
 */
package com.tornefen.app.ui.adapter;

import com.google.gson.reflect.TypeToken;
import com.tornefen.app.data.response.ChatExtraAudio;

public final class ChatExtraAudioTypeToken1 extends TypeToken<ChatExtraAudio> { }
