/*
 * ViewPager2 adapter that shows one page per category. Each page is a new
 * DownloadSubCategoryFragment that receives the category's id and the shared course. The page
 * count and every page are derived from the category list given to the constructor. Both the list
 * and the course must be set, or page creation throws.
 */
package app.ui.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.ui.home.DownloadSubCategoryFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryPagerAdapter extends FragmentStateAdapter {
    public ArrayList<CategoryListItem> categoryItems;
    public CourseListItem course;

    @Override
    public int getItemCount() {
        ArrayList<CategoryListItem> arrayList = this.categoryItems;
        // The constructor rejects a null list, but the field is public. If it is later set to
        // null, checkNotNull throws here.
        Integer count = arrayList == null ? null : Integer.valueOf(arrayList.size());
        Intrinsics.checkNotNull(count);
        return count.intValue();
    }

    @Override
    public Fragment createFragment(int i) {
        ArrayList<CategoryListItem> arrayList = this.categoryItems;
        CategoryListItem item;
        // Throws unless the category at index i carries a subcategory list.
        ArrayList<SubCategoryItem> subCategoriesArrayList = (arrayList == null || (item = arrayList.get(i)) == null) ? null : item.getSubCategoriesArrayList();
        Intrinsics.checkNotNull(subCategoriesArrayList);
        // The course must be non-null with a non-null id, or page creation fails here.
        String courseId = this.course.getCourseId();
        Intrinsics.checkNotNullExpressionValue(courseId, "course.courseId");
        ArrayList<CategoryListItem> arrayList2 = this.categoryItems;
        CategoryListItem categoryListItem = null;
        CategoryListItem item2;
        // Each page needs a non-null category id, and it is handed to that page's fragment.
        String id = (arrayList2 == null || (item2 = arrayList2.get(i)) == null) ? null : item2.getId();
        Intrinsics.checkNotNull(id);
        ArrayList<CategoryListItem> arrayList3 = this.categoryItems;
        if (arrayList3 != null) {
            categoryListItem = arrayList3.get(i);
        }
        Intrinsics.checkNotNull(categoryListItem);
        // A fresh fragment is built on every call, as FragmentStateAdapter expects. Its fields are
        // assigned directly rather than through arguments.
        DownloadSubCategoryFragment fragment = new DownloadSubCategoryFragment();
        fragment.categoryId = id;
        fragment.courseListItem = this.course;
        return fragment;
    }

    public SubCategoryPagerAdapter(Fragment fragment, ArrayList<CategoryListItem> arrayList, CourseListItem courseListItem) {
        super(fragment);
        // Only the list is null-checked here. A null course is accepted, but it fails later in
        // createFragment.
        Intrinsics.checkNotNullParameter(arrayList, "categoryListItems");
        this.categoryItems = arrayList;
        this.course = courseListItem;
    }
}
