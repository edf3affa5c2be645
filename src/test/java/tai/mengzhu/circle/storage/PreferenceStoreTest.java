/*
 * Checks, in Robolectric's simulated Android app, that an int put into a PreferenceStore reads
 * back unchanged and that an absent key gives the caller's default.
 */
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
        store.putInt("count", 7);
        assertEquals(7, store.getInt("count", 0));
        // Nothing was ever put under this key, so the default 3 is returned.
        assertEquals(3, store.getInt("missing", 3));
    }
}
