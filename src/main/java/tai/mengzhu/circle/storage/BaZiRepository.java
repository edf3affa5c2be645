/*
 * Reads every stored chart into DataModel objects. It opens the database through CalendarDatabase
 * with the application context and maps each row by reflection. It closes the database before
 * returning, so callers get plain objects and hold no open handle.
 */
package tai.mengzhu.circle.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

/**
 * The stored charts: table bazi_data of the bundled data.db, one column per DataModel field.
 */
public class BaZiRepository {

    public static List<DataModel> getAll() {
        SQLiteDatabase database = new CalendarDatabase().openOrCopyDatabase(App.getContext());
        List<DataModel> all = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("select * from bazi_data", null)) {
            while (cursor.moveToNext()) {
                DataModel model = new DataModel();
                for (Field field : DataModel.class.getFields()) {
                    // Every public DataModel field needs a column of the same name, or
                    // getColumnIndexOrThrow throws; a NULL column sets the field to null.
                    field.set(model, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                all.add(model);
            }
        } catch (IllegalAccessException e) {
            // Field.set declares a checked exception, which is rethrown here unchecked.
            throw new IllegalStateException(e);
        } finally {
            // The cursor closes first, at the end of the try-with-resources, then the database; an
            // empty table gives an empty list.
            database.close();
        }
        return all;
    }
}
