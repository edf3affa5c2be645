/*
 * Template for every screen. onCreate stores the activity as both context and activity, sets the
 * layout from getLayoutId, binds annotated views with ButterKnife and only then calls init, so
 * subclasses can use their bound views there. onDestroy releases the bindings before the activity
 * is torn down.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds its views and calls init().
 * The ad calls are a plain stand-in: no ad SDK is served here, so loadBannerAds, loadFeedAd and
 * showAd load and show nothing.
 */
public abstract class AdActivity extends AppCompatActivity {

    protected Context context;
    protected Activity activity;
    private Unbinder unbinder;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, since it looks views up in the layout just set.
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    protected void showLoading() {
        // Pair each call with hideLoading: the field holds only the newest dialog, and hideLoading
        // dismisses only that one.
        loading = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        loading.show();
    }

    protected void hideLoading() {
        // The field is null before the first showLoading, so hiding first does nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }

    protected void loadBannerAds(View bannerView, View bannerView2) {
    }

    protected void loadFeedAd(FrameLayout container) {
    }

    protected void showAd() {
    }
}
