package com.ralverix.app.ui

import android.os.Bundle
import android.widget.ImageView
import base.BaseActivity
import butterknife.BindView
import app.callbacks.ClickHandler
import app.cart.CartFragment
import com.climaxacademy.app.R
import com.ralverix.app.data.model.examlisting.TestSeriesItem
import com.ralverix.app.data.model.videoCouses.CourseListItem

/**
 * Extras are read into these lists on every creation; the fragment is built only on the first.
 * After recreation the fragment manager restores CartFragment itself, and it takes the lists again.
 */
class CartActivity : BaseActivity() {

    @BindView(R.id.imageViewBack)
    lateinit var imageViewBack: ImageView

    /**
     * Empty by default, so a missing extra gives the fragment an empty list instead of null.
     */
    var courseItems: ArrayList<CourseListItem> = ArrayList()
    var seriesItems: ArrayList<TestSeriesItem> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.cart_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("courseItems")) {
            courseItems =
                intent.getSerializableExtra("courseItems") as ArrayList<CourseListItem>
        }
        if (intent.hasExtra("seriesItems")) {
            seriesItems =
                intent.getSerializableExtra("seriesItems") as ArrayList<TestSeriesItem>
        }
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val cartFragment = CartFragment()
            cartFragment.courses = courseItems
            cartFragment.testSeries = seriesItems
            // commitNow runs the transaction synchronously, so the fragment is attached before
            // onCreate returns.
            transaction.replace(R.id.container, cartFragment).commitNow()

        } else {
            // The restored CartFragment keeps no lists of its own, so it takes them again.
            val cartFragment = supportFragmentManager.findFragmentById(R.id.container) as CartFragment
            cartFragment.courses = courseItems
            cartFragment.testSeries = seriesItems
        }
        imageViewBack.setOnClickListener(ClickHandler(this))
    }
}
