/*
 * Binds one TestListItem row of the listing. It uses the item_test_list layout, puts the test name
 * and start time in its two text views, and sets a ClickHandler on the start button that receives
 * this binder and the item.
 */
package ui;

import android.widget.TextView;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.testListing.TestListItem;
import com.ralverix.app.ui.home.TestListingFragment;

import app.ui.home.ClickHandler;

/** Row of TestListingFragment: a test's name and start time; tapping it starts the test (ClickHandler kind 3). */
public class TestListFragment extends BaseBinder {
    public final TestListingFragment listingFragment;

    public TestListFragment(TestListingFragment listingFragment) {
        this.listingFragment = listingFragment;
    }

    @Override
    public ItemSpec createSpec() {
        return () -> R.layout.item_test_list;
    }

    @Override
    public void bind(DownloadItem<?> item, ViewBindingBase viewBinder) {
        // Items given to this binder must carry a TestListItem, or the cast fails.
        TestListItem test = (TestListItem) item.data;
        ((TextView) viewBinder.getView(R.id.textViewTestName)).setText(test.getTestName());
        ((TextView) viewBinder.getView(R.id.textViewStartTime)).setText(test.getStartTime());
        // A fresh listener is set on each bind, replacing any left from the row's earlier item.
        viewBinder.getView(R.id.buttonStart).setOnClickListener(new ClickHandler(this, item));
    }
}
