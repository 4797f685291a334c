/*
 * Checks that an object put into PreferenceStore survives into a new store instance and that a key
 * never written reads back as an empty string.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void objectKeptAsJsonIsReadBackByANewStore() {
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceStore(context).putObject("branch", Collections.singletonMap("branchName", "Civil"));
        // A fresh store reads the value, so it must come from the persisted preferences and not
        // from the instance that wrote it.
        Map<?, ?> branch = (Map<?, ?>) new PreferenceStore(context).getObject("branch", Map.class);
        assertEquals("Civil", branch.get("branchName"));
        // A missing key yields "" rather than null.
        assertEquals("", new PreferenceStore(context).getObject("university", Map.class));
    }
}
