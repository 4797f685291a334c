/*
 * Binds one university row. It shows the name, marks the item selected when auto-select is on and
 * its id matches the fragment's selectedId, then styles the row from the item's selected flag.
 * Selected rows get a visible check icon, primary colour and bold text; the others get a hidden
 * icon, grey colour and normal text. The fragment supplies the auto-select settings and the
 * context for the colours, and is handed, with the item and views, to the row's click listener.
 */
package app.university;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.university.UniversityListItem;

import app.cart.ViewHelper;
import app.exam.QuestionActionListener;

/**
 * This is the Object used to bind the data to the screen
 */

public final class UniversityItemBinder extends BaseBinder {
  public final UniversityFragment fragment;


  @Override
  public ItemSpec createSpec() {
    return new UniversityItemLayout();
  }

  @Override
  public void bind(DownloadItem item, ViewBindingBase viewBinder) {
    ConstraintLayout university = (ConstraintLayout) ViewHelper.findChildView(item, "item", viewBinder, "viewBinder", R.id.clUniversity);
    AppCompatTextView tv_university = (AppCompatTextView) viewBinder.getView(R.id.tvUniversity);
    AppCompatImageView iv_check = (AppCompatImageView) viewBinder.getView(R.id.ivCheck);
    tv_university.setText(((UniversityListItem) item.data).getName());

    // mark the item whose id matches the selected id
    if (this.fragment.autoSelect) {
      String selectedId = this.fragment.selectedId;
      if (!(selectedId == null || selectedId.length() == 0)) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.selectedId, ((UniversityListItem) item.data).getId())) {
          ((UniversityListItem) item.data).setSelected(true);

        }
      }
    }

    // Every property is set on both paths because the view may be recycled from another item.
    if (((UniversityListItem) item.data).isSelected()) {
      iv_check.setVisibility(View.VISIBLE);
      tv_university.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorPrimary));
      tv_university.setTypeface( Typeface.DEFAULT_BOLD);

    } else {
      iv_check.setVisibility(View.GONE);
      tv_university.setTextColor(ContextCompat.getColor(this.fragment.requireContext(),  R.color.md_grey_500));
      tv_university.setTypeface( Typeface.DEFAULT);
    }


    // Replaces any listener left from the row's previous bind.
    university.setOnClickListener(new QuestionActionListener(
            item, iv_check, tv_university,  this.fragment
    ));
  }

  public UniversityItemBinder(UniversityFragment fragment) {
    super();
    this.fragment = fragment;
  }


}
