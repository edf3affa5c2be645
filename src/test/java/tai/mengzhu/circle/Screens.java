/*
 * Helpers shared by the tests. They take the Intent an activity started, as recorded by
 * Robolectric's shadow, and turn it into a real activity that has been created, started and
 * resumed. They also poll a condition while draining the main looper.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.activty.MainActivity;

/** Opens screens the way the app starts them, and waits for work off the main thread. */
public final class Screens {

    /** Opens the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        assertNotNull("no activity was started", intent);
        // The class comes from the intent's component name, so the intent must name its component
        // explicitly.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent hands its extras to the new activity, and setup runs it through
        // create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that a click on the given activity started. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Opens the single wallpaper of the given URL through ImgDetailActivity.launch, from a screen. */
    public static ImgDetailActivity wallpaper(String url) throws ClassNotFoundException {
        Activity from = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImgDetailActivity.launch(from, url);
        // launch is expected to start an activity from the given screen; next reads that recorded
        // intent.
        return next(from);
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 polls 50 ms apart, about 10 seconds, draining the main looper each time so
        // callbacks posted by background threads run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition met on the last drain still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
