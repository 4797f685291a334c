package com.ralverix.app.ui.pdf;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.io.File;

import base.BaseActivity;

/**
 * Plays a video with ExoPlayer: a downloaded file ("isDownloaded", "filePath" a path on the
 * device) or a stream ("filePath" a URL), titled by "videoTitle".
 */
public class LocalVideoPlayActivity extends BaseActivity {
    public ExoPlayer player;
    public Uri videoUri;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_video_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filePath = getIntent().getStringExtra("filePath");
        ((AppCompatTextView) findViewById(R.id.headerText)).setText(getIntent().getStringExtra("videoTitle"));
        videoUri = getIntent().getBooleanExtra("isDownloaded", false) ? Uri.fromFile(new File(filePath)) : Uri.parse(filePath);
        player = new ExoPlayer.Builder(this).build();
        ((StyledPlayerView) findViewById(R.id.playerView)).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(videoUri));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
