/*
 * Inflates the cart fragment layout through DataBindingUtil and checks that the resulting
 * CartBinding exposes its views and is the same binding the inflated root already carries.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.climaxacademy.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void inflatedLayoutGetsItsBindingThroughTheAppMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before inflating, so the layout is inflated under it rather than
        // under the plain Activity's default theme.
        activity.setTheme(R.style.AppTheme);
        // Passing false uses the FrameLayout only as the parent for layout params, leaving the
        // root unattached.
        CartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.cart_fragment,
                new FrameLayout(activity), false);
        assertNotNull(binding.recyclerViewCourses);
        assertSame(binding.getRoot().findViewById(R.id.checkoutButton), binding.checkoutButton);
        // bind on a root that already has a binding returns that existing binding, so the same
        // instance is expected.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
