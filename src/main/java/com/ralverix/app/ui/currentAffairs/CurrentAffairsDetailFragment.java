/*
 * Shows one current-affairs article. The tapped item's title, short body and image appear at once,
 * then a detail request by item id replaces the title and body with the server's full version. The
 * item travels in the arguments as Gson JSON, so the system can rebuild the fragment through the
 * empty constructor, and onViewCreated restores the item when the field is null. The request runs
 * on the io scheduler and reports on the main thread to DetailResponseSubscriber, while the
 * LiveData observer applies the replacement.
 */
package com.ralverix.app.ui.currentAffairs;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;
import com.google.gson.Gson;
import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.currentAffairDetails.CADetailData;
import com.ralverix.app.data.model.currentAffairDetails.CADetailResponse;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsItem;

import app.helpers.ComponentProvider;
import app.news.ui.CurrentAffairsViewModel;
import app.news.ui.DetailResponseSubscriber;
import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One current-affairs article (written from its view binding, its opener and
 * DetailResponseSubscriber): the heading and image of the tapped row at once, then the full text
 * that the server's detail answer brings.
 */
public class CurrentAffairsDetailFragment extends BaseFragment {
    @BindView(R.id.imageViewCurrentAffairDetail)
    public AppCompatImageView currentAffairDetailImage;
    @BindView(R.id.textViewCurrentDetailHeading)
    public AppCompatTextView currentAffairDetailHeading;
    @BindView(R.id.textViewFullDescription)
    public AppCompatTextView currentAffairFullDescription;
    @BindView(R.id.textViewReferences)
    public AppCompatTextView textViewReferences;
    @BindView(R.id.textViewRefDetails)
    public AppCompatTextView currentAffairRefDetail;

    public ViewModelFactory viewModelFactory;
    public CurrentAffairsViewModel viewModel;
    public CurrentAffairsItem item;

    /**
     * The item is kept in the field for immediate use and as JSON in the arguments, because fields
     * are lost on recreation but arguments are restored.
     */
    public CurrentAffairsDetailFragment(CurrentAffairsItem item) {
        this.item = item;
        Bundle arguments = new Bundle();
        arguments.putString("item", new Gson().toJson(item));
        setArguments(arguments);
    }

    /** Used when the system recreates the fragment; the item comes back from the arguments. */
    public CurrentAffairsDetailFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_current_affairs_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // After recreation the field is null, so the item is parsed back from the JSON stored by
        // the other constructor.
        if (item == null) {
            item = new Gson().fromJson(requireArguments().getString("item"), CurrentAffairsItem.class);
        }
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CurrentAffairsViewModel.class);
        currentAffairDetailHeading.setText(item.getTitle());
        currentAffairFullDescription.setText(item.getSmallBody());
        ComponentProvider.getComponent(getContext()).load(item.getImageUrl()).into(currentAffairDetailImage);
        viewModel.detailResponse.observe(getViewLifecycleOwner(), response -> {
            CADetailResponse body = response.body();
            // Only a 200 answer with a non-null body and data updates the views; on any other
            // answer the short body shown above stays.
            if (response.code() == 200 && body != null && body.getData() != null) {
                currentAffairDetailHeading.setText(body.getData().getTitle());
                // The full body is HTML and is rendered as styled text rather than shown as raw
                // markup.
                currentAffairFullDescription.setText(Html.fromHtml(body.getData().getBody()));
            }
        });

        CADetailData data = new CADetailData();
        data.setId(item.getId());
        // The loading flag is raised before subscribing, so it is already set when any answer
        // arrives.
        viewModel.loadingState.setValue(true);
        DetailResponseSubscriber subscriber = new DetailResponseSubscriber(viewModel);
        viewModel.repository.getCurrentAffairsDetail(new BasicRequest<>(data))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        // Adding the subscriber to the view model's disposables lets the request be disposed along
        // with the view model's other subscriptions.
        viewModel.disposables.add(subscriber);
    }
}
