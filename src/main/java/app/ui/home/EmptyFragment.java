/*
 * Fragment that only inflates the empty layout. A factory creates it with an empty arguments
 * bundle, and it adds no behaviour of its own.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.climaxacademy.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyFragment extends Fragment {
    /**
     * Attaching an empty Bundle means getArguments() returns a bundle rather than null for
     * instances built here.
     */
    public static final EmptyFragment newInstance() {
        EmptyFragment emptyFragment = new EmptyFragment();
        emptyFragment.setArguments(new Bundle());
        return emptyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false for attachToRoot leaves attaching the view to the fragment framework.
        return layoutInflater.inflate(R.layout.fragment_empty, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }
}
