package listener;

import com.ralverix.app.data.model.playlist.CategoryListItem;

/** Told which playlist category row was tapped. */
public interface CategoryClickListener {
    void onItemClicked(CategoryListItem category);
}
