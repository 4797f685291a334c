/*
 * Provides images for Html.fromHtml text. getDrawable returns a ResizingDrawable at once, and that
 * drawable is filled later when a bitmap or error drawable reaches its b or a callback. If rc.a.f
 * returns a bitmap for the request key, the bitmap is handed over before returning; otherwise a
 * new s_2 action carrying the drawable goes to rc.a.c. ResizingDrawable reads the outer TextView
 * and Context, fits the image to the view's width and re-sets the text so it is laid out again.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;

import java.util.Objects;

public class HtmlImageGetter2 implements Html.ImageGetter {
    public com.squareup.picasso.l_2 picasso;
    public AppCompatTextView textView;
    public Context context;

    @Override
    public Drawable getDrawable(String source) {
        Log.d(HtmlImageGetter2.class.getName(), "Start loading url " + source);
        // The same instance is returned in every branch, often before any image is set; until then
        // draw paints nothing.
        ResizingDrawable result = new ResizingDrawable();
        com.squareup.picasso.o_2 rc = picasso.e(source);
        // This resource id is later passed as the last argument of the s_2 action.
        rc.c = R.drawable.ic_error_outline_white_24dp;
        long started = System.nanoTime();
        wc.n_2.a();
        if (!rc.b.a()) {
            com.squareup.picasso.l_2 owner = rc.a;
            Objects.requireNonNull(owner);
            owner.a(result);
        } else {
            com.squareup.picasso.n_2 request = rc.a(started);
            StringBuilder keyBuilder = wc.n_2.a;
            String key = wc.n_2.b(request, keyBuilder);
            // Emptied after the key is built, so the next call starts with a clear buffer.
            keyBuilder.setLength(0);
            // Serve the image straight from the memory cache when it is there
            if (r.b_2.q(0)) {
                Bitmap cached = rc.a.f(key);
                if (cached != null) {
                    com.squareup.picasso.l_2 owner = rc.a;
                    Objects.requireNonNull(owner);
                    owner.a(result);
                    // Handing the bitmap over here runs setDrawable and updateBounds before the
                    // drawable is returned.
                    result.b(cached, com.squareup.picasso.l_2.d_2.MEMORY);
                    return result;
                }
            }
            com.squareup.picasso.s_2 action = new com.squareup.picasso.s_2(rc.a, result, request, 0, 0, null, key, null, rc.c);
            rc.a.c(action);
        }
        return result;
    }

    public HtmlImageGetter2(@NonNull com.squareup.picasso.l_2 picassoInstance, @NonNull AppCompatTextView textView, Context context) {
        this.picasso = picassoInstance;
        this.textView = textView;
        this.context = context;
    }

    /**
     * Inner rather than static, so it can read the enclosing textView and context. It draws only
     * _drawable, never the bitmap of its BitmapDrawable base.
     */
    public class ResizingDrawable extends BitmapDrawable implements com.squareup.picasso.r_2 {
        public Drawable _drawable;

        public void setDrawable(@Nullable Drawable drawable) {

            // A null drawable is ignored, so any earlier image stays.
            if (null != drawable) {
                _drawable = drawable;
                updateBounds();
            }

        }

        public final void updateBounds() {
            // An 800x400 image in a 600px-wide view gives a ratio of 2, a width of 600 and a
            // height of 300. A 200x100 image keeps width 200 and height 100.
            float aspectRatio = (float) _drawable.getIntrinsicWidth() / _drawable.getIntrinsicHeight();

            float maxW = textView.getWidth();

            int pictureWidth = _drawable.getIntrinsicWidth();
            float actualW = Math.min(maxW, pictureWidth);
            int actualH = (int) (actualW / aspectRatio);

            // draw calls this method every time, and the setText below makes the view draw again,
            // so without this check every draw would re-set the text.
            if (getBounds().right != textView.getWidth() || getBounds().bottom != actualH) {
                setBounds(0, 0, textView.getWidth(), actualH);

                // The picture is centred on the full width. With width 600 and
                // actualW 300, center is 300 and the picture spans 150 to 450.
                int center = (int) (getBounds().right / 2f);
                int p1 = (int) (actualW / 2f);

                _drawable.setBounds(center - p1, 0, center + p1, actualH);

                textView.setText(textView.getText());
            }
        }

        @Override
        public void b(Bitmap bitmap, com.squareup.picasso.l_2.d_2 from) {
            // Wrapping the bitmap with the context's resources lets the BitmapDrawable use the
            // display density.
            this.setDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }

        @Override
        public void a(Exception e, Drawable errorDrawable) {
            setDrawable(errorDrawable);
        }

        @Override
        public void draw(Canvas canvas) {
            if (_drawable != null) {
                updateBounds();
                _drawable.draw(canvas); // use the drawable from picasso
            }
        }
    }

}
