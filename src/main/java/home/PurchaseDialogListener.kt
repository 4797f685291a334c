package home

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.climaxacademy.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.ui.home.HomeVerticalFragment
// GAP(acct2) import androidx.appcompat.widget.AppCompatImageView
// GAP(acct2) import androidx.cardview.widget.CardView
// GAP(acct2) import com.bumptech.glide.Glide
// GAP(acct2) import com.bumptech.glide.load.engine.DiskCacheStrategy
// GAP(acct2) import com.ralverix.app.data.model.carousel.HomeDataMain
// GAP(acct2) import com.ralverix.app.ui.home.HomeFragment
// GAP(acct2) import com.synnapps.carouselview.ViewListener
// GAP(acct2) import app.ui.home.HomeCardClickListener
// GAP(acct2) import app.ui.home.NoOpClickListener
import kotlin.jvm.internal.Ref
import listeners.TabClickListener

/**
 * One class serves many unrelated callbacks. The constructor sets kind and stores its two
 * arguments in first and second, and each callback casts them back to the types of its own
 * constructor. Calling a callback on an instance built for another kind fails with
 * ClassCastException.
 */
class PurchaseDialogListener : TabLayoutMediator.TabConfigurationStrategy { // GAP(acct2-drop)
// GAP(acct2) class PurchaseDialogListener : ViewListener, TabLayoutMediator.TabConfigurationStrategy {
    // Selects which of the callbacks below this instance performs
    val kind: Int

    constructor(fragment: HomeVerticalFragment, defaultPosition: Ref.IntRef) {
        kind = 1
        first = fragment
        second = defaultPosition
    }

    // GAP(acct2) constructor(fragment: HomeFragment, items: List<*>) {
    // GAP(acct2)     kind = 0 // slider image (Home Images)
    // GAP(acct2)     first = fragment
    // GAP(acct2)     second = items
    // GAP(acct2) }

    // GAP(acct2) override fun setViewForPosition(i: Int): View {
    // GAP(acct2)     // i must be a valid index into items, and each item must be a HomeDataMain.
    // GAP(acct2)     // getActivity()!! throws if the fragment is detached.
    // GAP(acct2)     val fragment = first as HomeFragment
    // GAP(acct2)     val items = second as List<*>
    // GAP(acct2)     val view: View = fragment.layoutInflater.inflate(R.layout.item_carousel_dash, null)
    // GAP(acct2)     val cardView = view.findViewById<CardView>(R.id.cardViewHome)!!
    // GAP(acct2)     val imageViewCarousel = view.findViewById<AppCompatImageView>(R.id.imageViewCarousel)!!
    // GAP(acct2)     val carouselData = items[i] as HomeDataMain
    // GAP(acct2)     Glide.with(fragment.getActivity()!!.applicationContext).load(carouselData.imageUrl)
    // GAP(acct2)         .diskCacheStrategy(DiskCacheStrategy.NONE)
    // GAP(acct2)         .into(imageViewCarousel)

    // GAP(acct2)     // Types are matched ignoring case. The modes 0, 1 and 2 tell the card listener which item
    // GAP(acct2)     // type it handles. liveClass gets a listener that does nothing, and unknown types get no
    // GAP(acct2)     // listener.
    // GAP(acct2)     if (carouselData.type.equals("question", ignoreCase = true)) {
    // GAP(acct2)         cardView.setOnClickListener(
    // GAP(acct2)             HomeCardClickListener(
    // GAP(acct2)                 fragment,
    // GAP(acct2)                 carouselData,
    // GAP(acct2)                 0
    // GAP(acct2)             )
    // GAP(acct2)         )
    // GAP(acct2)     } else if (carouselData.type.equals("word", ignoreCase = true)) {
    // GAP(acct2)         cardView.setOnClickListener(
    // GAP(acct2)             HomeCardClickListener(
    // GAP(acct2)                 fragment,
    // GAP(acct2)                 carouselData,
    // GAP(acct2)                 1
    // GAP(acct2)             )
    // GAP(acct2)         )
    // GAP(acct2)     } else if (carouselData.type.equals("liveClass", ignoreCase = true)) {
    // GAP(acct2)         cardView.setOnClickListener(NoOpClickListener.INSTANCE)
    // GAP(acct2)     } else if (carouselData.type.equals("customBanner", ignoreCase = true)) {
    // GAP(acct2)         cardView.setOnClickListener(
    // GAP(acct2)             HomeCardClickListener(
    // GAP(acct2)                 fragment,
    // GAP(acct2)                 carouselData,
    // GAP(acct2)                 2
    // GAP(acct2)             )
    // GAP(acct2)         )
    // GAP(acct2)     }
    // GAP(acct2)     return view
    // GAP(acct2) }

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


        // Only position 0 is styled as selected at setup, whatever isDefault says.
        if (position == 0) {
            button.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark)); button.setStrokeColorResource(R.color.colorPrimaryDark)
        } else {
            button.setBackgroundColor(ContextCompat.getColor(context, R.color.md_white_1000)); button.setStrokeColorResource(R.color.md_grey_600)
            textColor = R.color.md_grey_600

        }
        button.setTextColor(ContextCompat.getColor(fragment.requireContext(), textColor))
        button.text = fragment.sections?.get(position)?.title
        button.setOnClickListener(TabClickListener(fragment, position))

        val defPos = fragment.sections?.get(position)?.isDefault
        // If several sections are marked default, the last one configured wins. A null sections
        // list gives a null title and records no default.
        if (defPos != null && defPos)
            defaultPosition.element = position

        tab.customView = rowView

    }
}
