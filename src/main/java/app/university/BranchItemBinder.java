package app.university;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.university.BranchListItem;

import app.cart.ViewHelper;
import app.exam.QuestionActionListener;

/**
 * This is the Object used to bind the data to the screen
 */

public final class BranchItemBinder extends eb.c_2 {
    public final BranchFragment fragment;


    @Override
    public db.f_2 a() {
        return new BranchItemLayout();
    }

    /**
     * Views are recycled, so both branches set visibility, colour and typeface; dropping one
     * leaves a reused row with the previous item's look.
     */
    @Override
    public void b(db.e_2 item, jb.e_2 viewBinder) {
        ConstraintLayout university = (ConstraintLayout) ViewHelper.findView(item, "item", viewBinder, "viewBinder", R.id.clUniversity);
        AppCompatTextView tv_university = (AppCompatTextView) viewBinder.a(R.id.tvUniversity);
        AppCompatImageView iv_check = (AppCompatImageView) viewBinder.a(R.id.ivCheck);
        tv_university.setText(((BranchListItem) item.a_5).getBranchName());
        if (((BranchListItem) item.a_5).isSelected()) {
            iv_check.setVisibility(View.VISIBLE);
            // requireContext throws if the fragment is no longer attached when a row is bound.
            tv_university.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorPrimary));
            tv_university.setTypeface( Typeface.DEFAULT_BOLD);

        } else {
            iv_check.setVisibility(View.GONE);
            tv_university.setTextColor(ContextCompat.getColor(this.fragment.requireContext(),  R.color.md_grey_500));
            tv_university.setTypeface( Typeface.DEFAULT);
        }


        // A new listener is set on each bind so a reused row acts on the item it now shows.
        university.setOnClickListener(new QuestionActionListener(
                item, iv_check, tv_university,  this.fragment
        ));
    }

    public BranchItemBinder(BranchFragment fragment) {
        super();
        this.fragment = fragment;
    }


}
