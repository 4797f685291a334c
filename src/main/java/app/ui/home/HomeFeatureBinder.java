/*
 * Clickable binder for FeatureModel items on the home screen.
 */
package app.ui.home;

import androidx.annotation.NonNull;

import com.idanatz.oneadapter.ViewBindingBase;

import com.idanatz.oneadapter.ClickableItemBinder;

import com.ralverix.app.data.model.FeatureModel;
import com.ralverix.app.ui.home.HomeFragment;

import com.idanatz.oneadapter.DownloadItem;

public class HomeFeatureBinder extends ClickableItemBinder<FeatureModel> {

    public final HomeFragment homeFragment;

    public HomeFeatureBinder(HomeFragment homeFragment) {

        this.homeFragment = homeFragment;

    }


    @Override
    public void bind(@NonNull DownloadItem<FeatureModel> downloadItem, @NonNull ViewBindingBase baseBinding) {

        // Each bind call hands the item's FeatureModel to HomeFragment.openFeature and touches no
        // views in the binding.
        HomeFragment.openFeature(this.homeFragment, downloadItem.data);

    }


}
