/*
 * Shows a birth-chart detail screen. init reads the name, gender code, calendar type and two date
 * strings from the launching Intent and fills the header labels. For a solar entry it converts the
 * date to lunar text through showLunarDate. It then has showGanZhiDetail fill the chart grid from
 * a record picked at random from BaZiRepository, not from the Intent's date. The view fields are
 * assigned by PaiPanActivity_ViewBinding, and init relies on them already being set.
 */
package tai.mengzhu.circle.activty;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nubano.akahia.shsaea.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;
import java.util.Random;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.storage.BaZiRepository;

public class PaiPanActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_yl)
    TextView tv_yl;
    @BindView(R.id.tv_nl)
    TextView tv_nl;
    /**
     * Views with suffixes 1 to 4 form columns that showGanZhiDetail fills with the year, month,
     * day and hour fields of one DataModel, in that order.
     */
    @BindView(R.id.tv_zx1)
    TextView tv_zx1;
    @BindView(R.id.tv_zx2)
    TextView tv_zx2;
    @BindView(R.id.tv_zx3)
    TextView tv_zx3;
    @BindView(R.id.tv_zx4)
    TextView tv_zx4;
    @BindView(R.id.tv_tg1)
    TextView tv_tg1;
    @BindView(R.id.tv_tg2)
    TextView tv_tg2;
    @BindView(R.id.tv_tg3)
    TextView tv_tg3;
    @BindView(R.id.tv_tg4)
    TextView tv_tg4;

    @BindView(R.id.tv_dz1)
    TextView tv_dz1;
    @BindView(R.id.tv_dz2)
    TextView tv_dz2;
    @BindView(R.id.tv_dz3)
    TextView tv_dz3;
    @BindView(R.id.tv_dz4)
    TextView tv_dz4;

    @BindView(R.id.tv_cg1)
    TextView tv_cg1;
    @BindView(R.id.tv_cg2)
    TextView tv_cg2;
    @BindView(R.id.tv_cg3)
    TextView tv_cg3;
    @BindView(R.id.tv_cg4)
    TextView tv_cg4;
    @BindView(R.id.tv_fx1)
    TextView tv_fx1;
    @BindView(R.id.tv_fx2)
    TextView tv_fx2;
    @BindView(R.id.tv_fx3)
    TextView tv_fx3;
    @BindView(R.id.tv_fx4)
    TextView tv_fx4;
    @BindView(R.id.tv_xy1)
    TextView tv_xy1;
    @BindView(R.id.tv_xy2)
    TextView tv_xy2;
    @BindView(R.id.tv_xy3)
    TextView tv_xy3;
    @BindView(R.id.tv_xy4)
    TextView tv_xy4;
    @BindView(R.id.tv_kw1)
    TextView tv_kw1;
    @BindView(R.id.tv_kw2)
    TextView tv_kw2;
    @BindView(R.id.tv_kw3)
    TextView tv_kw3;
    @BindView(R.id.tv_kw4)
    TextView tv_kw4;
    @BindView(R.id.tv_ny1)
    TextView tv_ny1;
    @BindView(R.id.tv_ny2)
    TextView tv_ny2;
    @BindView(R.id.tv_ny3)
    TextView tv_ny3;
    @BindView(R.id.tv_ny4)
    TextView tv_ny4;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_paipan;
    }

    @Override
    protected void init() {
        topbar.setTitle("排盘详情");

        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // A missing name extra gives null, which string concatenation prints as "null" in the
        // label.
        String name = getIntent().getStringExtra("name");
        tv_name.setText("姓名:" + name);
        // Both codes default to -1 when absent, which matches no branch below. In that case the
        // sex label and the lunar label keep whatever text the layout gave them.
        int gender = getIntent().getIntExtra("sexPos", -1);
        int calendarType = getIntent().getIntExtra("mCalendarTypePos", -1);
        // dateDesc is only display text; the separate selectDate extra, read in the solar branch,
        // carries the date that gets parsed.
        String selectDate = getIntent().getStringExtra("dateDesc");
        tv_yl.setText("阳历:" + selectDate);
        // Type 0 is a solar date whose first space-separated part is year-month-day. For example
        // "1990-05-17 08:30" splits to "1990-05-17" and then to 1990, 5 and 17. A missing extra or
        // non-numeric parts throw here.
        if (calendarType == 0) {
            String date = getIntent().getStringExtra("selectDate");
            String[] s = date.split(" ");
            Log.d("pwc", "init: " + date);
            String[] ss = s[0].split("-");

            showLunarDate(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]), Integer.parseInt(ss[2]));
        } else if (calendarType == 1) {
            tv_yl.setText("-");
            tv_nl.setText("农历:" + selectDate);
        }

        // Only codes 0 and 1 set a label.
        if (gender == 0) {
            tv_sex.setText("性别：男");
        } else if (gender == 1) {
            tv_sex.setText("性别：女");
        }


        showGanZhiDetail();
    }


    private void onBackClick(View v) {
        finish();
    }

    // Fills the chart with a randomly picked record
    private void showGanZhiDetail() {

        // random.nextInt needs a positive bound, so an empty list from the repository throws
        // IllegalArgumentException here. Each visit to the screen may show a different record.
        List<DataModel> all = BaZiRepository.getAll();
        Random random = new Random();
        int pos = random.nextInt(all.size());
        DataModel dataModel = all.get(pos);

        tv_zx1.setText(dataModel.tian_gan_year_remark);
        tv_zx2.setText(dataModel.tian_gan_month_remark);
        tv_zx3.setText(dataModel.tian_gan_day_remark);
        tv_zx4.setText(dataModel.tian_gan_hour_remark);

        tv_tg1.setText(dataModel.tian_gan_year);
        tv_tg2.setText(dataModel.tian_gan_month);
        tv_tg3.setText(dataModel.tian_gan_day);
        tv_tg4.setText(dataModel.tian_gan_hour);

        tv_dz1.setText(dataModel.di_zhi_year);
        tv_dz2.setText(dataModel.di_zhi_month);
        tv_dz3.setText(dataModel.di_zhi_day);
        tv_dz4.setText(dataModel.di_zhi_hour);

        tv_cg1.setText(dataModel.zang_gan_year);
        tv_cg2.setText(dataModel.zang_gan_month);
        tv_cg3.setText(dataModel.zang_gan_day);
        tv_cg4.setText(dataModel.zang_gan_hour);

        tv_fx1.setText(dataModel.di_zhi_year_remark);
        tv_fx2.setText(dataModel.di_zhi_month_remark);
        tv_fx3.setText(dataModel.di_zhi_day_remark);
        tv_fx4.setText(dataModel.di_zhi_hour_remark);

        tv_xy1.setText(dataModel.di_shi_year);
        tv_xy2.setText(dataModel.di_shi_month);
        tv_xy3.setText(dataModel.di_shi_day);
        tv_xy4.setText(dataModel.di_shi_hour);

        tv_kw1.setText(dataModel.xun_kong_year);
        tv_kw2.setText(dataModel.xun_kong_month);
        tv_kw3.setText(dataModel.xun_kong_day);
        tv_kw4.setText(dataModel.xun_kong_hour);

        tv_ny1.setText(dataModel.na_yin_year);
        tv_ny2.setText(dataModel.na_yin_month);
        tv_ny3.setText(dataModel.na_yin_day);
        tv_ny4.setText(dataModel.na_yin_hour);
    }

    // Converts the solar date to its lunar text
    private void showLunarDate(int year, int month, int date) {
        // The month and day are passed as parsed, 1-based. getLunar gives the matching lunar date,
        // whose names the next step joins into the label text.
        Lunar lunar = Solar.fromYmd(year, month, date).getLunar();

        // Every "零" in the year name becomes "〇", and the year, month and day names get "年",
        // "月" and "日" appended.
        String nl = lunar.getYearInChinese().replace("零", "〇") + "年" + lunar.getMonthInChinese()
                + "月" + lunar.getDayInChinese() + "日";

        tv_nl.setText("农历:" + nl);

    }

}
