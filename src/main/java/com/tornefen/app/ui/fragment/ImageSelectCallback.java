package com.tornefen.app.ui.fragment;

/**
 * Declares no methods. Receivers cast it to UploadResultHandler to deliver the picked path.
 */
public interface ImageSelectCallback {
}
