/*
 * Fragment that inflates the forgot-password layout. Once its activity is created, it obtains a
 * HomeViewModel scoped to this fragment.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordFragment2 extends Fragment {

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Because the provider is keyed on this fragment, the same HomeViewModel is returned for
        // its lifetime, including across configuration changes.
        ViewModel obj = new ViewModelProvider(this).get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(obj, "ViewModelProvider(this).…ordViewModel::class.java)");
        HomeViewModel viewModelHome = (HomeViewModel) obj;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false for attachToRoot lets the fragment framework attach the inflated view.
        return layoutInflater.inflate(R.layout.fragment_forgot_password, viewGroup, false);
    }
}
