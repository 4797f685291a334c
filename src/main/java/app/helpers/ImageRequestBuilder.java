package app.helpers;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.util.ArrayList;

import a0.j_2;

/**
 * Each override narrows the result to ImageRequestBuilder so chained calls keep this type. Every
 * cast assumes the superclass call returns an ImageRequestBuilder, and it throws
 * ClassCastException if it does not.
 */
public class ImageRequestBuilder<TranscodeType> extends j_2 {

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 B(boolean df) {
        return (ImageRequestBuilder) super.B(df);
    }

    @Override
    @CheckResult
    @NonNull
    public j_2 C(@Nullable w0.d_2 requestListener) {
        // A null listener is ignored. H is created only on the first non-null listener, so it
        // stays null until then, and duplicates are appended again.
        if (requestListener != null) {
            if (H == null) {
                H = new ArrayList<>();
            }
            H.add(requestListener);
        }
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public j_2 D_2(@NonNull w0.a_2 requestOptions) {
        return (ImageRequestBuilder) super.D_2(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public j_2 I(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (ImageRequestBuilder) super.I(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public j_2 J(@Nullable Object model) {
        // The model and flag are set on this builder in place, and the same instance is returned
        // rather than a copy.
        G = model;
        I = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public j_2 K(@Nullable String string) {
        // Same as J, typed for a String; a null string is stored as the model too.
        G = string;
        I = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 a(@NonNull w0.a_2 options) {
        // a goes through D_2, so both entry points apply options the same way.
        return (ImageRequestBuilder) super.D_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 e(@NonNull Class Class) {
        return (ImageRequestBuilder) super.e(Class);
    }


    @Override
    @CheckResult
    @NonNull
    public w0.a_2 f(
            @NonNull g0.k_2 requestOptions) {
        return (ImageRequestBuilder) super.f(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 g(
            @NonNull n0.k_2 requestOptions) {
        return (ImageRequestBuilder) super.g(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 q(int overrideWidth, int overrideHeight) {
        return (ImageRequestBuilder) super.q(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 s(@NonNull a0.h_2 precision) {
        return (ImageRequestBuilder) super.s(precision);
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 u(@NonNull d0.d_2 option, @NonNull Object transformationVar) {
        return (ImageRequestBuilder) super.u(option, transformationVar);
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 v(@NonNull d0.c_2 KeystoreHash) {
        return (ImageRequestBuilder) super.v(KeystoreHash);
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 w(boolean setting) {
        return (ImageRequestBuilder) super.w(setting);
    }

    @Override
    @CheckResult
    @NonNull
    public w0.a_2 x(@NonNull d0.h_2 transformation) {
        return (ImageRequestBuilder) y(transformation, true);
    }

    public ImageRequestBuilder(@NonNull a0.e_2 glide, @NonNull a0.k_2 requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> clone() {
        // Generics are erased at runtime, so this cast only checks the raw type.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }


    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType>
    withTransform(@NonNull g0.k_2 requestOptions) {
        // Same call as f, but typed to keep TranscodeType for the caller.
        return (ImageRequestBuilder) super.f(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> h(@DrawableRes int id) {
        return (ImageRequestBuilder<TranscodeType>) super.h(id);
    }


    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> r(@DrawableRes int id) {
        return (ImageRequestBuilder<TranscodeType>) super.r(id);
    }

    @Override
    @CheckResult
    public w0.a_2 d_5() {
        // The caller gets a separate copy, not this builder.
        return this.clone();
    }
}
