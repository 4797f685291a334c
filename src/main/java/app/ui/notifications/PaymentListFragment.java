/*
 * Shows the payment receipt list with the same structure as the notification list. onCreateView
 * inflates the shared notification_fragment binding. onViewCreated gets a NotificationViewModel,
 * observes paymentResult through a CallbackDispatcher, and sets up the adapter with
 * PaymentReceiptBinder, PaymentPager and PaymentStateBinder before asking for the first receipts.
 * Loading-flag changes redraw row 0 only while no receipts are held, and PaymentStateBinder picks
 * a loading or a no-payments animation from that flag.
 */
package app.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.idanatz.oneadapter.CourseListAdapter;
import base.BaseFragment;
import app.callbacks.CallbackDispatcher;
import app.cart.BindingInflater;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import app.databinding.NotificationListBindingImpl;
import factory.ViewModelFactory;
import com.idanatz.oneadapter.Pager;
import com.idanatz.oneadapter.PlaceholderSpec;
import com.idanatz.oneadapter.StateBinder;
import com.idanatz.oneadapter.EmptyState;
import com.idanatz.oneadapter.ViewBindingBase;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.payments.PaymentReceipt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Objects;

public final class PaymentListFragment extends BaseFragment {
  public static final int DEFAULT_PAGE = 0;
  public NotificationViewModel viewModel;
  public CourseListAdapter adapter;

  /**
   * Not assigned in this class; onViewCreated passes it to ViewModelProvider, so it must be set
   * before the view exists.
   */
  public ViewModelFactory viewModelFactory;
  @NotNull
  public ArrayList<PaymentReceipt> payments = new ArrayList<>();
  @Nullable
  public NotificationListBindingImpl binding;


  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The provider is scoped to this fragment, so this is a separate view model instance from the
    // notification list's.
    viewModel = new ViewModelProvider(this, this.viewModelFactory).get(NotificationViewModel.class);

    // Tied to the view lifecycle; the dispatcher receives null right after each receipt response.
    viewModel.paymentResult.observe(getViewLifecycleOwner(), new CallbackDispatcher(this));
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
    binding.recyclerView.setLayoutManager(layoutManager);
    // No item animator, so redrawing row 0 swaps the state view without an animation.
    binding.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
    RecyclerView recyclerView = binding.recyclerView;
    adapter = new CourseListAdapter(recyclerView);
    adapter.setBinder(new PaymentReceiptBinder(this));
    adapter.setPager(new PaymentListFragment.PaymentPager());
    adapter.setStateBinder(new PaymentListFragment.PaymentStateBinder());
    this.adapter.setItems(payments);
    // The empty-state row is drawn again when loading starts or ends.
    viewModel.isLoading.observe(getViewLifecycleOwner(), loading -> {
      // The redraw lets bindState read the new loading value; once receipts are held, loading
      // changes trigger nothing here.
      if (payments.isEmpty()) adapter.notifyItemChanged(0);
    });

    CurrentAffairsRequestData data = new CurrentAffairsRequestData();
    // Candidate id from preferences, empty if unset; unlike PaymentPager this first call sends no
    // limit or offset.
    data.setCandidateId(viewModel.tinyDB.preferences.getString("candidate_id", ""));
    data.setCompanyId("9");
    BasicRequest<CurrentAffairsRequestData> basicRequest = new BasicRequest<>(data);
    viewModel.loadPaymentReceipts(basicRequest);
  }

  @Override
  public int getLayoutId() {
    return R.layout.notification_fragment;
  }

  @NotNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The payment screen reuses the notification list binding and layout, whose recyclerView
    // onViewCreated configures.
    this.binding = (NotificationListBindingImpl) BindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.notification_fragment, container, false, "inflate(\n            inf…          false\n        )");
    View root = this.binding.getRoot();
    return root;
  }


  public final class PaymentStateBinder extends StateBinder {
    @Override
    public void bindState(@NotNull DownloadItem<EmptyState> item, @NotNull ViewBindingBase viewBinder) {
      LottieAnimationView lottieView = (LottieAnimationView)viewBinder.getView(R.id.lottieAnimation);
      AppCompatTextView textView = (AppCompatTextView)viewBinder.getView(R.id.textSearch);
      // A null loading value counts as false, so the row shows the failed animation and "No
      // Payments done" until a load sets the flag.
      boolean state = Objects.equals(viewModel.isLoading.getValue(), Boolean.TRUE);

      if (state) {
        lottieView.setAnimation(R.raw.payment_loading);
        textView.setText((CharSequence)"Loading Payments");
      }else{
        lottieView.setAnimation(R.raw.payment_failed);
        textView.setText((CharSequence)"No Payments done");
      }
      lottieView.playAnimation();
    }

    @Override
    public void unbindState(@NotNull DownloadItem<EmptyState> item, @NotNull ViewBindingBase viewBinder) {
      LottieAnimationView lottieView = (LottieAnimationView)viewBinder.getView(R.id.lottieAnimation);
      // Cancels the animation started in bindState.
      lottieView.cancelAnimation();
    }

    @NotNull
    @Override
    public ItemSpec createSpec() {
      return new PaymentEmptyItem();
    }
  }

  public final class PaymentPager extends Pager {
    @Override
    public void loadPage(int page) {
      CurrentAffairsRequestData data = new CurrentAffairsRequestData();
      data.setCandidateId(viewModel.tinyDB.preferences.getString("candidate_id", ""));
      data.setCompanyId("9");
      data.setLimit("10");
      // Same paging as the notification list: page 3 gives offset "31" with limit "10".
      data.setOffset(String.valueOf(page * 10 + 1));
      BasicRequest<CurrentAffairsRequestData> basicRequest = new BasicRequest<>(data);
      viewModel.loadPaymentReceipts(basicRequest);
    }

    @NotNull
    @Override
    public PlaceholderSpec createSpec() {
      return new PaymentPlaceholderItem();
    }
  }
}
