package tai.mengzhu.circle.storage;

import android.app.Activity;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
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
     * Fetches the bytes off the main thread, then writes them; the callback runs on the main
     * thread with the file's path, or onFailure when the fetch or the write fails.
     */
    public void download(Activity activity, String url, DownloadCallback callback) {
        new Thread(() -> {
            File file = null;
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = new URL(url).openStream()) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) > 0) {
                        bytes.write(buffer, 0, count);
                    }
                }
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                file = new File(dir, "bizhi_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bytes.writeTo(out);
                }
                String path = file.getAbsolutePath();
                activity.runOnUiThread(() -> callback.onSuccess(path));
            } catch (IOException e) {
                if (file != null) {
                    file.delete();
                }
                activity.runOnUiThread(callback::onFailure);
            }
        }).start();
    }
}
