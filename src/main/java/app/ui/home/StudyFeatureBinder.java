/*
 * Binds study-feature cards on the test options screen from FeatureModel items: it shows the
 * feature's name and icon and routes card clicks to ClickHandler with the clicked item. Rows use
 * the StudyMaterialItem layout.
 */
package app.ui.home;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.idanatz.oneadapter.ViewBindingBase;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.FeatureModel;
import com.ralverix.app.ui.home.TestOptionsFragment;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;

import de.hdodenhof.circleimageview.CircleImageView;

import com.idanatz.oneadapter.BaseBinder;

public class StudyFeatureBinder extends BaseBinder {

    public final TestOptionsFragment testOptionsFragment;

    public StudyFeatureBinder(TestOptionsFragment testOptionsFragment) {

        this.testOptionsFragment = testOptionsFragment;

    }


    @Override
    public ItemSpec createSpec() {
        return new StudyMaterialItem(this);
    }

    @Override
    public void bind(DownloadItem downloadItem, ViewBindingBase baseBinding) {


        CircleImageView featureIcon = (CircleImageView) baseBinding.getView(R.id.imageViewStudy);
        CardView cardView = (CardView) baseBinding.getView(R.id.cardView);
        AppCompatTextView featureName = (AppCompatTextView) baseBinding.getView(R.id.featureName);
        featureName.setText(((FeatureModel) downloadItem.data).getFeatureName());
        // getFeatureIcon must return a drawable resource id, since the value goes to
        // setImageResource.
        featureIcon.setImageResource(((FeatureModel) downloadItem.data).getFeatureIcon());
        // The whole card is the click target; the handler gets this binder and the row's item.
        cardView.setOnClickListener(new ClickHandler(this, downloadItem));

    }


}
