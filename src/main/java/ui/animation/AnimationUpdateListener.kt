/*
 * Drives three kinds of view from one ValueAnimator update listener. The constructor picks a kind
 * from the target's type: 0 for CircleClipTapView, 1 for DefaultTimeBar, 2 for TextView.
 * onAnimationUpdate branches on that kind and casts target back. Kinds 0 and 1 need Float animated
 * values and kind 2 needs Int; any other value type throws ClassCastException.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.github.vkay94.dtpv.youtube.views.CircleClipTapView
import com.google.android.exoplayer2.ui.DefaultTimeBar

class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(target: TextView) {
        kind = 2
        this.target = target
    }

    constructor(target: CircleClipTapView) {
        kind = 0
        this.target = target
    }

    constructor(target: DefaultTimeBar) {
        kind = 1
        this.target = target
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val v = target as CircleClipTapView
                val progress = animation.animatedValue as Float
                // This sets j linearly between k and l. For example, k = 0, l = 100 and progress
                // 0.25 give 25.
                v.j = v.k + progress * (v.l - v.k)
                v.invalidate()
            }
            1 -> {
                val bar = target as DefaultTimeBar
                bar.G = animation.animatedValue as Float
                bar.invalidate(bar.a)
            }
            else -> {
                val tv = target as TextView
                // The text view is hidden on the first frame and shown only on the last. In
                // between, its width follows the animated value and is laid out again on every
                // frame.
                if (animation.animatedFraction == 0f) {
                    tv.visibility = View.INVISIBLE
                }
                val lp = tv.layoutParams
                lp.width = animation.animatedValue as Int
                if (animation.animatedFraction == 1f) {
                    tv.visibility = View.VISIBLE
                }
                tv.requestLayout()
            }
        }
    }
}
