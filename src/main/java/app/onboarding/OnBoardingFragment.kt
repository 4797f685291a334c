/*
 * Shows one onboarding page. onCreateView inflates a data-bound layout, and onViewCreated then
 * applies each non-null field of onBoardingData to the background, heading, description and image.
 * onBoardingData is read only in onViewCreated, so it must be set before the view is created.
 * Color strings pass through selectThemeColor first.
 */
package app.onboarding

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.OnBoardingItemBindingImpl
import com.bumptech.glide.Glide
import com.climaxacademy.app.R
import com.ralverix.app.data.model.update.OnBoardingData

class OnBoardingFragment : Fragment() {

    @JvmField
    var onBoardingData: OnBoardingData? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: OnBoardingItemBindingImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_on_boarding, container, false
        )

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBoardingData?.backgroundColor?.let {
            _binding.rootLayout.setBackgroundColor(selectThemeColor(it))
        }

        onBoardingData?.headingColor?.let {
            _binding.textViewHeading.setTextColor(selectThemeColor(it))
        }

        onBoardingData?.headingText?.let {
            _binding.textViewHeading.text = it
        }

        onBoardingData?.introColor?.let {
            _binding.textViewDescription.setTextColor(selectThemeColor(it))
        }


        onBoardingData?.introDescription?.let {
            _binding.textViewDescription.text = it
        }


        // The ratio is applied only when an image is present. The cast assumes the image view sits
        // directly in a ConstraintLayout.
        onBoardingData?.introImage?.let {
            Glide.with(requireContext()).load(it).into(_binding.imageViewOnBoarding)

            onBoardingData?.introImageRatio?.let { ratio ->
                (_binding.imageViewOnBoarding.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    ratio
            }
        }

    }


}

/**
 * Parses a color string, accepting a "0x"/"0X" prefix or a missing "#".
 * Falls back to black when the value is too short or cannot be parsed.
 */
private inline fun selectThemeColor(colorValue: String?): Int {
    var color = colorValue
    return try {
        // Example: "0xFF0000" and "FF0000" both become "#FF0000". A one-character value skips the
        // prefix step.
        if (!TextUtils.isEmpty(color)) {
            if (color!!.length > 1) {
                val first = color[0]
                val second = color[1]
                if (first == '0' && second == 'x' || first == '0' && second == 'X') {
                    color = "#" + color.substring(2)
                } else if (first != '#') {
                    color = "#" + color
                }
            }
        }
        // Shorter than seven characters, as with "#FFF", or null gives black. Bad hex digits make
        // parseColor throw, which the catch also turns into black.
        if (color == null || color.length < 7) Color.parseColor("#000000") else Color.parseColor(color)
    } catch (e: Exception) {
        e.printStackTrace()
        Color.parseColor("#000000")
    }
}
