/*
 * Builds the EMI plan screen from a serialized plan list in its arguments. It attaches
 * EmiPlanItemClickListener to the list, EmiNextClickListener to the next button and
 * EmiPlanCallbackBridge to the adapter. Those helpers read and write the public fields here,
 * chiefly selectedPlan, adapter and canProceed. The list is set up only when plans exist.
 */
package app.payment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import app.payment.adapter.EmiPlanAdapter;
import app.payment.helper.ConnectivityHelper;
import model.EmiPlan;

import java.util.List;

/**
 * Lists the EMI plans passed in the arguments and moves on to card entry for the chosen plan.
 */
public class EmiPlanFragment extends Fragment {

  public ConnectivityHelper networkChecker;
  public EmiPlanAdapter adapter;
  public ListView listView;
  public ImageLoader alertHelper;
  public View rootView;
  /**
   * EmiNextClickListener shows a toast and stops while this is null.
   */
  public EmiPlan selectedPlan = null;
  public List<EmiPlan> emiPlans;
  public PweSession prefs;
  public Button nextButton;
  /**
   * canProceed lets the next button act once; it is set true in onCreateView and on every resume.
   */
  public boolean canProceed = true;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onStart() { super.onStart(); }

  @Override
  public void onResume() {
    // Resetting canProceed here lets the next button act again each time the fragment resumes.
    canProceed = true;
    super.onResume();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    rootView = inflater.inflate(R.layout.fragment_pwe_emi_plan, container, false);

    FragmentActivity activity = getActivity();
    if (activity instanceof PWECouponsActivity) {
      PWECouponsActivity couponsActivity = (PWECouponsActivity) activity;
    }

    alertHelper = new ImageLoader(getActivity());
    prefs = new PweSession(getActivity());
    networkChecker = new ConnectivityHelper(getActivity());

    canProceed = true;
    selectedPlan = null;

    Bundle args = getArguments();
    // The arguments must be present and hold a serializable list under emi_plan_list. A missing
    // bundle throws here, while a missing key leaves emiPlans null and the list without an
    // adapter.
    emiPlans = (List<EmiPlan>) args.getSerializable("emi_plan_list");

    listView = (ListView) rootView.findViewById(R.id.list_emi_banks_plan);
    nextButton = (Button) rootView.findViewById(R.id.btn_next_emi);

    // On a TV device the button and list get TV drawables, and the button gets focus handling.
    if (prefs.getDeviceType().equals("TV")) {
      nextButton.setBackground(getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_button));
      listView.setSelector(getResources().getDrawable(R.drawable.pwe_listview_item_selector));
      alertHelper.setupButtonFocus(nextButton);
    }

    // The button starts hidden; this class never makes it visible again.
    nextButton.setVisibility(View.GONE);
    nextButton.setOnClickListener(new EmiNextClickListener(this));

    // With a null or empty list no adapter or item listener is set, so adapter stays null.
    if (emiPlans != null && emiPlans.size() > 0) {
      adapter = new EmiPlanAdapter(emiPlans, getActivity(), prefs);
      listView.setAdapter(adapter);
      listView.setOnItemClickListener(new EmiPlanItemClickListener(this));
      alertHelper.setupListFocus(listView);
      adapter.listener = new EmiPlanCallbackBridge(this);
    }

    return rootView;
  }

  @Override
  public void onDestroy() {
    // The stored plan description is blanked when the fragment is destroyed, and commit writes it
    // at once, so a later read of that key gets an empty string unless a description is stored
    // again.
    prefs.editor.putString("pwe_selected_emi_plan_desc", "");
    prefs.editor.commit();
    super.onDestroy();
  }
}
