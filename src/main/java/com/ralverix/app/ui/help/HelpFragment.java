/*
 * Runs the help form. The view model is scoped to this fragment, not the activity, so it is
 * created fresh for each help screen and dropped with it. onViewCreated registers a
 * CallbackDispatcher on helpResult for the view's lifetime. It then pre-fills name, phone and
 * e-mail from the view model's tinyDB preferences under "name", "phone_number" and "email", each
 * falling back to "" when absent, and gives the send button a ClickHandler built with this
 * fragment. The two getters give that handler and the dispatcher the query field and the view
 * model.
 */
package com.ralverix.app.ui.help;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.CallbackDispatcher;
import app.callbacks.ClickHandler;
import app.help.HelpViewModel;
import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;

/**
 * The help section (written from its view binding and its cases in ClickHandler and
 * CallbackDispatcher): name, phone and e-mail filled from the profile, a query field and a send
 * button; the answer clears the query.
 */
public final class HelpFragment extends BaseFragment {
    /**
     * The send button, despite its id; its listener is the ClickHandler.
     */
    @BindView(R.id.buttonRegister)
    public AppCompatButton buttonRegister;
    @BindView(R.id.textLayoutPhone)
    public TextInputLayout textLayoutPhone;
    @BindView(R.id.textInputPhone)
    public TextInputEditText textInputPhone;
    @BindView(R.id.textLayoutFirstname)
    public TextInputLayout textLayoutFirstname;
    @BindView(R.id.textInputFirstname)
    public TextInputEditText textInputFirstname;
    @BindView(R.id.textLayoutEmail)
    public TextInputLayout textLayoutEmail;
    @BindView(R.id.textInputEmail)
    public TextInputEditText textInputEmail;
    /**
     * The only field not pre-filled; the getter exposes it so the query can be read and later
     * cleared.
     */
    @BindView(R.id.textInputQuery)
    public TextInputEditText textInputQuery;

    public ViewModelFactory viewModelFactory;
    public HelpViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoping to this rather than the activity keeps one HelpViewModel per fragment instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HelpViewModel.class);
        viewModel.helpResult.observe(getViewLifecycleOwner(), new CallbackDispatcher(this));
        // An empty string is shown when the preference has never been stored.
        textInputFirstname.setText(viewModel.tinyDB.preferences.getString("name", ""));
        textInputPhone.setText(viewModel.tinyDB.preferences.getString("phone_number", ""));
        textInputEmail.setText(viewModel.tinyDB.preferences.getString("email", ""));
        buttonRegister.setOnClickListener(new ClickHandler(this));
    }

    public final TextInputEditText getQueryInput() {
        return textInputQuery;
    }

    /**
     * Null until onViewCreated has run.
     */
    public final HelpViewModel getViewModel() {
        return viewModel;
    }
}
