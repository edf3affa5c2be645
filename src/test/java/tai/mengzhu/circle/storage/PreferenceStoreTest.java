package tai.mengzhu.circle.storage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void readsBackWhatWasPutAndTheDefaultOtherwise() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), "settings");
        store.putInt2("count", 7);
        assertEquals(7, store.getInt2("count", 0));
        assertEquals(3, store.getInt2("missing", 3));
    }
}
