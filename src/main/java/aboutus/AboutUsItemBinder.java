package aboutus;

import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.about_us_Model.Teacher;

/** A teacher row's tap; the page shows nothing more for a teacher, so it does nothing. */
public final class AboutUsItemBinder extends ClickableItemBinder<Teacher> {
    @Override
    public void bind(DownloadItem<Teacher> item, ViewBindingBase viewBinder) {
    }
}
