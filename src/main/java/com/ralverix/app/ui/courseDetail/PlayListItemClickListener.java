/*
 * Relays a row click to the adapter's listener, passing the category stored at this row's index.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;

public class PlayListItemClickListener implements View.OnClickListener {
    public final PlayListAdapter adapter;

    public final int position;

    public PlayListItemClickListener(PlayListAdapter adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index was fixed when this listener was built and must still be valid for categories.
        adapter.itemClickListener.onItemClicked(adapter.categories.get(position));
    }

}
