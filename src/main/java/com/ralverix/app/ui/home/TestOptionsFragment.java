/*
 * Builds the study material page's six feature cards in a two-column grid and wires three social
 * chips. The cards come from a chain of FeatureBuilder.create calls, each taking the previous card
 * and returning the next. openFeature maps a card's id to the screen it opens and puts that screen
 * in the screen container. Each chip gets a SocialLinkClickListener with the stored company
 * details and its own kind, 0, 1 or 2.
 */
package com.ralverix.app.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.google.android.material.chip.Chip;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.CourseListAdapter;
import com.ralverix.app.data.model.FeatureModel;
import com.ralverix.app.data.model.update.CompanyData;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;
import com.ralverix.app.ui.news.NewsCategoryFragment;
import com.ralverix.app.ui.news.YoutubeVideoFragment;

import java.util.ArrayList;
import java.util.List;

import app.helpers.PreferenceStore;
import app.ui.home.FragmentTransactions;
import app.ui.home.SocialLinkClickListener;
import app.ui.home.StudyFeatureBinder;
import app.ui.home.TestOptionsFeatureBinder;
import base.BaseFragment;
import butterknife.BindView;
import home.FeatureBuilder;

/**
 * The study material page: its feature cards (tests, quizzes, current affairs, jobs, newspaper,
 * videos) open their screens, and the chips open the company's Facebook, YouTube and Telegram
 * links from the company data.
 */
public class TestOptionsFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recyclerViewFeatures)
    public RecyclerView recyclerViewFeatures;
    @BindView(R.id.chipFacebook)
    public Chip chipFacebook;
    @BindView(R.id.chipYoutube)
    public Chip chipYoutube;
    @BindView(R.id.chipTelegram)
    public Chip chipTelegram;

    /**
     * Never assigned in this class; it must be set before onViewCreated reads the company details.
     */
    public PreferenceStore preferences;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_options;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cards, with the ids HomeFragment.openFeature gives the same screens.
        FeatureModel mockTest = new FeatureModel();
        // Only the first card's id is set directly; the others take theirs from the trailing
        // argument of a create call.
        mockTest.setId(1);
        // In each call the title fits the card passed in, while the trailing number is the id that
        // openFeature maps to the next card: 4 the quizzes, then 5 current affairs, 7 jobs, 10
        // newspaper and 9 videos.
        FeatureModel quizzes = FeatureBuilder.create(mockTest, R.drawable.drawable_moonlight,
                R.drawable.ic_library_books_white_24dp, R.string.text_mock_test_new, 4);
        FeatureModel currentAffairs = FeatureBuilder.create(quizzes, R.drawable.drawable_moonlight,
                R.drawable.ic_today_white_24dp, R.string.text_daily_quizzes, 5);
        FeatureModel latestJobs = FeatureBuilder.create(currentAffairs, R.drawable.drawable_moonlight,
                R.drawable.ic_trending_up_white_24dp, R.string.text_current_affairs, 7);
        FeatureModel newspaper = FeatureBuilder.create(latestJobs, R.drawable.drawable_moonlight,
                R.drawable.ic_timeline_white_24dp, R.string.text_latest_jobs, 10);
        FeatureModel videos = FeatureBuilder.create(newspaper, R.drawable.drawable_moonlight,
                R.drawable.ic_chrome_reader_mode_white_24dp, R.string.text_newspaper, 9);
        // This call finishes the videos card; the model it returns, with id 0, is not kept and
        // would open nothing in openFeature.
        FeatureBuilder.create(videos, R.drawable.drawable_moonlight,
                R.drawable.ic_videocam_white_24dp, R.string.text_videos, 0);
        // List order sets the grid order, two per row: mock tests and quizzes first, videos last.
        List<FeatureModel> features = new ArrayList<>();
        features.add(mockTest);
        features.add(quizzes);
        features.add(currentAffairs);
        features.add(latestJobs);
        features.add(newspaper);
        features.add(videos);

        recyclerViewFeatures.setLayoutManager(new GridLayoutManager(getContext(), 2));
        CourseListAdapter featureAdapter = new CourseListAdapter(recyclerViewFeatures);
        // StudyFeatureBinder draws the cards and TestOptionsFeatureBinder receives taps; the click
        // handler is set before the binder is handed to the adapter.
        BaseBinder binder = new StudyFeatureBinder(this);
        binder.setClickHandler(new TestOptionsFeatureBinder(this));
        featureAdapter.setBinder(binder);
        featureAdapter.setItems(features);

        // The company data is read once and shared by the three listeners; the third argument
        // tells each listener which chip it serves.
        CompanyData companyData = (CompanyData) preferences.getObject("company_details", CompanyData.class);
        chipFacebook.setOnClickListener(new SocialLinkClickListener(this, companyData, 0));
        chipYoutube.setOnClickListener(new SocialLinkClickListener(this, companyData, 1));
        chipTelegram.setOnClickListener(new SocialLinkClickListener(this, companyData, 2));
    }

    /** Opens the screen of a card over the home screen, on the back stack; other ids do nothing. */
    public static void openFeature(TestOptionsFragment fragment, FeatureModel featureModel) {
        BaseFragment selectedFragment;
        // Ids 1 and 4 both open MockTestFragment with different arguments: no id and "class" for
        // mock tests, "100" and "quiz" for daily quizzes.
        if (featureModel.getId() == 1) {
            selectedFragment = MockTestFragment.newInstance(null, "class");
        } else if (featureModel.getId() == 4) {
            selectedFragment = MockTestFragment.newInstance("100", "quiz");
        } else if (featureModel.getId() == 5) {
            selectedFragment = new CurrentAffairsFragment();
        } else if (featureModel.getId() == 7) {
            selectedFragment = new JobNotificationFragment();
        } else if (featureModel.getId() == 10) {
            selectedFragment = new NewsCategoryFragment();
        } else if (featureModel.getId() == 9) {
            selectedFragment = new YoutubeVideoFragment();
        } else {
            // Unknown ids, such as the 0 left by the last builder call, return before any
            // transaction is made.
            return;
        }
        // The transaction comes from FragmentTransactions under the name "studyMaterial"; replace
        // swaps whatever is in screenContainer for the chosen screen.
        FragmentTransactions.addBackStackTransaction(fragment, "studyMaterial")
                .replace(R.id.screenContainer, selectedFragment).commit();
    }
}
