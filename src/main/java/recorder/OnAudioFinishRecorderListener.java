package recorder;

/**
 * 录音完成回调
 */
public interface OnAudioFinishRecorderListener {
    /**
     * @param duration 录音时长（秒）
     * @param filePath 录音文件路径
     */
    void onRecordFinished(float duration, String filePath);
}
