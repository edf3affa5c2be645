/*
 * Checks that MainActivity's chart button hands its inputs to the chart screen and that the screen
 * shows them. chartFor fills the launcher, clicks the button and opens the started intent through
 * Screens.next. The first test reads the 32 grid cells and requires that some row from
 * BaZiRepository.getAll holds exactly those values in the same order, without predicting which
 * row.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nubano.akahia.shsaea.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.storage.BaZiRepository;

/** The chart screen, opened from the launcher's 排盘 entry. */
@RunWith(RobolectricTestRunner.class)
public class PaiPanTest {

    private static Activity chartFor(String name, int calendarChild, String date) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.et_name)).setText(name);
        RadioGroup calendar = main.findViewById(R.id.rg_calendar);
        // Checks a button by child index, so 0 is the first calendar button, which MainActivity
        // reports as position 0.
        calendar.check(calendar.getChildAt(calendarChild).getId());
        ((EditText) main.findViewById(R.id.et_date)).setText(date);
        main.findViewById(R.id.btn_paipan).performClick();
        return Screens.next(main);
    }

    private static String text(Activity screen, String id) {
        // Resolves the view id by name at run time, so cell ids can be built as strings such as
        // tv_tg3.
        return ((TextView) screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName())))
                .getText().toString();
    }

    @Test
    public void solarDateShowsItsLunarDayAndAStoredChart() throws Exception {
        Activity chart = chartFor("张三", 0, "2024-02-10 08:30");
        assertEquals("姓名:张三", text(chart, "tv_name"));
        assertEquals("性别：男", text(chart, "tv_sex"));
        assertEquals("阳历:2024-02-10 08:30", text(chart, "tv_yl"));
        assertEquals("农历:二〇二四年正月初一日", text(chart, "tv_nl"));

        // rows, fields and pillars line up by index: row tg with cell i matches tian_gan_%s for
        // pillar i, so tv_tg2 must equal tian_gan_month.
        String[] rows = {"zx", "tg", "dz", "cg", "fx", "xy", "kw", "ny"};
        String[] fields = {"tian_gan_%s_remark", "tian_gan_%s", "di_zhi_%s", "zang_gan_%s", "di_zhi_%s_remark",
                "di_shi_%s", "xun_kong_%s", "na_yin_%s"};
        String[] pillars = {"year", "month", "day", "hour"};
        List<String> shown = new ArrayList<>();
        for (String row : rows) {
            for (int i = 1; i <= 4; i++) {
                // shown is built row by row with four pillars each, the same order in which values
                // is built below.
                shown.add(text(chart, "tv_" + row + i));
            }
        }
        boolean oneStoredRow = false;
        for (DataModel stored : BaZiRepository.getAll()) {
            List<String> values = new ArrayList<>();
            for (String field : fields) {
                for (String pillar : pillars) {
                    values.add((String) DataModel.class.getField(String.format(field, pillar)).get(stored));
                }
            }
            // Only equality of the whole list counts; a partial match sets nothing.
            oneStoredRow |= values.equals(shown);
        }
        // Blank cells fail the test as well, and the shown list is printed on failure.
        assertTrue(shown.toString(), oneStoredRow && !shown.contains(""));
    }

    @Test
    public void lunarDateIsShownAsTyped() throws Exception {
        Activity chart = chartFor("张三", 1, "2024-02-10 08:30");
        // Child 1 selects the lunar calendar, so the solar line shows only a dash and the typed
        // text goes unchanged to the lunar line.
        assertEquals("-", text(chart, "tv_yl"));
        assertEquals("农历:2024-02-10 08:30", text(chart, "tv_nl"));
    }
}
