package com.tornefen.app.ui.fragment;

/**
 * Receives the path of the picked image.
 */
public interface ImageSelectCallback {
    void onImageSelected(String path);
}
