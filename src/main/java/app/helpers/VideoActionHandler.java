/*
 * Acts on a choice from a video option list in one of two modes, fixed by which constructor was
 * used. In mode 0 it dismisses the option dialog. Options 0 and 1 then open the YouTube player
 * activity with a video id cut from the video URL and playerType 1 or 2, and any other option
 * opens a quality dialog and launches a background VideoQualityLoader with its views. In mode 1
 * the selected position indexes a quality list and opens the local player on that quality's URL.
 * Course, category, subcategory, live flag and video ride along as intent extras whenever an
 * activity is started.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.VideoFormat;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.data.model.videoCouses.VideoQualities;
import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;
import com.ralverix.app.ui.pdf.YoutubeVideoActivity;

import app.ui.helpers.ItemSelectedListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class VideoActionHandler implements ItemSelectedListener {
    /**
     * Set only by the constructor: 0 means the player-choice behaviour and 1 the quality-list
     * behaviour. onItemSelected treats any value other than 0 as 1.
     */
    public final int kind;

    /**
     * Used for the quality dialog and for starting the activity in mode 1. Mode 0's player intents
     * use the static VideoPlayerManager.context instead.
     */
    public final Context context;

    // The chooser AlertDialog for kind 0, the list of VideoQualities for kind 1
    public final Object dialogOrQualities;

    /**
     * title and videoId are only passed on: to VideoQualityLoader in mode 0 and as the videoTitle
     * and videoId extras in mode 1. The YouTube intent derives its own videoId from the URL.
     */
    public final String title;

    public final String videoId;

    public final boolean isLive;

    public final CourseListItem course;

    public final CategoryListItem category;

    public final SubCategoryItem subCategory;

    /**
     * Sent as the video extra by every intent that is started. In mode 0 its URL also supplies the
     * YouTube id.
     */
    public final VideoListItem video;

    @Override // app.ui.helpers.ItemSelectedListener
    public final void onItemSelected(int position, String label) {
        switch (this.kind) {
            case 0: {
                // The cast relies on the mode-0 constructor having stored an AlertDialog here.
                // Dismissing it first closes the option list before any new screen or dialog
                // appears.
                AppCompatDialog dialog = (AlertDialog) this.dialogOrQualities;
                dialog.dismiss();
                // This intent is built and started on the static VideoPlayerManager.context, not on
                // this.context.
                Intent intent = new Intent(VideoPlayerManager.context, YoutubeVideoActivity.class);
                // Option 0 opens the player with playerType 1 and option 1 with playerType 2;
                // every other position builds the quality dialog.
                if (position == 0) {
                    try {
                        // The id is the piece after the first "=", up to any "&", e.g. "watch?v=abc" gives "abc";
                        // a URL with no "=" throws and falls into the catch.
                        intent.putExtra("videoId", this.video.getUrl().split("=")[1].split("&")[0]);
                        intent.putExtra("isLive", this.isLive);
                        intent.putExtra("video", this.video);
                        intent.putExtra("playerType", 1);
                        intent.putExtra("course", this.course);
                        intent.putExtra("category", this.category);
                        intent.putExtra("subCategory", this.subCategory);
                        VideoPlayerManager.context.startActivity(intent);
                        return;
                    } catch (Exception ex) {
                        intent.putExtra("videoId", "");
                        intent.putExtra("isLive", this.isLive);
                        intent.putExtra("video", this.video);
                        intent.putExtra("playerType", 1);
                    }
                } else {
                    if (position != 1) {
                        // Any other option lets the user pick a stream quality
                        ArrayList<VideoQualities> qualities = new ArrayList<>();
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context,
                                R.style.ThemeOverlay_Catalog_MaterialAlertDialog_OutlinedButton_AlertDialog);
                        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_recycler_view, null);
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBarVideoQuality);
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewVideoQuality);
                        // Orientation 1 is vertical; false means the list is not reversed.
                        recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
                        // 0 is View.VISIBLE, so the spinner shows during loading. The catch below
                        // sets it back to 8 (View.GONE) if the launch fails.
                        progressBar.setVisibility(0);
                        builder.setTitle("Select Quality").setMessage("Please select a quality that would suit your data plans").setCancelable(false)
                                .setView(view).setNegativeButton("Cancel", DismissClickListener.instance);
                        builder.create().show();
                        // An empty format list, passed to the loader alongside the quality list.
                        ArrayList<VideoFormat> formats = new ArrayList<>();
                        try {
                            // Runs the loader on the IO dispatcher in GlobalScope, so it is not
                            // bound to any screen lifecycle and this method returns immediately.
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    new VideoQualityLoader(this.video, formats, progressBar, this.context, recyclerView,
                                            this.title, this.videoId, qualities, this.course, this.category,
                                            this.subCategory, this.isLive, null));
                            return;
                        } catch (Exception ex) {
                            progressBar.setVisibility(8);
                            Toast.makeText(this.context, ex.getLocalizedMessage(), 0).show();
                            return;
                        }
                    }
                    // Option 1 parses the URL the same way as option 0 but sends playerType 2.
                    try {
                        intent.putExtra("videoId", this.video.getUrl().split("=")[1].split("&")[0]);
                        intent.putExtra("isLive", this.isLive);
                        intent.putExtra("video", this.video);
                        intent.putExtra("playerType", 2);
                        intent.putExtra("course", this.course);
                        intent.putExtra("category", this.category);
                        intent.putExtra("subCategory", this.subCategory);
                        VideoPlayerManager.context.startActivity(intent);
                        return;
                    } catch (Exception ex) {
                        intent.putExtra("videoId", "");
                        intent.putExtra("isLive", this.isLive);
                        intent.putExtra("video", this.video);
                        intent.putExtra("playerType", 2);
                    }
                }
                // Reached only from the two catch paths, because the successful try paths add
                // these extras themselves and return.
                intent.putExtra("course", this.course);
                intent.putExtra("category", this.category);
                intent.putExtra("subCategory", this.subCategory);
                VideoPlayerManager.context.startActivity(intent);
                return;
            }
            default: {
                // In mode 1 the field holds the quality list. position must be a valid index, or
                // get throws IndexOutOfBoundsException.
                List qualities = (List) this.dialogOrQualities;
                // Unlike in mode 0, this intent is built and started on this.context.
                Intent intent = new Intent(this.context, LocalVideoPlayActivity.class);
                intent.putExtra("filePath", ((VideoQualities) qualities.get(position)).getUrl());
                intent.putExtra("videoTitle", this.title);
                intent.putExtra("videoId", this.videoId);
                intent.putExtra("isLive", this.isLive);
                intent.putExtra("isDownloaded", false);
                intent.putExtra("course", this.course);
                intent.putExtra("category", this.category);
                intent.putExtra("subCategory", this.subCategory);
                intent.putExtra("video", this.video);
                // The whole list is sent as well. The cast throws ClassCastException if the List
                // implementation is not Serializable.
                intent.putExtra("videoQualities", (Serializable) qualities);
                this.context.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Builds a mode-1 handler. qualities must hold VideoQualities items, because the selected
     * position indexes it and the item's URL becomes filePath.
     */
    public VideoActionHandler(Context context, List qualities, String title, String videoId, boolean isLive, CourseListItem courseListItem, CategoryListItem categoryListItem, SubCategoryItem subCategoryItem, VideoListItem videoListItem) {
        this.kind = 1;
        this.context = context;
        this.dialogOrQualities = qualities;
        this.title = title;
        this.videoId = videoId;
        this.isLive = isLive;
        this.course = courseListItem;
        this.category = categoryListItem;
        this.subCategory = subCategoryItem;
        this.video = videoListItem;
    }

    /**
     * Builds a mode-0 handler. alertDialog is the option dialog that gets dismissed on any
     * selection.
     */
    public VideoActionHandler(AlertDialog alertDialog, VideoListItem videoListItem, boolean isLive, CourseListItem courseListItem, CategoryListItem categoryListItem, SubCategoryItem subCategoryItem, Context context, String title, String videoId) {
        this.kind = 0;
        this.dialogOrQualities = alertDialog;
        this.video = videoListItem;
        this.isLive = isLive;
        this.course = courseListItem;
        this.category = categoryListItem;
        this.subCategory = subCategoryItem;
        this.context = context;
        this.title = title;
        this.videoId = videoId;
    }
}
