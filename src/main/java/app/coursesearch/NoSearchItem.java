/*
 * Supplies the no-search layout used as the search list's empty-state spec.
 */
package app.coursesearch;

import com.climaxacademy.app.R;

import base.BaseDialog;

public final class NoSearchItem extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.layout_no_search;
    }
}
