/*
 * Holds the application context in a static field set in onCreate, so getContext returns null if
 * it is called before the Application is created.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps its context for code that has none of its own, such as CalendarDatabase.
 */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
