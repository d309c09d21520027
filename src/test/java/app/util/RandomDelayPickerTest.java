/*
 * Calls randomGifResId 500 times and checks that the number of distinct ids returned equals the
 * length of AppConfig.GIF_RES_IDS, so every entry came up at least once.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RandomDelayPickerTest {

    @Test
    public void everyPlaceholderGifCanBePicked() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 500; i++) {
            seen.add(RandomDelayPicker.randomGifResId());
        }
        assertEquals(AppConfig.GIF_RES_IDS.length, seen.size());
    }
}
