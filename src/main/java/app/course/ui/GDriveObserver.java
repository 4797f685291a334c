/*
 * Serves two LiveData streams of a GDriveFragment, chosen by the kind passed at construction. With
 * kind 0 it copies a Boolean loading flag into fragment.loading. With any other kind it reads a
 * Retrofit Response whose body is a NotesListResponse. When the body code is 200, it stores the
 * notes list on the fragment and gives the same list to the fragment's adapter. A null response, a
 * null body or any other code returns without changing anything.
 */
package app.course.ui;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.notes.Data;
import com.ralverix.app.data.model.notes.NotesListItem;
import com.ralverix.app.data.model.notes.NotesListResponse;
import com.ralverix.app.ui.courseDetail.GDriveFragment;

import java.util.List;
import java.util.Objects;

import com.idanatz.oneadapter.CourseListAdapter;
import retrofit2.Response;

public final class GDriveObserver implements Observer {
    /**
     * 0 means a loading flag. Any other value means a notes response.
     */
    public final int kind;
    public final GDriveFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        boolean success = false;
        switch (i) {
            case 0: {
                Boolean loading = (Boolean) obj;
                int initialState = GDriveFragment.INITIAL_STATE;
                // A null Boolean counts as false. Here success is still false, so it works as the
                // false value.
                this.fragment.loading = loading != null && loading.booleanValue() ? true : success;
                return;
            }
            default: {
                GDriveFragment gDriveFragment = this.fragment;
                Response apiResponse = (Response) obj;
                int initialState = GDriveFragment.INITIAL_STATE;
                if (apiResponse != null) {
                    NotesListResponse notesListResponse = (NotesListResponse) apiResponse.body();
                    if (notesListResponse != null) {
                        Integer code = notesListResponse.getCode();
                        // Only the code inside the body is compared; the HTTP status of the
                        // Response is not checked in this method. A null code leaves success
                        // false, and the method then returns.
                        if (code != null && code.intValue() == 200) {
                            success = true;
                        }
                        if (success) {
                            NotesListResponse notesListResponse2 = (NotesListResponse) apiResponse.body();
                            Data data;
                            // A null body, null data or null list all give null here.
                            // requireNonNull then throws NullPointerException, so a 200 body
                            // without a notes list fails instead of being skipped.
                            List<NotesListItem> notesList = (notesListResponse2 == null || (data = notesListResponse2.getData()) == null) ? null : data.getNotesList();
                            Objects.requireNonNull(notesList);
                            // The same list reference is stored on the fragment and passed to
                            // setItems.
                            gDriveFragment.notes = notesList;
                            CourseListAdapter courseListAdapter = gDriveFragment.adapter;
                            courseListAdapter.setItems(notesList);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    public GDriveObserver(GDriveFragment gDriveFragment, int i) {
        this.kind = i;
        this.fragment = gDriveFragment;
    }
}
