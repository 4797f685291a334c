package app.ui.home;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.ItemSpec;

/** Layout spec for the row of a downloaded subcategory. */
public final class SubCategoryItemSpec implements ItemSpec {
    @Override
    public int getLayoutId() {
        return R.layout.item_sub_category;
    }
}
