/*
 * Gson type token for reading a message's file extra as ChatExtraFile.
 */
package com.tornefen.app.ui.adapter;

import com.google.gson.reflect.TypeToken;
import com.tornefen.app.data.response.ChatExtraFile;

public final class ChatExtraFileTypeToken1 extends TypeToken<ChatExtraFile> {
}
