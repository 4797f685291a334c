/*
 * Opens a PDF screen. It reads the name, URL, download and share flags and the optional course,
 * category and sub-category objects from the launching intent, and shows the name in the header.
 * It then hands all of these to a PdfFragment placed in the container. Any extra that is absent
 * leaves its field at the default, so a missing name or URL reaches the fragment as an empty
 * string.
 */
package com.ralverix.app.ui

import app.callbacks.ClickHandler
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.climaxacademy.app.R
import com.ralverix.app.data.model.playlist.CategoryListItem
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.data.model.videoCouses.SubCategoryItem
import com.ralverix.app.ui.pdf.PdfFragment
import app.databinding.ActivityPdfBindingImpl

class PdfActivity : BaseActivity() {
    lateinit var pdfBinding: ActivityPdfBindingImpl

    override fun getLayoutId(): Int {
        return R.layout.activity_pdf
    }

    var course: CourseListItem? = null
    var category: CategoryListItem? = null
    var subCategory: SubCategoryItem? = null
    var shareable = false
    var pdfName: String? = ""
    var pdfUrl: String? = ""
    var downloadable: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdfBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf)

        if (intent.hasExtra("pdfName")) {
            pdfName = intent.getStringExtra("pdfName")
            // getStringExtra can still return null when the key holds a non-string value, so the
            // header is changed only for a real name.
            if (pdfName != null) {
                pdfBinding.headerText.text = pdfName
            }
        }

        if (intent.hasExtra("pdfUrl")) {
            pdfUrl = intent.getStringExtra("pdfUrl")
        }

        if (intent.hasExtra("isDownloadable")) {
            downloadable = intent.getBooleanExtra("isDownloadable", true)
        }

        if (intent.hasExtra("course")) {
            course = intent.getSerializableExtra("course") as CourseListItem
        }

        if (intent.hasExtra("category")) {
            category = intent.getSerializableExtra("category") as CategoryListItem
        }
        if (intent.hasExtra("subCategory")) {
            subCategory = intent.getSerializableExtra("subCategory") as SubCategoryItem?
        }
        if (intent.hasExtra("isShareable")) {
            shareable = intent.getBooleanExtra("isShareable", true)
        }
        // This transaction goes on the back stack, but onBackPressed below finishes the activity
        // without calling super, so back never pops it. Each onCreate, recreation included,
        // replaces whatever the container already holds.
        supportFragmentManager.beginTransaction().addToBackStack("TestListFragment")
            .replace(
                R.id.container, PdfFragment.newInstance(
                    pdfUrl,
                    "youtube",
                    course,
                    category,
                    subCategory,
                    downloadable,
                    pdfName,
                    shareable
                )
            )
            .commit()
        pdfBinding.imageViewBack.setOnClickListener(ClickHandler(this))
    }

    override fun onBackPressed() {
        finish()
    }
}
