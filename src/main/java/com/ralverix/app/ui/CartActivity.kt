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
 * Extras are read into these lists and the fragment is built only on first creation. After
 * recreation the fragment manager restores CartFragment itself, and it takes the extras again.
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
        if (savedInstanceState == null) {
            if (intent.hasExtra("courseItems")) {
                courseItems =
                    intent.getSerializableExtra("courseItems") as ArrayList<CourseListItem>
            }
            if (intent.hasExtra("seriesItems")) {
                seriesItems =
                    intent.getSerializableExtra("seriesItems") as ArrayList<TestSeriesItem>
            }

            val transaction = supportFragmentManager.beginTransaction()
            val cartFragment = CartFragment()
            cartFragment.courses = courseItems
            cartFragment.testSeries = seriesItems
            // commitNow runs the transaction synchronously, so the fragment is attached before
            // onCreate returns.
            transaction.replace(R.id.container, cartFragment).commitNow()

        } else {
            // The restored CartFragment keeps no lists of its own, so it takes the extras again.
            val cartFragment = supportFragmentManager.findFragmentById(R.id.container) as CartFragment
            if (intent.hasExtra("courseItems")) {
                cartFragment.courses = intent.getSerializableExtra("courseItems") as ArrayList<CourseListItem>
            }
            if (intent.hasExtra("seriesItems")) {
                cartFragment.testSeries = intent.getSerializableExtra("seriesItems") as ArrayList<TestSeriesItem>
            }
        }
        imageViewBack.setOnClickListener(ClickHandler(this))
    }
}
