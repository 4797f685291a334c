/*
 * Binds one home feature tile in the OneAdapter list. createSpec names the row layout, and bind
 * reads the item's FeatureModel to set the tile's name text and circular icon.
 */
package home;

import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemLayoutSpec;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.FeatureModel;
import com.ralverix.app.ui.home.HomeFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a feature tile of HomeFragment (name and icon); taps go to the click module that
 * HomeFragment sets (HomeFeatureBinder).
 */
public final class FeatureBinder extends BaseBinder {

    public final HomeFragment homeFragment;

    public FeatureBinder(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public ItemSpec createSpec() {
        // A new spec is built on each call; its layout must hold featureName and imageViewStudy,
        // the two views that bind looks up.
        return new ItemLayoutSpec() {
            @Override
            public int getLayoutId() {
                return R.layout.item_study_material;
            }

            @Override
            public android.animation.Animator getAnimator() {
                return null;
            }
        };
    }

    @Override
    public void bind(DownloadItem item, ViewBindingBase viewBinder) {
        // This cast requires every item handed to this binder to carry a FeatureModel; any other
        // data throws ClassCastException before either view is set.
        FeatureModel feature = (FeatureModel) item.data;
        ((AppCompatTextView) viewBinder.getView(R.id.featureName)).setText(feature.getFeatureName());
        ((CircleImageView) viewBinder.getView(R.id.imageViewStudy)).setImageResource(feature.getFeatureIcon());
    }
}
