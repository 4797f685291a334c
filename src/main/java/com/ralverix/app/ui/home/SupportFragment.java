/*
 * Builds the support page from the company details stored as JSON in preferences and from the view
 * model's supportItems. Two CallbackDispatcher observers are attached to the same LiveData, one
 * built on the adapter and one on this fragment as SupportListener, so each change reaches both.
 * callToAction and callToAlternatePhone read the parsed company details and open the dialer with a
 * tel: URI. They depend on companyData, which onViewCreated sets first.
 */
package com.ralverix.app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.ralverix.app.data.model.update.CompanyData;

import java.text.DecimalFormat;

import app.callbacks.CallbackDispatcher;
import app.ui.home.SupportListener;
import app.ui.home.SupportViewModel;
import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;

/**
 * The support page (written from its view binding, SupportViewModel and its cases in
 * CallbackDispatcher and ClickHandler): the company's contact rows (address, phone, WhatsApp,
 * e-mail; a tap calls or writes), and buttons to call the phone or the WhatsApp number.
 */
public final class SupportFragment extends BaseFragment implements SupportListener {
    @BindView(R.id.recyclerViewContacts)
    public RecyclerView recyclerViewContacts;
    @BindView(R.id.floatingActionCall)
    public FloatingActionButton floatingActionButton;
    @BindView(R.id.floatingActionAlternateCall)
    public FloatingActionButton floatingActionAlternateCall;
    @BindView(R.id.imageViewDesignedBy)
    public AppCompatImageView imageViewDesignedBy;

    public ViewModelFactory viewModelFactory;
    public SupportViewModel viewModel;
    public SupportAdapter adapter;
    public CompanyData companyData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_support;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SupportViewModel.class);
        // Gson returns null for an empty string, so with no stored "company_details" companyData
        // is null.
        companyData = new Gson().fromJson(viewModel.prefs.preferences.getString("company_details", ""), CompanyData.class);
        recyclerViewContacts.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SupportAdapter(this);
        recyclerViewContacts.setAdapter(adapter);
        // Both observers watch the same LiveData and each receives every change while the view is
        // alive.
        viewModel.supportItems.observe(getViewLifecycleOwner(), new CallbackDispatcher(adapter));
        viewModel.supportItems.observe(getViewLifecycleOwner(), new CallbackDispatcher(this));
    }

    /** Opens the dialer on the company's phone number. */
    public void callToAction() {
        // The number is passed to the dialer as String.valueOf renders it.
        dial(String.valueOf(companyData.getCompanyDetails().getMobileNo()));
    }

    /** Opens the dialer on the company's WhatsApp number. */
    public void callToAlternatePhone() {
        Object whatsApp = companyData.getCompanyDetails().getWhatsApp();
        // Gson reads a bare JSON number in a field of type Object as a Double, which
        // String.valueOf would print as 1.2345E9. The "#" pattern prints 1234500000 instead. Any
        // other value is passed in its string form.
        dial(whatsApp instanceof Double ? new DecimalFormat("#").format(whatsApp) : String.valueOf(whatsApp));
    }

    private void dial(String number) {
        // ACTION_DIAL only fills in the dialer and needs no call permission; startActivity throws
        // ActivityNotFoundException if no app handles the intent.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
