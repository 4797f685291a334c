/*
 * A ClickableItemBinder over TestListItem. Its constructor keeps no reference to the fragment
 * passed in, and its bind changes none of the row's views.
 */
package app.ui.home;

import androidx.annotation.NonNull;

import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.ViewBindingBase;
import com.idanatz.oneadapter.DownloadItem;

import com.ralverix.app.data.model.testListing.TestListItem;
import com.ralverix.app.ui.home.TestListingFragment;

public class TestListItemBinder extends ClickableItemBinder<TestListItem> {
    public TestListItemBinder(TestListingFragment fragment) {
    }

    @Override
    public void bind(@NonNull DownloadItem<TestListItem> item, @NonNull ViewBindingBase viewBinder) {
    }

}
