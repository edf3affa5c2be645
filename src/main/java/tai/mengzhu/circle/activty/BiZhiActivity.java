/*
 * Shows a fixed list of image URLs in a two-column grid and opens the tapped image in
 * ImgDetailActivity. init relies on rv and topBar being bound already (see
 * BiZhiActivity_ViewBinding). It fills imageUrls, sets up the grid and hands the list to
 * BiZhiAdapter as its data. It then wires a click listener that reads the URL at the tapped
 * position and passes it to ImgDetailActivity.launch. The top bar's back button only finishes the
 * activity.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nubano.akahia.shsaea.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BiZhiAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;

public class BiZhiActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Built by loadImageUrls and given to the adapter as its data, so it must be filled before the
     * adapter is created in init.
     */
    private List<String> imageUrls;
    /**
     * Holds the most recently tapped URL; it is written on each item click and only read to launch
     * the detail screen.
     */
    private String selectedUrl;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Reads the URL from the adapter at the clicked position rather than from imageUrls, so it
     * follows whatever data the adapter currently holds.
     */
    private void onItemClick(BiZhiAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedUrl = adapter.getItem(position);
        ImgDetailActivity.launch(context, selectedUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizhi;
    }

    /**
     * Each call replaces imageUrls with a new list, so a repeated call does not duplicate entries.
     * The grid shows the URLs in the order they are added here.
     */
    public void loadImageUrls() {
        imageUrls = new ArrayList<>();
        // 添加更多图片URL
        imageUrls.add("https://img2.baidu.com/it/u=2252694736,2650593423&fm=253&app=138&f=JPEG?w=800&h=1584");
        imageUrls.add("https://pics2.baidu.com/feed/91529822720e0cf330806edee10eab10be09aa7c.jpeg@f_auto?token=9d0da1ab21e93cffb8d5757879310fda");
        imageUrls.add("https://qcloud.dpfile.com/pc/ggnUM5HQoS0omJy6P0knyZSAlmRN70Zw49c6mJSjr9Show6pX0gWG-2v4NsvChrI.jpg");
        imageUrls.add("https://qcloud.dpfile.com/pc/XvDpWb2-B0Z8J21N7GqZwg37EMSQ0GkYGkUmx7pM7k1OvnLpWKfeEkt4lRrW2v6K.jpg");
        imageUrls.add("https://qcloud.dpfile.com/pc/Y1t1gfZ5PyupJMW6h0Dz2-z7120gG2uCMixjBzsTVfSpOqHdTb-Y0VWbeMeRxizi.jpg");
        imageUrls.add("https://ww2.sinaimg.cn/mw690/006upAuggy1hxuxsi8i1fj30qo0zkaer.jpg");
        imageUrls.add("https://qcloud.dpfile.com/pc/ibptZ8HremAgbqCw_vkljpAtQ7EmJthHj_nqLZDnbpKS_XU_ddTspnpsmq2FYaDx.jpg");
        imageUrls.add("https://ww2.sinaimg.cn/mw690/006upAuggy1hxuxsgbm43j30qo0za10r.jpg");
        imageUrls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201909%2F26%2F20190926111311_RAPHe.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1754018527&t=cb485dcc0e122cf21d7e5d63093040c8");
        imageUrls.add("https://img2.baidu.com/it/u=1008099715,2418910921&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1081");
        imageUrls.add("https://qcloud.dpfile.com/pc/Wel8V_-G72U5Yfkgdl0hEVj4z0Az2Lw1AJFjzNqFE8PmCHNL36KrjfmGKm7o_t8T.jpg");
        imageUrls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimage109.360doc.com%2FDownloadImg%2F2025%2F01%2F0115%2F292648620_10_20250101032457567.jpeg&refer=http%3A%2F%2Fimage109.360doc.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1754018640&t=badbc3786ca8078a4b27c2714ad6373e");
        imageUrls.add("https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/preview/b6b30e544ad4414b3d4c72a8cc996007_preview_mid.jpg");
        imageUrls.add("https://qcloud.dpfile.com/pc/3sludY85yO141FVF14wP-CvwOgGAM3VyReSLDxkSwvppZx3r7oUAILhtTEl9N8t1.jpg");
        imageUrls.add("https://qcloud.dpfile.com/pc/j8AQoJbuPRS5kJHqaUT9Yo5KPBPmEBU8Wztk2IBgC96q-_AmhUuNQdmo4Crfta_z.jpg");
        imageUrls.add("https://pic.rmb.bdstatic.com/bjh/bb83529a3a3/241217/88bef42c022af880db9ac663bb187ef3.jpeg");
        imageUrls.add("https://b0.bdstatic.com/ugc/urnw7gFCahDKCQKETmzmHgac9db6f4007cd8f91090f995d8120d52.jpg");
        imageUrls.add("https://ww2.sinaimg.cn/mw690/007JHMfMgy1hwt0gey4g0j30zk252wl0.jpg");
        imageUrls.add("https://b0.bdstatic.com/ugc/BQworE1-8eVAp-su7Ty1GQ2e09787c19ccc85e666c49558721d418.jpg");
        imageUrls.add("https://b0.bdstatic.com/ugc/kM6U9MWHHqjD5eX-cdLZ-A4650ebd6dc848fe92c8ce154cc963fbd.jpg");
    }

    @Override
    protected void init() {
        topBar.setTitle("壁纸");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // Must run before the adapter is built, because the adapter receives this same list.
        loadImageUrls();
        // A span count of 2 gives two columns; the first argument of GridSpaceItemDecoration below
        // is also 2 and should change with it.
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // The gaps are given in dp and converted to pixels, so they keep the same physical size
        // across screen densities.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 20)));
        BiZhiAdapter adapter = new BiZhiAdapter(R.layout.item_bizhi_1, imageUrls);
        rv.setAdapter(adapter);

        // The adapter is passed along so onItemClick can look up the clicked item by position.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onItemClick(adapter, baseQuickAdapter, view, position);
        });

    }
}
