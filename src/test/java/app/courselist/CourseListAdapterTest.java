/*
 * Robolectric test of CourseListAdapter with a real RecyclerView. It gives the adapter an item
 * binder, a click handler and an empty-state binder, then lays the view out by hand. It checks
 * that two Download items become two rows in order, that tapping a row passes its own item to the
 * handler, and that clearing the items leaves a single empty-state row.
 */
package app.courselist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.Download;
import app.university.UniversityNoSearchHeader;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.CourseListAdapter;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.EmptyState;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.StateBinder;
import com.idanatz.oneadapter.ViewBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseListAdapterTest {

    @Test
    public void rowsComeFromTheItemsAndATapReachesTheClickHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before any row is inflated from the app's layouts.
        activity.setTheme(R.style.AppTheme);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, rows removed by clear leave at once, so the child count right
        // after layout is exact.
        recyclerView.setItemAnimator(null);
        CourseListAdapter adapter = new CourseListAdapter(recyclerView);
        final List<Object> tapped = new ArrayList<>();
        BaseBinder binder = new BaseBinder() {
            @Override
            public ItemSpec createSpec() {
                return new CourseListItemLayout();
            }

            @Override
            public void bind(DownloadItem<?> item, ViewBindingBase viewBinder) {
                ((TextView) viewBinder.getView(R.id.textViewNewsHeading)).setText(((Download) item.data).displayName);
            }
        };
        binder.setClickHandler(new ClickableItemBinder<Download>() {
            @Override
            public void bind(DownloadItem<Download> item, ViewBindingBase viewBinder) {
                // Records which item the tap reached, so the test can compare identity afterwards.
                tapped.add(item.data);
            }
        });
        adapter.setBinder(binder);
        adapter.setStateBinder(new StateBinder() {
            @Override
            public ItemSpec createSpec() {
                return new UniversityNoSearchHeader();
            }

            // The empty-state row shows this text, which the last assertion reads back.
            @Override
            public void bindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
                ((TextView) viewBinder.getView(R.id.textSearch)).setText("Nothing here");
            }

            @Override
            public void unbindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
            }
        });
        Download first = download("Notes 1");
        Download second = download("Notes 2");

        adapter.setItems(Arrays.asList(first, second));
        layOut(recyclerView);
        // The 1600-pixel-high layout fits both rows, so child 1 is the second item.
        assertEquals("Notes 2", heading(recyclerView.getChildAt(1)));
        recyclerView.getChildAt(1).performClick();
        // assertSame checks for the very object, not an equal copy.
        assertSame(second, tapped.get(0));

        adapter.clear();
        layOut(recyclerView);
        // One child means the empty-state row replaced both item rows.
        assertEquals(1, recyclerView.getChildCount());
        assertEquals("Nothing here", ((TextView) recyclerView.getChildAt(0).findViewById(R.id.textSearch)).getText().toString());
    }

    private static Download download(String name) {
        Download download = new Download();
        download.displayName = name;
        return download;
    }

    private static String heading(View row) {
        return ((TextView) row.findViewById(R.id.textViewNewsHeading)).getText().toString();
    }

    private static void layOut(RecyclerView recyclerView) {
        // RecyclerView creates no row views until it is measured and laid out, so each data change
        // is followed by this exact 480 by 1600 pass.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 1600);
    }
}
