package app.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import a0.j_2;
import a0.k_2;

/**
 * Request manager whose builders are ImageRequestBuilder instances, which the casts below depend
 * on.
 */
public class ImageRequestManager extends k_2 {

    public ImageRequestManager(@NonNull a0.e_2 glide, @NonNull t0.h_2 lifecycle, @NonNull t0.m_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Makes sure the options handed to the base class are always GlideOptions.
     */
    @Override
    public void h(@NonNull w0.e_2 options) {
        // Options of any other type are copied into a new GlideOptions
        w0.e_2 optionsToUse = options;

        if (!(options instanceof GlideOptions)) {
            // Options already of type GlideOptions are passed on as the same object.
            optionsToUse = new GlideOptions().C(options);
        }

        super.h(optionsToUse);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<Drawable> loadResource(@Nullable @DrawableRes @RawRes Integer id) {
        return (ImageRequestBuilder<Drawable>) this.c().I(id);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<Drawable> loadUrl(@Nullable String path) {
        return (ImageRequestBuilder<Drawable>) this.c().K(path);
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public j_2 a(@NonNull Class TClass) {
        // Overridden so that created builders are ImageRequestBuilder; the casts in both classes
        // expect that type.
        return new ImageRequestBuilder<>(a, this, TClass, b);
    }

    @Override
    @NonNull
    @CheckResult
    public j_2 b() {
        return (ImageRequestBuilder) super.b();
    }

    @Override
    @NonNull
    @CheckResult
    public j_2 c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    @NonNull
    @CheckResult
    public j_2 e(@Nullable String string) {
        // Sets the model fields directly, the same way ImageRequestBuilder.K does. A null string
        // is stored as the model.
        ImageRequestBuilder builder = (ImageRequestBuilder) c();
        builder.G = string;
        builder.I = true;
        return builder;
    }
}
