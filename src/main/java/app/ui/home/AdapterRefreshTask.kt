/*
 * Runnable that refreshes a CourseListFragment's adapter; any nonzero kind also reloads the
 * adapter's items from the first layout item's content.
 */
package app.ui.home

import app.courselist.CourseListFragment
import com.ralverix.app.data.model.videoCouses.CourseListItem

class AdapterRefreshTask(
    private val owner: CourseListFragment, private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 0) {
            owner.adapter().notifyDataSetChanged()
            return
        }
        owner.adapter().notifyDataSetChanged()
        owner.adapter.setItems(owner.layoutItems[0].content as ArrayList<CourseListItem>)
    }
}
