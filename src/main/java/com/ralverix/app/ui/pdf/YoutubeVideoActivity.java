package com.ralverix.app.ui.pdf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import base.BaseActivity;
import butterknife.BindView;

/**
 * The YouTube player page: the video (extra "videoId") plays in the page's web view from
 * YouTube's embed address. A live class shows its chat in the tab under it.
 */
public class YoutubeVideoActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;

    @BindView(R.id.webViewVideo)
    public WebView webViewVideo;
    @BindView(R.id.linearLayoutMain)
    public ConstraintLayout linearLayoutMain;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.pager)
    public ViewPager2 viewPager2;
    @BindView(R.id.view)
    public View overlayView;

    public String videoId;
    public boolean isLive;
    /** 1: the embedded player with its controls; 2: the same in full screen. */
    public int playerType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youtube_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoId = getIntent().getStringExtra("videoId");
        isLive = getIntent().getBooleanExtra("isLive", false);
        playerType = getIntent().getIntExtra("playerType", 1);
        webViewVideo.getSettings().setJavaScriptEnabled(true);
        webViewVideo.loadUrl("https://www.youtube.com/embed/" + videoId + (playerType == 2 ? "?fs=1&autoplay=1" : "?autoplay=1"));
        tabLayout.setVisibility(isLive ? View.VISIBLE : View.GONE);
        viewPager2.setVisibility(isLive ? View.VISIBLE : View.GONE);
        if (isLive) {
            // A live class has its chat under the video, in the class's room (its video id).
            viewPager2.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public int getItemCount() {
                    return 1;
                }

                @Override
                public Fragment createFragment(int position) {
                    return ChatFragment.newInstance(videoId);
                }
            });
            new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText("Chat")).attach();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        webViewVideo.onResume();
    }

    // The page's video stops while the activity is not visible.
    @Override
    public void onStop() {
        webViewVideo.onPause();
        super.onStop();
    }
}
