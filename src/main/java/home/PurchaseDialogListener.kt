/*
 * One class serves as three unrelated callbacks, chosen by the constructor that built it: a page
 * factory for a home image carousel, a tab styler for a pager tab layout, and a result callback
 * that opens the cart. Each constructor stores its two arguments in the untyped fields first and
 * second, and each callback casts them back to the types its own constructor supplied. Calling a
 * callback on an instance built by a different constructor therefore fails with a
 * ClassCastException. None of the callbacks reads kind.
 */
package home

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.climaxacademy.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.ui.home.HomeVerticalFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralverix.app.data.model.carousel.HomeDataMain
import com.ralverix.app.ui.home.HomeFragment
import com.synnapps.carouselview.ViewListener
import app.ui.home.HomeCardClickListener
import app.ui.home.NoOpClickListener
import kotlin.jvm.internal.Ref
import android.content.Intent
import app.helpers.ResultCallback
import com.ralverix.app.data.model.examlisting.TestSeriesItem
import com.ralverix.app.ui.CartActivity
import com.ralverix.app.ui.home.SeriesItemAdapter
import listeners.TabClickListener

class PurchaseDialogListener : ViewListener, TabLayoutMediator.TabConfigurationStrategy, ResultCallback {
    // Selects which of the callbacks below this instance performs
    val kind: Int

    /**
     * Tab mode: defaultPosition is a mutable holder shared with the caller, which onConfigureTab
     * writes into when a section is marked default.
     */
    constructor(fragment: HomeVerticalFragment, defaultPosition: Ref.IntRef) {
        kind = 1
        first = fragment
        second = defaultPosition
    }

    constructor(fragment: HomeFragment, items: List<*>) {
        kind = 0 // slider image (Home Images)
        first = fragment
        second = items
    }

    constructor(adapter: SeriesItemAdapter, item: TestSeriesItem) {
        // add test series to kart
        kind = 2
        first = adapter
        second = item
    }

    /**
     * The cast requires o to be a Boolean, so null or any other type throws. True opens
     * CartActivity with a one-element list holding the stored item, and false does nothing.
     */
    override fun onResult(o: Any?) {
        val adapter = first as SeriesItemAdapter
        val item = second as TestSeriesItem

        val addItem = o as Boolean
        if (addItem) {
            val seriesItems = ArrayList<TestSeriesItem>()
            seriesItems.add(item)
            val intent = Intent(adapter.activity, CartActivity::class.java)
            // An ArrayList is Serializable, so this call picks the Serializable overload of
            // putExtra.
            intent.putExtra("seriesItems", seriesItems)
            adapter.activity.startActivity(intent)
        }
    }

    /**
     * Builds carousel page i from items[i], which must be a HomeDataMain. Glide loads the image
     * without the disk cache.
     */
    override fun setViewForPosition(i: Int): View {
        val fragment = first as HomeFragment
        val items = second as List<*>
        val view: View = fragment.layoutInflater.inflate(R.layout.item_carousel_dash, null)
        val cardView = view.findViewById<CardView>(R.id.cardViewHome)!!
        val imageViewCarousel = view.findViewById<AppCompatImageView>(R.id.imageViewCarousel)!!
        val carouselData = items[i] as HomeDataMain
        Glide.with(fragment.getActivity()!!.applicationContext).load(carouselData.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageViewCarousel)

        // The type is matched ignoring case, so "question" maps to mode 0, "word" to 1 and
        // "customBanner" to 2 for HomeCardClickListener. "liveClass" gets a click listener that
        // does nothing, and any other type leaves the card with no listener.
        if (carouselData.type.equals("question", ignoreCase = true)) {
            cardView.setOnClickListener(
                HomeCardClickListener(
                    fragment,
                    carouselData,
                    0
                )
            )
        } else if (carouselData.type.equals("word", ignoreCase = true)) {
            cardView.setOnClickListener(
                HomeCardClickListener(
                    fragment,
                    carouselData,
                    1
                )
            )
        } else if (carouselData.type.equals("liveClass", ignoreCase = true)) {
            cardView.setOnClickListener(NoOpClickListener.INSTANCE)
        } else if (carouselData.type.equals("customBanner", ignoreCase = true)) {
            cardView.setOnClickListener(
                HomeCardClickListener(
                    fragment,
                    carouselData,
                    2
                )
            )
        }
        return view
    }

    /**
     * The runtime types of these fields depend on which constructor ran.
     */
    val first: Any?
    val second: Any?

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = first as HomeVerticalFragment
        val defaultPosition = second as Ref.IntRef

        val rowView: View =
            LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_tab, null)
        val button: MaterialButton = rowView.findViewById(R.id.chipTry)!!
        var textColor = R.color.md_white_1000
        val context = fragment.requireContext()


        // Tab 0 gets a dark primary fill with white text, and every other tab gets a white fill
        // with grey stroke and grey text.
        if (position == 0) {
            button.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark)); button.setStrokeColorResource(R.color.colorPrimaryDark)
        } else {
            button.setBackgroundColor(ContextCompat.getColor(context, R.color.md_white_1000)); button.setStrokeColorResource(R.color.md_grey_600)
            textColor = R.color.md_grey_600

        }
        button.setTextColor(ContextCompat.getColor(fragment.requireContext(), textColor))
        button.text = fragment.sections?.get(position)?.title
        button.setOnClickListener(TabClickListener(fragment, position))

        // Each default section overwrites the holder, so when several are marked default, the last
        // one configured wins. For example, if sections 1 and 3 are both default, the holder ends
        // at 3.
        val defPos = fragment.sections?.get(position)?.isDefault
        if (defPos != null && defPos)
            defaultPosition.element = position

        // The inflated view replaces the tab's standard content.
        tab.customView = rowView

    }
}
