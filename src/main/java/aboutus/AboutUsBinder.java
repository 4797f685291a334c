/*
 * Binds one teacher row of the about-us list. createSpec supplies the row layout with no animator,
 * and bind reads the item's data as a Teacher and writes its name and about text into the row's
 * two text views.
 */
package aboutus;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemLayoutSpec;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.about_us_Model.Teacher;
import com.ralverix.app.ui.home.aboutUs.AboutUsFragment;

/** A teacher's row on the about-us page: name and about text (as AboutUsAdapter shows them). */
public final class AboutUsBinder extends BaseBinder {
    public final AboutUsFragment fragment;

    public AboutUsBinder(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemSpec createSpec() {
        return new ItemLayoutSpec() {
            @Override
            public int getLayoutId() {
                return R.layout.about_list_item;
            }

            @Override
            public Animator getAnimator() {
                // Null means rows appear without an entry animation.
                return null;
            }
        };
    }

    @Override
    public void bind(DownloadItem<?> item, ViewBindingBase viewBinder) {
        // The cast assumes the item's data is a Teacher; any other type throws ClassCastException
        // before either text view is set.
        Teacher teacher = (Teacher) item.data;
        ((AppCompatTextView) viewBinder.getView(R.id.tvTeacherName)).setText(teacher.getTeacherName());
        ((AppCompatTextView) viewBinder.getView(R.id.tvAboutTeacher)).setText(teacher.getAboutTeacher());
    }
}
