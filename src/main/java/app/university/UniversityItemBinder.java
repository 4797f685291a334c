package app.university;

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

public final class UniversityItemBinder extends eb.c_2 {
  public final UniversityFragment fragment;


  @Override
  public db.f_2 a() {
    return new UniversityItemLayout();
  }

  @Override
  public void b(db.e_2 item, jb.e_2 viewBinder) {
    ConstraintLayout university = (ConstraintLayout) ViewHelper.findView(item, "item", viewBinder, "viewBinder", R.id.clUniversity);
    AppCompatTextView tv_university = (AppCompatTextView) viewBinder.a(R.id.tvUniversity);
    AppCompatImageView iv_check = (AppCompatImageView) viewBinder.a(R.id.ivCheck);
    tv_university.setText(((UniversityListItem) item.a_5).getName());

    // mark the item whose id matches the selected id
    if (this.fragment.autoSelect) {
      String selectedId = this.fragment.selectedId;
      // This only sets the flag and never clears it, so a matched item stays selected through
      // later binds until something else clears it.
      if (!(selectedId == null || selectedId.length() == 0)) {
        if (ma.b_2.a(this.fragment.selectedId, ((UniversityListItem) item.a_5).getId())) {
          ((UniversityListItem) item.a_5).setSelected(true);

        }
      }
    }

    // Views are recycled, so both branches set visibility, colour and typeface; dropping one
    // leaves a reused row showing the previous item's look.
    if (((UniversityListItem) item.a_5).isSelected()) {
      iv_check.setVisibility(View.VISIBLE);
      tv_university.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorPrimary));
      tv_university.setTypeface( Typeface.DEFAULT_BOLD);

    } else {
      iv_check.setVisibility(View.GONE);
      tv_university.setTextColor(ContextCompat.getColor(this.fragment.requireContext(),  R.color.md_grey_500));
      tv_university.setTypeface( Typeface.DEFAULT);
    }


    // Replaced on every bind so a reused row acts on the item it now shows.
    university.setOnClickListener(new QuestionActionListener(
            item, iv_check, tv_university,  this.fragment
    ));
  }

  public UniversityItemBinder(UniversityFragment fragment) {
    super();
    this.fragment = fragment;
  }


}
