/*
 * Clickable binder for FeatureModel items on the test options screen.
 */
package app.ui.home;

import androidx.annotation.NonNull;

import com.idanatz.oneadapter.ViewBindingBase;

import com.idanatz.oneadapter.ClickableItemBinder;

import com.ralverix.app.data.model.FeatureModel;
import com.ralverix.app.ui.home.TestOptionsFragment;

import com.idanatz.oneadapter.DownloadItem;

public class TestOptionsFeatureBinder extends ClickableItemBinder<FeatureModel> {

    public final TestOptionsFragment testOptionsFragment;

    public TestOptionsFeatureBinder(TestOptionsFragment testOptionsFragment) {

        this.testOptionsFragment = testOptionsFragment;

    }


    @Override
    public void bind(@NonNull DownloadItem<FeatureModel> downloadItem, @NonNull ViewBindingBase baseBinding) {

       // Each bind call passes the item's FeatureModel to TestOptionsFragment.openFeature and
       // leaves the binding's views untouched.
       TestOptionsFragment.openFeature(testOptionsFragment,downloadItem.data);

    }


}
