/*
 * Launcher screen, whose views are looked up in init, which AdActivity calls after setting the
 * layout. Three buttons start their screen with no extras. The chart button packs the typed name,
 * the chosen sex and calendar positions and the raw date text into the Intent that PaiPanActivity
 * reads.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.nubano.akahia.shsaea.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * The start: one entry to each screen, and the inputs that the chart screen reads.
 */
public class MainActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        findViewById(R.id.btn_bizhi).setOnClickListener(v -> open(BiZhiActivity.class));
        findViewById(R.id.btn_mingxiang).setOnClickListener(v -> open(MingXiangActivity.class));
        findViewById(R.id.btn_search).setOnClickListener(v -> open(SearchActivity.class));
        findViewById(R.id.btn_paipan).setOnClickListener(this::onPaiPanClick);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(context, screen));
    }

    /**
     * sexPos is 0 for 男 and 1 for 女, mCalendarTypePos 0 for 阳历 and 1 for 农历; the date goes as
     * typed, "yyyy-MM-dd HH:mm".
     */
    private void onPaiPanClick(View view) {
        String date = ((EditText) findViewById(R.id.et_date)).getText().toString();
        Intent intent = new Intent(context, PaiPanActivity.class);
        intent.putExtra("name", ((EditText) findViewById(R.id.et_name)).getText().toString());
        intent.putExtra("sexPos", checkedPosition(R.id.rg_sex));
        intent.putExtra("mCalendarTypePos", checkedPosition(R.id.rg_calendar));
        intent.putExtra("selectDate", date);
        // The same raw text goes out as both selectDate and dateDesc, and nothing here checks its
        // format.
        intent.putExtra("dateDesc", date);
        startActivity(intent);
    }

    private int checkedPosition(int groupId) {
        RadioGroup group = findViewById(groupId);
        // The position is the checked button's index among the group's children, so the second
        // button gives 1. With nothing checked the id is -1, no view is found and the result is
        // -1.
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }
}
