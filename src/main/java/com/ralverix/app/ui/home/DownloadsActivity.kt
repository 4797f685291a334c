/*
 * Shows a downloads screen for one course by reading the course from the launching intent and
 * handing it to a DownloadCategoryFragment placed in the screen container.
 */
package com.ralverix.app.ui.home

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import com.climaxacademy.app.R
import com.ralverix.app.data.model.videoCouses.CourseListItem
import base.BaseActivity

class DownloadsActivity:BaseActivity() {

    @BindView(R.id.headerText)
    lateinit var headerText:AppCompatTextView
    override fun getLayoutId(): Int {
        return R.layout.activity_downloads
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headerText.text="Downloads"

        val fragmentTransaction = this.supportFragmentManager.beginTransaction()
        // The cast is non-nullable, so launching this screen without a CourseListItem under
        // "course" throws here.
        val courseListItem = intent.getSerializableExtra("course") as CourseListItem
        val fragment = DownloadCategoryFragment()
        // The course is set before the commit, so the fragment has it when it is created.
        fragment.courseListItem = courseListItem
        fragmentTransaction.replace(R.id.screenContainer, fragment).commit()
    }
}
