/*
 * Binds MingXiangActivity's views by id and routes clicks on start and time to the activity's
 * single onClick, which tells them apart by view id. fl_feed and topBar are only looked up and
 * cast. The clickable views are found once and used for both the field and the listener.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nubano.akahia.shsaea.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MingXiangActivity_ViewBinding implements Unbinder {

    @UiThread
    public MingXiangActivity_ViewBinding(MingXiangActivity target, View source) {
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // A single lookup serves both the start field and its click listener, so the message names
        // both for the failure case.
        View view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
        // ButterKnife's debouncing listener ignores a further click until the main thread has
        // handled the current one, so a fast double tap cannot toggle the timer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        // Both listeners call the same onClick method; the id of the clicked view selects the
        // branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
