/*
 * Reads the course from its arguments, draws it through refreshUi, and hands each of the three
 * buttons a CourseDetailClickListener built on this fragment with its own action code. refreshUi
 * reads only courseListItem, so code holding the fragment can put a fuller course there and call
 * refreshUi again to redraw, while course keeps the object first handed in.
 */
package com.ralverix.app.ui.courseDetail;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.ralverix.app.data.model.videoCouses.CourseListItem;

import app.course.ui.CourseDetailClickListener;
import app.helpers.ComponentProvider;
import base.BaseFragment;
import butterknife.BindView;

/**
 * Detail of a course not yet bought: banner, name, description, lecture and duration chips, and
 * the buy, demo and free Telegram buttons (CourseDetailClickListener actions 0, 1 and 2).
 */
public class CourseDetailFragment extends BaseFragment {
    @BindView(R.id.tvCourseDescription)
    public AppCompatTextView webViewDescription;
    @BindView(R.id.imageViewCourseBanner)
    public AppCompatImageView imageViewCourseBanner;
    @BindView(R.id.textViewCourseName)
    public AppCompatTextView textViewCourseName;
    @BindView(R.id.chipLectures)
    public AppCompatTextView chipLectures;
    @BindView(R.id.chipDuration)
    public AppCompatTextView chipDuration;
    @BindView(R.id.chipFreeTelegram)
    public Chip chipFreeTelegram;
    @BindView(R.id.buttonBuyNow)
    public MaterialButton buttonBuyNow;
    @BindView(R.id.buttonViewDemo)
    public MaterialButton buttonViewDemo;

    /** The course handed in under "course". */
    public CourseListItem course;
    /** The course as last shown; the detail reply replaces it. */
    public CourseListItem courseListItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must put a CourseListItem under "course": requireArguments throws when no
        // arguments were set, and a missing key leaves course null for refreshUi to read.
        course = (CourseListItem) requireArguments().getSerializable("course");
        // Both fields start as the same object.
        courseListItem = course;
        refreshUi();
        buttonBuyNow.setOnClickListener(new CourseDetailClickListener(this, 0));
        buttonViewDemo.setOnClickListener(new CourseDetailClickListener(this, 1));
        chipFreeTelegram.setOnClickListener(new CourseDetailClickListener(this, 2));
    }

    /** Shows courseListItem. */
    public void refreshUi() {
        CourseListItem item = courseListItem;
        textViewCourseName.setText(item.getCourseName());
        // Only the description is null-checked; when it is null the view keeps whatever text it
        // had, so a redraw does not clear an earlier description.
        if (item.getDescription() != null) {
            // The two-argument Html.fromHtml exists from API 24 (N); compact mode separates block
            // elements with one line break rather than two.
            webViewDescription.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(item.getDescription(), Html.FROM_HTML_MODE_COMPACT)
                    : Html.fromHtml(item.getDescription()));
        }
        chipLectures.setText(item.getLectureCount());
        chipDuration.setText(item.getDuration());
        ComponentProvider.getComponent(requireContext()).load(item.getThumbnail()).into(imageViewCourseBanner);
    }
}
