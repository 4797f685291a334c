/*
 * Fills one course row of the search list from the CourseListItem in the item's data and wires its
 * three buttons. createSpec names the row layout through CourseItemFactory. bind looks up every
 * view, attaches CourseButtonListener instances with actions 0, 1 and 2 to the demo, buy and
 * detail buttons, and sets the title, HTML description, Glide thumbnail, lecture count and
 * duration, an animated LIVE or NEW badge, the price texts and the free-or-purchased button state.
 * Because rows are reused, the badge animator is kept in a view tag so the next bind of the same
 * view can stop it.
 */
package app.coursesearch;

import kotlin.text.StringsKt;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.idanatz.oneadapter.ViewBindingBase;
import app.helpers.AppUtilsKt;
import app.helpers.ImageRequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.google.android.material.button.MaterialButton;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;

import com.idanatz.oneadapter.BaseBinder;

import java.util.Objects;

public final class CourseItemBinder extends BaseBinder {
    public CourseItemBinder(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public final SearchFragment fragment;

    @Override
    public ItemSpec createSpec() {
        return new CourseItemFactory();
    }

    @Override
    public void bind(DownloadItem item, ViewBindingBase viewBinder) {
        // Every view is looked up by id on each bind and cast directly, so the layout from
        // CourseItemFactory must contain each id with a matching view type.
        AppCompatTextView findViewById = (AppCompatTextView) viewBinder.getView(R.id.textViewNewsHeading);

        AppCompatTextView appCompatTextView = (AppCompatTextView) viewBinder.getView(R.id.textViewNew);
        AppCompatTextView textView = (AppCompatTextView) viewBinder.getView(R.id.textViewSubDescription);
        AppCompatImageView imageView = (AppCompatImageView) viewBinder.getView(R.id.imageViewNews);

        AppCompatTextView textView2 = (AppCompatTextView) viewBinder.getView(R.id.textViewTotalLecture);
        AppCompatTextView textView3 = (AppCompatTextView) viewBinder.getView(R.id.textViewTotalDuration);

        LinearLayout linearLayout = (LinearLayout) viewBinder.getView(R.id.linearLayoutVideoLecture);
        LinearLayout linearLayout2 = (LinearLayout) viewBinder.getView(R.id.linearLayoutDetailHolder);

        MaterialButton materialButton = (MaterialButton) viewBinder.getView(R.id.buttonViewDemo);
        MaterialButton materialButton2 = (MaterialButton) viewBinder.getView(R.id.buttonBuyNow);
        MaterialButton buttonViewDetail = (MaterialButton) viewBinder.getView(R.id.buttonViewDetail);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewBinder.getView(R.id.textViewPrice);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) viewBinder.getView(R.id.textViewMRP);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) viewBinder.getView(R.id.textViewDiscount);

        SearchFragment searchFragment = this.fragment;
        // New listeners are set on every bind and replace those left by the previous item, so a
        // reused row acts on the course it now shows.
        materialButton.setOnClickListener(new CourseButtonListener(searchFragment, item, 0));
        SearchFragment searchFragment2 = this.fragment;
        materialButton2.setOnClickListener(new CourseButtonListener(item, searchFragment2));

        SearchFragment searchFragment3 = this.fragment;
        // Action 2 has no case of its own in CourseButtonListener and falls to its default branch,
        // which opens the course detail activity.
        buttonViewDetail.setOnClickListener(new CourseButtonListener(searchFragment3, item, 2));
        linearLayout.setVisibility(View.VISIBLE);

        findViewById.setText(((CourseListItem) item.data).getCourseName());

        // A null description clears the view's text. API 24 and later use the flagged
        // fromHtml overload, and older versions use the single-argument one.
        if (((CourseListItem) item.data).getDescription() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(((CourseListItem) item.data).getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(Html.fromHtml(((CourseListItem) item.data).getDescription()));
            }
        } else {
            textView.setText("");
        }
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so the bind throws here before the thumbnail is
        // requested.
        Objects.requireNonNull(context);
        ((ImageRequestManager) Glide.with(context)).loadUrl(((CourseListItem) item.data).getThumbnail()).withTransform(DiskCacheStrategy.DATA).into(imageView);

