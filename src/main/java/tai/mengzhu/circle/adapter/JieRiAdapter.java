/*
 * Adapter for festival search results, one JieRiModel per row, showing the data in the list it was
 * given.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nubano.akahia.shsaea.R;

import java.util.List;

import tai.mengzhu.circle.entity.JieRiModel;

/**
 * One row per calendar day: festival, solar date and lunar day.
 */
public class JieRiAdapter extends BaseQuickAdapter<JieRiModel, BaseViewHolder> {

    public JieRiAdapter(int layoutResId, List<JieRiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JieRiModel item) {
        // The date is joined without zero padding, so year 2024, month 2, day 10 shows as
        // 2024-2-10.
        holder.setText(R.id.tv_jieri, item.jieri)
                .setText(R.id.tv_date, item.year + "-" + item.month + "-" + item.day)
                .setText(R.id.tv_nongli, item.nongli);
    }
}
