/*
 * Robolectric tests check that every generated string id resolves to its own name and a non-empty
 * value, and that the counter strings fill in two integers.
 */
package com.lt.plugin.shareimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdHoldsTheStringOfItsName() throws Exception {
        // Reflection reads every public field of R.string, so newly added strings are checked
        // without editing the test.
        for (Field field : R.string.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), context.getResources().getResourceEntryName(id));
            assertFalse(field.getName(), context.getString(id).isEmpty());
        }
    }

    @Test
    public void mnStringsFillInTheNumbers() {
        // The arguments fill the placeholders in order, so 2 and 9 give "2/9".
        assertEquals("2/9", context.getString(R.string.plugin_m_n, 2, 9));
        assertEquals("Image 2/9", context.getString(R.string.plugin_shareimages_mn, 2, 9));
    }
}
