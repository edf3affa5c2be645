package tai.mengzhu.circle.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over one private SharedPreferences file named prefName. Every read fetches the
 * preferences again from the context.
 */
public class PreferenceStore {

    private final String prefName;
    private final Context context;

    public PreferenceStore(Context context, String prefName) {
        this.context = context;
        this.prefName = prefName;
    }

    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public int getInt2(String key, int def) {
        return getPreferences().getInt(key, def);
    }

    public String getString2(String key, String def){
        return getPreferences().getString(key, def);
    }

    public boolean getBoolean2(String key, boolean b) {
        return getPreferences().getBoolean(key, b);
    }

    public void putInt2(String cit, int cout) {
        // apply() commits in the background, but getInt2 sees the new value immediately.
        getEditor().putInt(cit, cout).apply();
    }
}
