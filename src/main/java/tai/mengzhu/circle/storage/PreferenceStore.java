/*
 * Thin wrapper over one named, private SharedPreferences file. Each call fetches the preferences
 * from the stored context again. Reads return the given default when the key is absent. putInt is
 * the only writer.
 */
package tai.mengzhu.circle.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private final String prefName;
    private final Context context;

    public PreferenceStore(Context context, String prefName) {
        this.context = context;
        this.prefName = prefName;
    }

    /**
     * A new editor is made per call, so each put is applied on its own.
     */
    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of another type.
     */
    public int getInt(String key, int def) {
        return getPreferences().getInt(key, def);
    }

    public String getString(String key, String def){
        return getPreferences().getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return getPreferences().getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        // apply() commits in the background, but getInt sees the new value immediately.
        getEditor().putInt(key, value).apply();
    }
}
