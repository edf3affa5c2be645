/*
 * Tests CalendarDatabase.queryByYear. The first test reads a whole year from the bundled calendar
 * and checks the count and the first day. The second first writes its own data.db with a single
 * row into the app's database folder. It expects that file to be read instead of the bundled one,
 * so an existing copy is not replaced.
 */
package tai.mengzhu.circle.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.entity.JieRiModel;

@RunWith(RobolectricTestRunner.class)
public class CalendarDatabaseTest {

    @Test
    public void queryByYearGivesEveryDayOfThatYear() {
        List<JieRiModel> days = CalendarDatabase.queryByYear("2025");
        // 2025 has 365 days, so one row per day gives 365 rows, with 1 January first.
        assertEquals(365, days.size());
        assertEquals("元旦节", days.get(0).jieri);
        assertEquals("腊月初二", days.get(0).nongli);
    }

    @Test
    public void anEarlierCopyIsOpenedAsItIs() {
        Context context = RuntimeEnvironment.getApplication();
        File copy = context.getDatabasePath("data.db");
        copy.getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(copy, null);
        // Only the columns that queryByYear reads are created; the fourth column is what comes
        // back as jieri.
        database.execSQL("create table perpetual_calendar_data (year integer, month integer, day integer, lunar_calendar_time text, lunar_calendar_day text)");
        database.execSQL("insert into perpetual_calendar_data values (2025, 1, 1, '旧节', '旧日')");
        database.close();

        List<JieRiModel> days = CalendarDatabase.queryByYear("2025");
        assertEquals(1, days.size());
        assertEquals("旧节", days.get(0).jieri);
    }
}
