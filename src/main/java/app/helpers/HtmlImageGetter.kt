/*
 * Supplies images to Html rendering: each URL gets an empty PlaceholderDrawable at once while a
 * background coroutine downloads the bitmap with Picasso. The image is then sized to roughly a
 * third of the screen width with its aspect ratio kept, and placed inside the placeholder. Finally
 * the TextView's text is reassigned on the main thread so the HTML is laid out again with the
 * image in place.
 */
package app.helpers

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HtmlImageGetter(
    val resources: Resources,
    val htmlTextView: TextView
) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable {
        // Returned straight away because ImageGetter must answer synchronously; it draws nothing
        // until the download fills its drawable.
        val placeholderDrawable = PlaceholderDrawable(resources, null)

        GlobalScope.launch(Dispatchers.IO) {
            // Load failures are ignored and leave the placeholder empty
            runCatching {
                // Picasso's get() blocks until the image loads, which is why this runs on
                // Dispatchers.IO.
                val bitmap: Bitmap = Picasso.get()
                    .load(url)
                    .get()

                val drawable = BitmapDrawable(resources, bitmap)

                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // Example: a 1080 px screen gives 1080/3 - 150 = 210; at 450 px or narrower the
                // result is 0 or less, so the plain third is used instead.
                val desiredWidth = (screenWidth / 3 - 150).takeIf { it > 0 } ?: (screenWidth / 3) // Adjust this value for desired width
                val aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                // Example: a 400x200 image has ratio 2.0, so the height is 210/2 = 105; a
                // zero-height image makes the ratio infinite and the height 0, which is raised to
                // 1.
                val desiredHeight = (desiredWidth / aspectRatio).toInt().coerceAtLeast(1)

                // Set the bounds of the main drawable
                drawable.setBounds(10, 20, 10 + desiredWidth, 20 + desiredHeight)

                placeholderDrawable.drawable = drawable

                // Set the bounds of the placeholder drawable
                placeholderDrawable.setBounds(10, 20, 10 + desiredWidth, 20 + desiredHeight)

                withContext(Dispatchers.Main) {
                    htmlTextView.text = htmlTextView.text //forcing html text view to refresh
                }
            }
        }

        return placeholderDrawable
    }

    class PlaceholderDrawable(
        resources: Resources,
        @Suppress("UNUSED_PARAMETER") bitmap: Bitmap?
    ) : BitmapDrawable(resources, null as Bitmap?) {

        var drawable: Drawable? = null

        /**
         * Draws only the wrapped drawable and never the null bitmap this BitmapDrawable was built
         * with.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
