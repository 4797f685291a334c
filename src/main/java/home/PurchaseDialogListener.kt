package home

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.climaxacademy.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.ui.home.HomeVerticalFragment
import kotlin.jvm.internal.Ref
import listeners.TabClickListener

/**
 * One class serves many unrelated callbacks. The constructor sets kind and stores its two
 * arguments in first and second, and each callback casts them back to the types of its own
 * constructor. Calling a callback on an instance built for another kind fails with
 * ClassCastException.
 */
class PurchaseDialogListener : TabLayoutMediator.TabConfigurationStrategy {
    // Selects which of the callbacks below this instance performs
    val kind: Int

    constructor(fragment: HomeVerticalFragment, defaultPosition: Ref.IntRef) {
        kind = 1
        first = fragment
        second = defaultPosition
    }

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
