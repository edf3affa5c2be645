/*
 * Downloads one picture per call on its own new thread and reports back through DownloadCallback
 * on the activity's main thread, so callers never block. INSTANCE has no fields, so concurrent
 * downloads share no state.
 */
package tai.mengzhu.circle.storage;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Saves a picture from its URL into the shared Pictures folder.
 */
public class ImageSaver {

    public static final ImageSaver INSTANCE = new ImageSaver();

    /**
     * Copies the bytes into a new file off the main thread; the callback runs on the main thread
     * with the file's path, or onFailure when the fetch or the write fails, and no file is left.
     */
    public void download(Activity activity, String url, DownloadCallback callback) {
        new Thread(() -> {
            File file = null;
            try (InputStream in = new URL(url).openStream()) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The result of mkdirs is ignored; if the folder cannot be made, opening the file
                // throws and the failure path runs.
                dir.mkdirs();
                file = new File(dir, "bizhi_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    // read returns -1 at end of stream, which ends the loop, and copies at most
                    // 8192 bytes per pass.
                    while ((count = in.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                }
                // file is assigned inside the try, so the lambda cannot capture it; the path is
                // taken into a local first.
                String path = file.getAbsolutePath();
                activity.runOnUiThread(() -> callback.onSuccess(path));
            } catch (IOException e) {
                // file is still null when the URL could not be opened, so only a file that was
                // created gets deleted.
                if (file != null) {
                    file.delete();
                }
                activity.runOnUiThread(callback::onFailure);
            }
        }).start();
    }
}
