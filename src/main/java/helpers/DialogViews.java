package helpers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds a view of a popup's custom view, checking (as Kotlin's checks do) that the builder and
 * the view are there; the texts name the expressions for the failure message.
 */
public final class DialogViews {
    public static View findView(Object builder, String builderText, View customView, int id, String viewText) {
        Intrinsics.checkNotNullExpressionValue(builder, builderText);
        View view = customView.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(view, viewText);
        return view;
    }
}
