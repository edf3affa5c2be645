/*
 * One smoke test from launch to every screen. It checks that the Application class is App and
 * opens the launcher activity through the package manager. It saves a PNG of the drawn start
 * screen, then clicks each entry in turn and checks which screen opens and that it is shown.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.nubano.akahia.shsaea.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tai.mengzhu.circle.activty.BiZhiActivity;
import tai.mengzhu.circle.activty.MingXiangActivity;
import tai.mengzhu.circle.activty.PaiPanActivity;
import tai.mengzhu.circle.activty.SearchActivity;

/** Starts the app from its launcher entry, saves the screen to target/start.png, opens each entry. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensEachScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // The intent comes from the package manager's launch entry, so this also checks that a
        // launcher activity is declared.
        Activity main = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the activity must already be set up;
        // native graphics mode makes the drawing produce real pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so a target folder must exist there when
        // the test runs.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        int[] entries = {R.id.btn_bizhi, R.id.btn_mingxiang, R.id.btn_search, R.id.btn_paipan};
        Class<?>[] screens = {BiZhiActivity.class, MingXiangActivity.class, SearchActivity.class, PaiPanActivity.class};
        ((EditText) main.findViewById(R.id.et_date)).setText("2024-02-10 08:30");
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Each click's recorded intent is opened in turn, so entries and screens must stay
            // aligned by index.
            Activity opened = Screens.next(main);
            assertEquals(screens[i], opened.getClass());
            assertTrue(opened.getWindow().getDecorView().isShown());
        }
    }
}
