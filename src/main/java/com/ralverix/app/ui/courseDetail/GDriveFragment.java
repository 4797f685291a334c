/*
 * Shows a one-column list of notes for a chosen category, course and optional subcategory, with an
 * animated placeholder while the list is empty. newInstance stores the selection and user id.
 * onViewCreated builds the CourseViewModel, wires the RecyclerView to a CourseListAdapter with a
 * folder binder, click handler and NotesStateAdapter, and registers two GDriveObserver instances
 * on the view model. onResume then asks the view model to load notes while the notes list is still
 * empty.
 */
package com.ralverix.app.ui.courseDetail;

import com.idanatz.oneadapter.CourseListAdapter;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.EmptyState;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.StateBinder;
import com.idanatz.oneadapter.ViewBindingBase;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.notes.NoteData;
import com.ralverix.app.data.model.notes.NotesListItem;
import com.ralverix.app.data.model.notes.NotesListRequest;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;

import base.BaseFragment;

import app.course.ui.CourseViewModel;
import app.course.ui.GDriveObserver;
import app.course.ui.NoteItemBinder;
import app.course.ui.NotesFolderBinder;

import factory.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public final class GDriveFragment extends BaseFragment {

    @BindView(R.id.recyclerViewNotes)
    public RecyclerView recyclerViewNotes;
    /**
     * Passed to ViewModelProvider in onViewCreated; it has to be assigned before the view is
     * created.
     */
    public ViewModelFactory viewModelFactory;
    public CourseViewModel notesViewModel;
    public CourseListAdapter adapter;
    public List<NotesListItem> notes = new ArrayList<>();

    public CourseListItem course;
    public CategoryListItem category;
    public SubCategoryItem subCategory;
    /**
     * Read by NotesStateAdapter.bindState to pick the loading or the empty animation; starting at
     * true makes the first empty state show the loading one.
     */
    public boolean loading = true;
    public int userId;

    public static final int INITIAL_STATE = 0;


    /**
     * The selection is kept in plain fields, so onResume depends on course and category being
     * non-null; subCategory may be null.
     */
    public static final GDriveFragment newInstance(String categoryId, CategoryListItem category, CourseListItem course,
                                                   SubCategoryItem subCategory, int userId) {
        GDriveFragment gNotesFragmentNew = new GDriveFragment();
        gNotesFragmentNew.course = course;
        gNotesFragmentNew.category = category;
        gNotesFragmentNew.subCategory = subCategory;
        gNotesFragmentNew.userId = userId;

        return gNotesFragmentNew;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_g_notes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping to this fragment means the same CourseViewModel instance is returned again while
        // the fragment is alive, for example after its view is recreated.
        notesViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(CourseViewModel.class);

        GridLayoutManager layoutManager =
                new GridLayoutManager(
                        requireContext(),
                        1
                );
        getRecyclerViewNotes().setLayoutManager(layoutManager);
        getRecyclerViewNotes().setHasFixedSize(true);
        getRecyclerViewNotes().setItemViewCacheSize(20);
        // With no item animator, updates to the list appear without change animations.
        getRecyclerViewNotes().setItemAnimator(null);
        CourseListAdapter courseListAdapter =
                new CourseListAdapter(
                        getRecyclerViewNotes()
                );

        NotesFolderBinder courseListItemBinder =
                new NotesFolderBinder();
        courseListItemBinder.setClickHandler(new NoteItemBinder(this));
        courseListAdapter.setBinder(courseListItemBinder);
        courseListAdapter.setStateBinder(new NotesStateAdapter());

        adapter = courseListAdapter;

        // Observing with the view lifecycle owner detaches both observers when the view is
        // destroyed, so a recreated view registers fresh ones without duplicates; each
        // GDriveObserver gets this fragment and a different integer, 0 here for the loading flag
        // and 1 below for the notes data.
        getNotesViewModel().isLoading.observe(getViewLifecycleOwner(), new GDriveObserver(this, 0));

        LiveData notesLiveData = getNotesViewModel().notesLiveData;
        if (notesLiveData != null) {

            notesLiveData.observe(getViewLifecycleOwner(), new GDriveObserver(this, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notes are only requested while nothing has been loaded yet
        if (notes.isEmpty()) {
            // Both ids arrive as strings and are parsed, so a non-numeric id throws
            // NumberFormatException; for example category id "12" becomes 12, while a null id
            // stays null.
            String id = category.getId();
            Integer categoryIdValue = id == null ? null : Integer.parseInt(id);

            String courseId = course.getCourseId();
            // A missing subCategory yields a null subcategory id rather than an error, unlike
            // course and category, which are dereferenced directly.
            String subCategoryId = subCategory != null ? subCategory.getSubCategoryId() : null;
            Integer subCategoryIdValue = subCategoryId == null ? null : Integer.parseInt(subCategoryId);

            String userIdText = String.valueOf(userId);

            // Create note data object
            NoteData noteData = new NoteData(
                    categoryIdValue,
                    courseId,
                    subCategoryIdValue,
                    userIdText
            );
            // The token is "" when preferences exist but hold no auth_token entry, and null when
            // the view model has no preferences.
            String auth_token = (getNotesViewModel().preferences != null) ? getNotesViewModel().preferences.sharedPreferences.getString("auth_token", "") : null;

            NotesListRequest notesListRequest = new NotesListRequest(noteData, auth_token);

            // Each onResume with an empty list issues a new request, so returning to the fragment
            // before any notes arrive requests them again.
            getNotesViewModel().loadNotes(notesListRequest);
        }
    }

    public final CourseViewModel getNotesViewModel() {
        return notesViewModel;
    }

    public final RecyclerView getRecyclerViewNotes() {
        return this.recyclerViewNotes;
    }


    // Shows a loading or "nothing shared" animation while the notes list is empty
    public final class NotesStateAdapter extends StateBinder {

        @Override
        public ItemSpec createSpec() {
            return new NoSearchLayout();
        }
        @Override
        public void bindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) viewBinder.getView(R.id.lottieAnimation);
            TextView text_search = (AppCompatTextView) viewBinder.getView(R.id.textSearch);

            // Default text for an empty result; replaced below when the loading flag is set.
            String text = "No Notes Shared";

            if (loading) {
                text = "Loading Notes";
                lottieAnimationView.setAnimation(R.raw.start_searching);
            } else {
                lottieAnimationView.setAnimation(R.raw.no_search_results);
            }

            text_search.setText(text);
            lottieAnimationView.playAnimation();

        }
        @Override
        public void unbindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) viewBinder.getView(R.id.lottieAnimation);
            // Stops the animation started in bindState when the state view is unbound.
            lottieAnimationView.cancelAnimation();

        }
    }
}
