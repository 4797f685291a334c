/*
 * Shows a chooser dialog for a picked video and hands the tapped row to VideoActionHandler. When
 * the server's quality JSON parses to a non-empty list, the dialog lists those qualities and the
 * handler gets a copy of that list. Otherwise it offers two YouTube player modes and a quality
 * search. The activity is saved in a static field on every call, so later work started from the
 * chooser reads the latest screen.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.data.model.videoCouses.VideoQualities;

import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.VideoQualitiesTypeToken;

/**
 * Starts a video the user picked. A video whose qualities the server lists is offered by quality
 * and plays in the local player (VideoActionHandler kind 1); any other is offered to the YouTube
 * player page or the quality extraction (VideoActionHandler kind 0, which starts from
 * {@link #context}).
 */
public final class VideoPlayerManager {
    /**
     * Created lazily on the first request; the Context passed to getInstance is not stored.
     */
    private static VideoPlayerManager instance;
    /** The screen the last chooser was shown on. */
    public static Context context;

    public static synchronized VideoPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    public void playVideo(Activity activity, String title, String videoId, VideoListItem video, CourseListItem course,
            CategoryListItem category, SubCategoryItem subCategory, boolean isLive, String videoQuality) {
        context = activity;
        List<VideoQualities> qualities = null;
        // Null or empty JSON skips parsing, so a video without server qualities gets the
        // three-option fallback below.
        if (videoQuality != null && !videoQuality.isEmpty()) {
            qualities = new Gson().fromJson(videoQuality, new VideoQualitiesTypeToken().getType());
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity).setTitle(title);
        if (qualities != null && !qualities.isEmpty()) {
            String[] labels = new String[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).getQuality();
            }
            // The lambda captures labels, and the copy keeps the same order, so which indexes
            // both: tapping the second row passes index 1 with the second quality's label.
            ArrayList<VideoQualities> list = new ArrayList<>(qualities);
            builder.setItems(labels, (dialog, which) -> new VideoActionHandler(activity, list, title, videoId, isLive,
                    course, category, subCategory, video).onItemSelected(which, labels[which]));
            builder.create().show();
            return;
        }
        String[] options = {"YouTube player", "YouTube player (full screen)", "Select quality"};
        // A one-element array lets the listener, built before the dialog exists, reach the dialog
        // that create() stores into it afterwards.
        AlertDialog[] chooser = new AlertDialog[1];
        builder.setItems(options, (dialog, which) -> new VideoActionHandler(chooser[0], video, isLive, course, category,
                subCategory, activity, title, videoId).onItemSelected(which, options[which]));
        chooser[0] = builder.create();
        chooser[0].show();
    }
}
