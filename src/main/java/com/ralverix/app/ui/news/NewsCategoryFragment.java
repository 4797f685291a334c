/*
 * Shows news categories in a two-column staggered grid, using a JSON file bundled in the app's
 * assets rather than a network call. The view is set up in onViewCreated: the adapter is created,
 * a binder that carries a click handler is attached, and then the whole asset is read into a
 * string. The string is parsed, its "data" array is turned into CategoryItem objects with Gson,
 * and the list is handed to the adapter. If reading or parsing fails, the error is swallowed and
 * the grid stays empty.
 */
package com.ralverix.app.ui.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.idanatz.oneadapter.CourseListAdapter;

import base.BaseFragment;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.news.CategoryItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ui.news.NewsCategoryBinder;
import ui.news.NewsCategoryClickHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsCategoryFragment extends BaseFragment {
    @BindView(R.id.recyclerViewNewsCategory)
    public RecyclerView recyclerViewNews;
    /**
     * Created fresh on each onViewCreated, bound to recyclerViewNews, and fed the parsed category
     * list.
     */
    public CourseListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_news_category;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Two columns stacked vertically, so items of different heights fill both columns without
        // aligned rows.
        recyclerViewNews.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Removing the animator turns off change and insert animations when the adapter's items
        // are replaced.
        recyclerViewNews.setItemAnimator(null);
        adapter = new CourseListAdapter(recyclerViewNews);
        NewsCategoryBinder courseBinder = new NewsCategoryBinder(NewsCategoryFragment.this);
        courseBinder.setClickHandler(new NewsCategoryClickHandler(this));
        // The binder, with its click handler already set, is given to the adapter before any items
        // arrive.
        adapter.setBinder(courseBinder);
        List<CategoryItem> courseItems;
        // This stays null if either catch below runs, so the JSONObject constructor then throws
        // and the outer catch skips setItems.
        String json = null;
        try {
            Context context = getContext();
            try {
                InputStream is = context.getAssets().open("json/api_response.json");
                // The buffer is sized from available() and filled by a single read, so the file is
                // taken in one pass.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject(json);
            // The file must be an object with a "data" array, for example {"data":[{...},{...}]},
            // which gives a two-item list.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            String userDetails = jsonArray.toString();
            // The anonymous TypeToken subclass keeps the generic List<CategoryItem> type, which
            // erasure would otherwise lose, so Gson builds CategoryItem objects rather than maps.
            Type listType = new TypeToken<List<CategoryItem>>() {
            }.getType();
            courseItems = new Gson().fromJson(userDetails, listType);
            adapter.setItems(courseItems);
        } catch (Exception err) {
            // Missing or malformed bundled data leaves the list empty
        }
    }
}
