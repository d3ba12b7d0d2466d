package recorder;

/**
 * 录音状态回调
 */
public interface RecorderStateListener {
    /**
     * The recorder has started writing the file.
     */
    void wellPrepared();
}
