package app.ui.home

import com.ralverix.app.data.model.videoCouses.CourseListItem

class AdapterRefreshTask(
    private val owner: CourseListFragment, private val kind: Int
) : Runnable {
    override fun run() {
        // Kind 0 only redraws; other kinds also reload oneAdapter from the first course group.
        if (kind == 0) {
            owner.adapter().notifyDataSetChanged()
            return
        }
        owner.adapter().notifyDataSetChanged()
        owner.oneAdapter.updateItems(owner.courseGroups[0].content as ArrayList<CourseListItem>)
    }
}
