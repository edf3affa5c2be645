/*
 * Types a festival name into SearchActivity, clicks the search button and reads the results
 * straight from the list's JieRiAdapter. A known festival must give exactly its days in the
 * bundled calendar, in year order. An unknown name must clear the list and leave the adapter's
 * empty view set.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nubano.akahia.shsaea.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.SearchActivity;
import tai.mengzhu.circle.adapter.JieRiAdapter;
import tai.mengzhu.circle.entity.JieRiModel;

/** The festival search over the bundled calendar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void listsTheDaysOfTheTypedFestival() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText search = screen.findViewById(R.id.search);
        JieRiAdapter adapter = (JieRiAdapter) ((RecyclerView) screen.findViewById(R.id.rv1)).getAdapter();

        search.setText("春节");
        screen.findViewById(R.id.btn_1).performClick();
        List<String> found = new ArrayList<>();
        for (JieRiModel day : adapter.getData()) {
            // Each day is flattened to one string so the whole result compares in one assertion,
            // for example 2024-2-10 春节 正月初一 with unpadded month and day.
            found.add(day.year + "-" + day.month + "-" + day.day + " " + day.jieri + " " + day.nongli);
        }
        assertEquals(List.of("2024-2-10 春节 正月初一", "2025-1-29 春节 正月初一", "2026-2-17 春节 正月初一"), found);

        search.setText("没有这个节日");
        screen.findViewById(R.id.btn_1).performClick();
        assertTrue(adapter.getData().isEmpty());
        // The adapter fetched before the first search is the one checked here, so the second
        // search must replace its data rather than add to it.
        assertTrue(adapter.hasEmptyView());
    }
}
