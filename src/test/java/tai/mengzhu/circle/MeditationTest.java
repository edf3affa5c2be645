/*
 * Drives MingXiangActivity under Robolectric, clicking with performClick and moving the main
 * looper by hand, either drained with idle or advanced in virtual seconds, so the countdown ticks
 * only when the test lets it. The first test sets 3 seconds through the time picker, starts,
 * checks one tick and checks that the picker does not reopen while counting. It then lets the
 * countdown finish and restarts it. The second test stops midway and checks that the time stops
 * changing.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.nubano.akahia.shsaea.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.MingXiangActivity;

/** The meditation countdown, with its picker. */
@RunWith(RobolectricTestRunner.class)
public class MeditationTest {

    private static void tap(TextView view) {
        view.performClick();
        // Draining the main looper runs whatever the click posted, such as showing the dialog or a
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void runFor(int seconds) {
        // Moves the paused main looper's clock forward and runs every delayed message due in that
        // span, so one-second ticks fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void countsDownThePickedTime() {
        MingXiangActivity screen = Robolectric.buildActivity(MingXiangActivity.class).setup().get();
        TextView time = screen.findViewById(R.id.time);
        TextView start = screen.findViewById(R.id.start);
        assertEquals("00:10:00", time.getText().toString());
        assertEquals("开始冥想", start.getText().toString());

        tap(time);
        TimePicker picker = (TimePicker) ShadowDialog.getLatestDialog();
        // Values for the first three wheels in child order; the asserted 00:00:03 shows they are
        // hours, minutes and seconds.
        int[] picked = {0, 0, 3};
        for (int i = 0; i < picked.length; i++) {
            ((NumberPicker) picker.getWheelLayout().getChildAt(i)).setValue(picked[i]);
        }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00:03", time.getText().toString());

        tap(start);
        assertEquals("停止冥想", start.getText().toString());
        runFor(1);
        // One virtual second after start takes 3 down to 2.
        assertEquals("00:00:02", time.getText().toString());
        tap(time);
        assertEquals("正在倒计时", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the same object, so the tap while counting opened no new
        // picker.
        assertSame(picker, ShadowDialog.getLatestDialog());
        // Three more seconds run the remaining 2 down to zero and past it, enough for the finish
        // toast and the button reset.
        runFor(3);
        assertEquals("倒计时完成", ShadowToast.getTextOfLatestToast());
        assertEquals("开始冥想", start.getText().toString());
        tap(start);
        assertEquals("停止冥想", start.getText().toString());
    }

    @Test
    public void stopHaltsTheCountdown() {
        MingXiangActivity screen = Robolectric.buildActivity(MingXiangActivity.class).setup().get();
        TextView time = screen.findViewById(R.id.time);
        TextView start = screen.findViewById(R.id.start);
        tap(start);
        runFor(2);
        // The default ten minutes less two ticks: 00:10:00 becomes 00:09:58.
        assertEquals("00:09:58", time.getText().toString());
        tap(start);
        assertEquals("开始冥想", start.getText().toString());
        runFor(5);
        // Five more virtual seconds after stopping leave the text unchanged, so stopping cancels
        // the pending ticks.
        assertEquals("00:09:58", time.getText().toString());
    }
}
