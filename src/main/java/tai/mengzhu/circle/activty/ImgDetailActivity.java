/*
 * Full-screen view of a single image, whose URL arrives as the "img" extra set by launch. init
 * loads banner ads, reads the URL, shows the image with Glide using a placeholder, and wires the
 * back and download buttons. Download asks for the storage write permission first. Only when it is
 * granted does it show a loading state and hand the URL to ImageSaver. On success it refreshes the
 * gallery for the saved path and shows a toast; on failure it only hides the loading state.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.nubano.akahia.shsaea.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.utils.MediaUtils;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;

import tai.mengzhu.circle.storage.DownloadCallback;
import tai.mengzhu.circle.storage.ImageSaver;
import tai.mengzhu.circle.ad.AdActivity;

public class ImgDetailActivity extends AdActivity {

    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    private String imageUrl;

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        // Nothing is downloaded unless the permission is granted; on denial the click has no
        // effect and shows no message.
        PermissionUtils.request(activity, "保存壁纸", new PermissionUtils.Callback() {
            @Override
            public void onGranted() {
                showLoading();
                ImageSaver.INSTANCE.download(activity, imageUrl, new DownloadCallback() {
                    @Override
                    public void onSuccess(String path) {
                        // The loading state shown before the download is hidden on both success
                        // and failure, so neither path leaves it on screen.
                        hideLoading();
                        MediaUtils.refreshGallery(activity, path);
                        Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onFailure() {
                        hideLoading();
                    }
                });
            }

            @Override
            public void onDenied() {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * The extra key "img" must match the one read in init, or imageUrl will be null there.
     */
    public static void launch(Context context, String img) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void init() {
        loadBannerAds(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(this::onBackClick);
        // Stored in a field because the download click needs the same URL later.
        imageUrl = getIntent().getStringExtra("img");
        Glide.with(context).load(imageUrl).placeholder(R.mipmap.img_default).into(rvImage);
        ivDownload.setOnClickListener(this::onDownloadClick);
    }
}
