/*
 * Reads calendar rows from a SQLite file named data.db, copying it from the app's assets into the
 * app's database directory on first use. Each static query opens its own connection through
 * openOrCopyDatabase, runs a parameterised select on perpetual_calendar_data, and maps each row
 * into a JieRiModel. It then closes the cursor and the database. A query that matches nothing
 * returns an empty list.
 */
package tai.mengzhu.circle.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.JieRiModel;

public class CalendarDatabase {
    /**
     * 根据农历获取日期
     */
    public static List<JieRiModel> queryByLunarTime(String lunarTime) {
        CalendarDatabase cq = new CalendarDatabase();
        SQLiteDatabase database = cq.openOrCopyDatabase(App.getContext());
        // The argument is wrapped in % signs, so any row whose lunar_calendar_time contains
        // lunarTime anywhere matches. It is bound as a parameter, not pasted into the SQL text.
        Cursor rawQuery = database.rawQuery("select * from perpetual_calendar_data where lunar_calendar_time like?", new String[]{"%" + lunarTime + "%"});

        List<JieRiModel> dates = new ArrayList<>();
        // moveToFirst returns false for an empty result, which skips the loop and leaves dates
        // empty.
        if (rawQuery.moveToFirst()) {
            do {
                JieRiModel calendarDate = new JieRiModel();
                calendarDate.year=rawQuery.getInt(rawQuery.getColumnIndex("year"));
                calendarDate.month=rawQuery.getInt(rawQuery.getColumnIndex("month"));
                calendarDate.day=rawQuery.getInt(rawQuery.getColumnIndex("day"));
                calendarDate.jieri = (rawQuery.getString(rawQuery.getColumnIndex("lunar_calendar_time")));
                calendarDate.nongli = (rawQuery.getString(rawQuery.getColumnIndex("lunar_calendar_day")));
                dates.add(calendarDate);
            } while (rawQuery.moveToNext());
        }
        // The database is closed together with the cursor, so each call leaves no connection open.
        if (rawQuery != null && !rawQuery.isClosed()) {
            rawQuery.close();
            database.close();
        }
        return dates;
    }

    /**
     * 根据阳历年份获取日期
     */
    public static List<JieRiModel> queryByYear(String year) {
        CalendarDatabase cq = new CalendarDatabase();
        SQLiteDatabase database = cq.openOrCopyDatabase(App.getContext());
        // The year is bound as a string parameter; rows match by the comparison SQLite makes
        // between that text and the year column.
        Cursor rawQuery = database.rawQuery("select * from perpetual_calendar_data where year =?", new String[]{year});

        List<JieRiModel> dates = new ArrayList<>();
        if (rawQuery.moveToFirst()) {
            do {
                JieRiModel calendarDate = new JieRiModel();
                calendarDate.year = (rawQuery.getInt(rawQuery.getColumnIndex("year")));
                calendarDate.month = (rawQuery.getInt(rawQuery.getColumnIndex("month")));
                calendarDate.day = (rawQuery.getInt(rawQuery.getColumnIndex("day")));
                calendarDate.jieri = (rawQuery.getString(rawQuery.getColumnIndex("lunar_calendar_time")));
                calendarDate.nongli = (rawQuery.getString(rawQuery.getColumnIndex("lunar_calendar_day")));
                dates.add(calendarDate);
            } while (rawQuery.moveToNext());
        }
        if (rawQuery != null && !rawQuery.isClosed()) {
            rawQuery.close();
            database.close();
        }
        return dates;
    }

    /*
     * 打开数据库
     */
    public SQLiteDatabase openOrCopyDatabase(Context context) {
        // Gives the app's database directory, where the asset copy is placed and later opened.
        String pathStr = context.getDatabasePath("data.db").getParent();
        String database_path = pathStr + "/data.db";
        File file = new File(database_path);
        // Once a copy exists it is opened directly, and the asset is not read again.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, null);
            return database;
        } else {
            File pathFile = new File(pathStr);
            Log.i("test", "pathStr=" + pathFile);
            // The directory may not exist yet on a first run; a failed mkdir is only logged, and
            // if the directory is still missing the output stream below throws and the method
            // returns null.
            boolean success = pathFile.mkdir();
            if (success) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }
            try {
                InputStream stream = context.getAssets().open("data.db");
                Log.i("test", stream + "");
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int count = 0;
                // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
                while ((count = stream.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                stream.close();

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // After a successful copy the file exists, so this second call takes the open branch
            // and does not recurse again.
            return openOrCopyDatabase(context);
        }
    }
}
