/*
 * Video player activity built on ExoPlayer: onCreate reads the intent extras, binds a new player
 * to the view and starts playing at position 0. play is the single entry for loading a source, and
 * the quality dialog reuses it with the current position. onStop and onStart pause and resume
 * according to whether playback was wanted, and onDestroy releases the player.
 */
package com.ralverix.app.ui.pdf;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.climaxacademy.app.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverix.app.data.model.videoCouses.VideoQualities;

import java.io.File;
import java.util.List;

import app.ui.helpers.PlaybackDismissListener;
import app.ui.helpers.PlaybackSpeedClickListener;
import app.ui.helpers.DownloadVideoFragment;
import base.BaseActivity;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;

/**
 * The local player (ExoPlayer): plays "filePath" (a downloaded file when "isDownloaded", else a stream at the quality
 * picked), titled "videoTitle"; the quality button switches among "videoQualities" keeping the
 * position, the speed button sets the playback speed; a streamed course video has a download
 * button that opens its download page.
 */
public class LocalVideoPlayActivity extends BaseActivity {
    public static final int FLAGS = 0;

    public ExoPlayer player;
    public StyledPlayerView playerView;
    public boolean isDialogShowing;
    /**
     * The path or URL now playing; play overwrites it on each switch, so after a quality change it
     * holds the new stream's URL.
     */
    public String filePath;
    public List<VideoQualities> videoQualities;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_video_play;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getIntent().getStringExtra("filePath");
        videoQualities = (List<VideoQualities>) getIntent().getSerializableExtra("videoQualities");
        ((TextView) findViewById(R.id.headerText)).setText(getIntent().getStringExtra("videoTitle"));
        playerView = findViewById(R.id.playerView);
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // A downloaded file's plain path is turned into a file URI first, while a stream URL is
        // used unchanged; both start at 0 ms.
        play(getIntent().getBooleanExtra("isDownloaded", false) ? Uri.fromFile(new File(filePath)).toString() : filePath, 0);

        MaterialButton buttonQuality = findViewById(R.id.buttonQuality);
        // The button is disabled when no qualities were passed, so showQualities, which reads the
        // list without a null check, is reached from it only when the list has entries.
        buttonQuality.setEnabled(videoQualities != null && !videoQualities.isEmpty());
        buttonQuality.setOnClickListener(v -> showQualities());
        findViewById(R.id.buttonSpeed).setOnClickListener(v -> showSpeeds());
        // A streamed course video can be kept for offline use: its download page (quality list).
        if (!getIntent().getBooleanExtra("isDownloaded", false) && getIntent().hasExtra("video")) {
            View buttonDownload = findViewById(R.id.buttonDownloadVideo);
            buttonDownload.setVisibility(View.VISIBLE);
            buttonDownload.setOnClickListener(v -> showDownload());
        }
    }

    /** Opens DownloadVideoFragment for this video under the player. */
    public void showDownload() {
        // The fragment is not added to the back stack, so Back does not remove it; a second tap
        // replaces the page already in downloadContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.downloadContainer, DownloadVideoFragment.newInstance(
                (CourseListItem) getIntent().getSerializableExtra("course"),
                (CategoryListItem) getIntent().getSerializableExtra("category"),
                (SubCategoryItem) getIntent().getSerializableExtra("subCategory"),
                (VideoListItem) getIntent().getSerializableExtra("video"))).commit();
    }

    /**
     * Replaces the current media item, starts at positionMs and plays as soon as it is prepared.
     */
    public void play(String path, long positionMs) {
        filePath = path;
        // Setting a new item discards the old one, so the previous stream stops at this point.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(path)), positionMs);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void showQualities() {
        // Each label's index matches its entry in videoQualities, so the tapped index selects that
        // entry's URL.
        String[] labels = new String[videoQualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = videoQualities.get(i).getQuality();
        }
        // Set on opening the quality and speed dialogs; both dialogs get a PlaybackDismissListener
        // on dismissal.
        isDialogShowing = true;
        new MaterialAlertDialogBuilder(this).setTitle("Select Quality")
                .setItems(labels, (dialog, which) -> play(videoQualities.get(which).getUrl(), player.getCurrentPosition()))
                .setOnDismissListener(new PlaybackDismissListener(this)).show();
    }

    public void showSpeeds() {
        // These labels are passed as they are to PlaybackSpeedClickListener together with this
        // activity.
        String[] speeds = {"0.5", "0.75", "1.0", "1.25", "1.5", "2.0"};
        isDialogShowing = true;
        new MaterialAlertDialogBuilder(this).setTitle("Playback speed")
                .setItems(speeds, new PlaybackSpeedClickListener(speeds, this))
                .setOnDismissListener(new PlaybackDismissListener(this)).show();
    }

    /**
     * Records in onStop whether playback was wanted, so onStart resumes only a video that was
     * playing; a video the user had paused stays paused.
     */
    private boolean resumeOnStart;

    @Override
    public void onStart() {
        super.onStart();
        if (resumeOnStart) {
            resumeOnStart = false;
            player.play();
        }
    }

    @Override
    public void onStop() {
        // Read before pause(), because pausing clears playWhenReady.
        resumeOnStart = player.getPlayWhenReady();
        player.pause();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Released here, after which the player must not be used; each onCreate builds a new one.
        player.release();
        super.onDestroy();
    }
}
