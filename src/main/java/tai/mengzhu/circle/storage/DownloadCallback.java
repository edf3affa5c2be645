/*
 * Receives the result of one ImageSaver download: the saved path, or failure.
 */
package tai.mengzhu.circle.storage;

/**
 * Outcome of an ImageSaver download, called on the main thread.
 */
public interface DownloadCallback {

    void onSuccess(String path);

    void onFailure();
}
