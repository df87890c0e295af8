package app.watchface.push;

/**
 * Passes one progress value to the listener on the thread that runs this task.
 */
public final class FileProgressTask implements Runnable {

    public final PushListener listener;
    public final long progress;
    public final long fileSize;

    public FileProgressTask(PushListener listener, long progress, long fileSize) {
        this.listener = listener;
        this.progress = progress;
        this.fileSize = fileSize;
    }

    @Override
    public void run() {
        listener.onProgress(progress, fileSize);
    }
}
