/*
 * Shows one day's classes from the time table as a vertical list. The parent pager sets videos and
 * course directly before the fragment is added. onCreateView inflates and keeps the binding, and
 * onViewCreated builds a CourseListAdapter whose TimeTableItemBinder draws each row from those
 * fields.
 */
package timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cart.BindingInflater;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;

import base.BaseFragment;

import app.databinding.FragmentTTListBinding;

import kotlin.collections.CollectionsKt;

import com.idanatz.oneadapter.CourseListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TimeTableDayFragment extends BaseFragment {
    public CourseListItem course;
    public CourseListAdapter adapter;
    public FragmentTTListBinding listBinding;
    /**
     * Set by DayPagerAdapter; starts empty, so a fragment created without it shows no rows.
     */
    public List<? extends VideoListItem> videos = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_t_t_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTTListBinding binding = (FragmentTTListBinding) BindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.fragment_t_t_list, container, false,
                "inflate(\n            inf\u2026          false\n        )");
        this.listBinding = binding;
        View view = getListBinding().getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CourseListAdapter adapter = new CourseListAdapter(getListBinding().recycleViewTimeTable);
        // The binder gets this fragment so it can reach course for the fallback thumbnail and a
        // context for image loading.
        adapter.setBinder(new TimeTableItemBinder(this));
        this.adapter = adapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        getListBinding().recycleViewTimeTable.setLayoutManager(linearLayoutManager);
        // Replaces videos with a read-only copy made by toList, so the adapter holds its own list
        // rather than the one inside the parent's time-table data.
        List<? extends VideoListItem> newList = videos = CollectionsKt.toList(videos);
        if (adapter != null)
            adapter.setItems(newList);
    }

    /**
     * Throws NullPointerException when called before onCreateView has stored the binding, so view
     * access belongs in onViewCreated or later.
     */
    public final FragmentTTListBinding getListBinding() {
        FragmentTTListBinding binding = this.listBinding;
        if (binding == null) {
            throw null;
        } else {
            return binding;
        }
    }
}
