/*
 * Search screen for holiday records. The button copies the text field into keyword and reloads,
 * and onResume also reloads. Each load replaces the adapter's list with the result of
 * CalendarDatabase.queryByLunarTime(keyword). Tapping a result only calls showAd.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nubano.akahia.shsaea.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.JieRiAdapter;
import tai.mengzhu.circle.entity.JieRiModel;
import tai.mengzhu.circle.storage.CalendarDatabase;

public class SearchActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.btn_1)
    QMUIAlphaImageButton btn_1;
    /**
     * Null until the first search click, so a load from onResume before any search passes null to
     * the query.
     */
    private String keyword;
    private List<JieRiModel> jieRiList;
    private JieRiAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        topBar.setTitle("搜索");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        btn_1.setOnClickListener(this::onSearchClick);

        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // jieRiList is still unset here; rows arrive only through loadData, and the empty layout
        // shows whenever the list has no rows.
        adapter = new JieRiAdapter(R.layout.item_jieri_1, jieRiList);
        rv1.setAdapter(adapter);

        adapter.setEmptyView(R.layout.empty_ui);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View view) {
        keyword = String.valueOf(search.getText());
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showAd();

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }


    /**
     * Uses the adapter created in init, so a call before init would throw NullPointerException.
     */
    public void loadData() {
        jieRiList = CalendarDatabase.queryByLunarTime(keyword);
        adapter.setList(jieRiList);
    }
}