        textView3.setText(((CourseListItem) item.data).getDuration());
        textView2.setText(((CourseListItem) item.data).getLectureCount());
        ObjectAnimator objectAnimator;
        // A recycled row's badge animator is cancelled before this item's badge is set.
        Object previousAnimator = appCompatTextView.getTag(R.id.textViewNew);
        if (previousAnimator instanceof ObjectAnimator) {
            ((ObjectAnimator) previousAnimator).cancel();
            appCompatTextView.setTag(R.id.textViewNew, null);
        }
        // A non-null isLive equal to "1", ignoring case, shows LIVE. Otherwise, whether isLive is
        // null or holds another value, an isNew equal to "1" ignoring case shows NEW, and anything
        // else hides the badge. For example, isLive "0" with isNew "1" gives NEW, and isLive
        // "true" with isNew null hides it.
        if (((CourseListItem) item.data).getIsLive() == null) {
            if (((CourseListItem) item.data).getIsNew() == null || !StringsKt.equals(((CourseListItem) item.data).getIsNew(), "1", true)) {
                appCompatTextView.setVisibility(View.GONE);
            } else {
                appCompatTextView.setText("NEW");
                appCompatTextView.setVisibility(View.VISIBLE);
                // The animator drives the view's backgroundColor property through three keyframes,
                // from the first colour to the second and back. ArgbEvaluator blends them channel
                // by channel instead of as plain integers, and the 3000 ms duration covers the
                // whole round trip.
                objectAnimator = ObjectAnimator.ofInt(appCompatTextView, "backgroundColor", -16711936, -65536, -16711936);
                objectAnimator.setDuration(3000);
                objectAnimator.setEvaluator(new ArgbEvaluator());
                // -1 is ValueAnimator.INFINITE, so the 3000 ms cycle repeats until cancelled.
                objectAnimator.setRepeatCount(-1);
                objectAnimator.start();
                // Storing the animator in this view's tag lets the cancel step above find and stop
                // it on the next bind.
                appCompatTextView.setTag(R.id.textViewNew, objectAnimator);
            }
        } else if (StringsKt.equals(((CourseListItem) item.data).getIsLive(), "1", true)) {
            appCompatTextView.setText("LIVE");
            appCompatTextView.setVisibility(View.VISIBLE);
            // The LIVE badge uses the same timing and repeat as NEW, only with its own pair of
            // colours.
            objectAnimator = ObjectAnimator.ofInt(appCompatTextView, "backgroundColor", -65536, -16776961, -65536);
            objectAnimator.setDuration(3000);
            objectAnimator.setEvaluator(new ArgbEvaluator());
            objectAnimator.setRepeatCount(-1);
            objectAnimator.start();
            appCompatTextView.setTag(R.id.textViewNew, objectAnimator);
        } else if (((CourseListItem) item.data).getIsNew() == null || !StringsKt.equals(((CourseListItem) item.data).getIsNew(), "1", true)) {
            appCompatTextView.setVisibility(View.GONE);
        } else {
            appCompatTextView.setText("NEW");
            appCompatTextView.setVisibility(View.VISIBLE);
            objectAnimator = ObjectAnimator.ofInt(appCompatTextView, "backgroundColor", -16711936, -65536, -16711936);
            objectAnimator.setDuration(3000);
            objectAnimator.setEvaluator(new ArgbEvaluator());
            objectAnimator.setRepeatCount(-1);
            objectAnimator.start();
            appCompatTextView.setTag(R.id.textViewNew, objectAnimator);
        }

        // A null MRP leaves the view as it is. Otherwise the text is the R.string.txt_rs_symbol
        // text, a space and the value, so an MRP of "999" ends in " 999".
        if (((CourseListItem) item.data).getMrp() != null) {
            appCompatTextView3.setText(this.fragment.getString(R.string.txt_rs_symbol) + " " + ((CourseListItem) item.data).getMrp());
            // The strike-through flag is set outright, so a view already struck through keeps
            // the line.
            appCompatTextView3.setPaintFlags(appCompatTextView3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (((CourseListItem) item.data).getPrice() != null) {
            // The price follows the same pattern as the MRP and is likewise skipped when null.
            appCompatTextView2.setText(this.fragment.getString(R.string.txt_rs_symbol) + " " + ((CourseListItem) item.data).getPrice());
        }

        if (((CourseListItem) item.data).getDiscountPercent() != null) {
            // A discount of "15" is shown as "15 %".
            appCompatTextView4.setText(((CourseListItem) item.data).getDiscountPercent() + " %");
        }

        // This runs after the earlier VISIBLE call in the same bind, so the lecture row always
        // ends hidden and the detail holder shown.
        linearLayout.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.VISIBLE);

        // When isFreeOrPurchased holds, the buy and demo buttons are hidden and the detail
        // button's label becomes "View course videos". Its listener still carries action 2.
        if (AppUtilsKt.isFreeOrPurchased((CourseListItem) item.data)) {
            materialButton2.setVisibility(View.GONE);
            materialButton.setVisibility(View.GONE);
            buttonViewDetail.setText("View course videos");
        }
    }
}
