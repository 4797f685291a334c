/*
 * Fills one course row of the list. It finds the row's views, hooks the three buttons to
 * CourseButtonListener with actions 0, 1 and 2, and writes the name, description, thumbnail,
 * duration, lecture count, badge and prices from the item's CourseListItem. Because rows are
 * reused, bind has to undo what an earlier course set: it clears a missing description, cancels
 * the badge animator stored in the badge view's tag, and hides the badge when neither flag
 * applies. The row's layout comes from CourseListItemLayout through createSpec.
 */
package app.courselist;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import app.cart.ViewHelper;
import com.idanatz.oneadapter.ViewBindingBase;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.helpers.ComponentProvider;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.google.android.material.button.MaterialButton;

import kotlin.text.StringsKt;

public final class CourseListItemBinder extends BaseBinder {
    public final CourseListFragment fragment;

    public CourseListItemBinder(CourseListFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public ItemSpec createSpec() {
        return new CourseListItemLayout();
    }

    @Override
    public void bind(DownloadItem item, ViewBindingBase viewBinder) {
        AppCompatTextView textViewNewsHeading = (AppCompatTextView) ViewHelper.findChildView(item, "item", viewBinder, "viewBinder", R.id.textViewNewsHeading);
        TextView textViewNew= (AppCompatTextView) viewBinder.getView(R.id.textViewNew);
        AppCompatTextView textViewSubDescription = (AppCompatTextView) viewBinder.getView(R.id.textViewSubDescription);
        AppCompatImageView imageViewNews = (AppCompatImageView) viewBinder.getView(R.id.imageViewNews);
        AppCompatTextView textViewTotalLecture = (AppCompatTextView) viewBinder.getView(R.id.textViewTotalLecture);
        AppCompatTextView textViewTotalDuration = (AppCompatTextView) viewBinder.getView(R.id.textViewTotalDuration);
        LinearLayout linearLayoutVideoLecture=(LinearLayout)viewBinder.getView(R.id.linearLayoutVideoLecture);
        LinearLayout linearLayoutDetailHolder=(LinearLayout)viewBinder.getView(R.id.linearLayoutDetailHolder);
        MaterialButton buttonViewDemo=(MaterialButton)viewBinder.getView(R.id.buttonViewDemo);
        MaterialButton buttonBuyNow=(MaterialButton)viewBinder.getView(R.id.buttonBuyNow);
        MaterialButton buttonViewDetail=(MaterialButton)viewBinder.getView(R.id.buttonViewDetail);
        AppCompatTextView textViewPrice = (AppCompatTextView) viewBinder.getView(R.id.textViewPrice);
        AppCompatTextView textViewMRP = (AppCompatTextView) viewBinder.getView(R.id.textViewMRP);
        AppCompatTextView textViewDiscount = (AppCompatTextView) viewBinder.getView(R.id.textViewDiscount);

        // New listeners on every bind make a reused row's buttons act on the course now bound, not
        // the one bound earlier.
        buttonViewDemo.setOnClickListener(new CourseButtonListener(fragment,item,0));
        buttonBuyNow.setOnClickListener(new CourseButtonListener(item,fragment));
        buttonViewDetail.setOnClickListener(new CourseButtonListener(fragment,item,2));

        linearLayoutVideoLecture.setVisibility(View.VISIBLE);

        textViewNewsHeading.setText(((CourseListItem)item.data).getCourseName());

        // A null description clears the row's previous text. The two-argument fromHtml
        // with FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
        // one-argument form.
        if(((CourseListItem)item.data).getDescription()!=null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                textViewSubDescription.setText(Html.fromHtml(((CourseListItem)item.data).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textViewSubDescription.setText(Html.fromHtml(((CourseListItem)item.data).getDescription()));
            }
        } else {
            textViewSubDescription.setText("");
        }
        // Loads the thumbnail into the image view with the fragment's context, using the AUTOMATIC
        // disk cache strategy.
        ComponentProvider.getComponent(fragment.requireContext())
                .load(((CourseListItem)item.data).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageViewNews);
        textViewTotalDuration.setText(((CourseListItem)item.data).getDuration());
        textViewTotalLecture.setText(((CourseListItem)item.data).getLectureCount());

        // An animator started by an earlier bind is kept as this view's tag under its own id.
        // Cancelling it first stops two animators from fighting over the background of a reused
        // view.
        Object previousAnimator = textViewNew.getTag(R.id.textViewNew);
        if (previousAnimator instanceof ObjectAnimator) {
            ((ObjectAnimator) previousAnimator).cancel();
            textViewNew.setTag(R.id.textViewNew, null);
        }

        // LIVE takes priority over NEW: when isLive is "1", ignoring case, isNew is never checked.
        // For example, isLive "1" with isNew "1" shows LIVE.
        if (((CourseListItem)item.data).getIsLive() != null) {
            if (StringsKt.equals(((CourseListItem)item.data).getIsLive(),"1",true)) {
                textViewNew.setText("LIVE");
                textViewNew.setVisibility(View.VISIBLE);
                // The background cycles red, blue, red over 3000 ms and repeats forever.
                // ArgbEvaluator blends each colour channel, so the midpoints are real colours
                // rather than plain integer interpolation.
                ObjectAnimator colorAnimator = ObjectAnimator.ofInt(textViewNew,
                        "backgroundColor",
                        new int[]{
                                Color.RED,
                                Color.BLUE,
                                Color.RED
                        });
                colorAnimator.setDuration(3000);
                colorAnimator.setEvaluator(new ArgbEvaluator());
                colorAnimator.setRepeatCount(Animation.INFINITE);
                colorAnimator.start();
                // Stored in the tag so the next bind of this view can cancel it.
                textViewNew.setTag(R.id.textViewNew, colorAnimator);
            } else if (((CourseListItem)item.data).getIsNew() != null && StringsKt.equals(((CourseListItem)item.data).getIsNew(),"1",true)) {
                textViewNew.setText("NEW");
                textViewNew.setVisibility(View.VISIBLE);
                ObjectAnimator colorAnimator = ObjectAnimator.ofInt(textViewNew,
                        "backgroundColor",
                        new int[]{
                                Color.GREEN,
                                Color.RED,
                                Color.GREEN
                        });
                colorAnimator.setDuration(3000);
                colorAnimator.setEvaluator(new ArgbEvaluator());
                colorAnimator.setRepeatCount(Animation.INFINITE);
                colorAnimator.start();
                textViewNew.setTag(R.id.textViewNew, colorAnimator);
            } else {
                // Neither flag applies, so the badge is hidden. Any old animator was already
                // cancelled above.
                textViewNew.setVisibility(View.GONE);
            }
        } else {
            // With isLive null, the same NEW check and green-red animation apply as above.
            if (((CourseListItem)item.data).getIsNew() != null && StringsKt.equals(((CourseListItem)item.data).getIsNew(),"1",true)) {
                textViewNew.setText("NEW");
                textViewNew.setVisibility(View.VISIBLE);
                ObjectAnimator colorAnimator = ObjectAnimator.ofInt(textViewNew,
                        "backgroundColor",
                        new int[]{
                                Color.GREEN,
                                Color.RED,
                                Color.GREEN
                        });
                colorAnimator.setDuration(3000);
                colorAnimator.setEvaluator(new ArgbEvaluator());
                colorAnimator.setRepeatCount(Animation.INFINITE);
                colorAnimator.start();
                textViewNew.setTag(R.id.textViewNew, colorAnimator);
            } else {
                textViewNew.setVisibility(View.GONE);
            }
        }

        // The MRP is drawn struck through. The flag is OR-ed into the existing paint flags so the
        // others are kept.
        if(((CourseListItem)item.data).getMrp()!=null){
            textViewMRP.setText(fragment.getString(R.string.txt_rs_symbol)+ " "+((CourseListItem)item.data).getMrp());
            textViewMRP.setPaintFlags(textViewMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if(((CourseListItem)item.data).getPrice()!=null){
            // Prices are prefixed with the txt_rs_symbol string and a space, for example the
            // string followed by " 499" for a price of 499.
            textViewPrice.setText(fragment.getString(R.string.txt_rs_symbol)+" "+((CourseListItem)item.data).getPrice());
        }
        if(((CourseListItem)item.data).getDiscountPercent()!=null){
            // A discount of 20, for example, is shown as "20 %".
            textViewDiscount.setText(((CourseListItem)item.data).getDiscountPercent() + " %");
        }

        // The lecture block always ends hidden, despite being made visible earlier, and the detail
        // holder is shown in its place.
        linearLayoutVideoLecture.setVisibility(View.GONE);
        linearLayoutDetailHolder.setVisibility(View.VISIBLE);
    }
}
