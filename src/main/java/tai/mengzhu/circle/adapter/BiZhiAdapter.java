/*
 * Grid adapter that binds each URL string to the cell's image view and leaves fetching and caching
 * to Glide.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nubano.akahia.shsaea.R;

import java.util.List;

/**
 * One wallpaper cell per image URL.
 */
public class BiZhiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BiZhiAdapter(int layoutResId, List<String> urls) {
        super(layoutResId, urls);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImageView image = holder.getView(R.id.iv_bizhi);
        // The placeholder shows while the image loads; into(image) ties the request to this view,
        // so a recycled cell drops its old request.
        Glide.with(getContext()).load(url).placeholder(R.mipmap.img_default).into(image);
    }
}
