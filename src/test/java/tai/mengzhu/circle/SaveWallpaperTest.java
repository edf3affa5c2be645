/*
 * Checks ImgDetailActivity's download button against a local HTTP server that is started before
 * each test and stopped after it. With write permission granted, the exact served bytes are saved,
 * the loading dialog ends hidden and a success toast shows. A refused permission request saves
 * nothing and shows no toast. A server that is already stopped hides the dialog and saves nothing.
 * Work off the main thread is awaited with Screens.waitFor.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.nubano.akahia.shsaea.R;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.ImgDetailActivity;

/** The download button of the single wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveWallpaperTest {

    /**
     * The same bytes are served and then compared with the saved file.
     */
    private final byte[] picture = WallpaperTest.redPicture();
    private HttpServer server;
    private String url;
    private Application app;

    @Before
    public void start() throws Exception {
        server = WallpaperTest.serve(picture);
        // The server binds to port 0, so its real port is read back here.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/red.png";
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ImgDetailActivity tapDownload(String img) throws Exception {
        ImgDetailActivity detail = Screens.wallpaper(img);
        detail.findViewById(R.id.ivDownload).performClick();
        return detail;
    }

    private static String[] savedPictures() {
        String[] names = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        // list returns null when the folder does not exist yet, which counts here as no saved
        // pictures.
        return names == null ? new String[0] : names;
    }

    @Test
    public void allowedDownloadSavesTheServedBytes() throws Exception {
        // Granted before the tap, unlike the refusal test, where the tap leads to a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapDownload(url);
        // Checked right after the tap, before the looper is drained, while the download is still
        // under way.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));

        // The path comes from the media scanner shadow, so the test need not know the generated
        // file name.
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertArrayEquals(picture, Files.readAllBytes(new File(path).toPath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedPermissionSavesNothing() throws Exception {
        ImgDetailActivity detail = tapDownload(url);
        shadowOf(Looper.getMainLooper()).idle();
        // The permission prompt arrives as an activity started for a result; its extras list the
        // requested permissions, and the first must be the write permission.
        Intent asked = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // Answers that request as the system would, with the same permission marked denied.
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // A short real sleep gives any thread started by the result time to run before the checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment registered under PermissionUtils's class name must be gone once the result
        // is handled.
        assertNull(detail.getFragmentManager().findFragmentByTag(PermissionUtils.class.getName()));
        assertEquals(0, savedPictures().length);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedFetchHidesLoadingAndSavesNothing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Stopping the server before the tap makes the fetch fail and drives the failure path.
        server.stop(0);
        tapDownload(url);
        Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, savedPictures().length);
        // Failure shows no toast, unlike the 下载成功 toast after a saved picture.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
