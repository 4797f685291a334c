/*
 * Handles the buttons of the upcoming-classes screen, choosing the behaviour from an action code
 * fixed at construction. Codes 0 and 1 open the course's free or paid group link, falling back to
 * a fixed address when that intent cannot start. Any other code plays the fragment's current live
 * video through VideoPlayerManager.
 */
package app.course.ui;

import es.dmoury.toasty.Toasty;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.helpers.VideoPlayerManager;

import com.ralverix.app.ui.courseDetail.UpcomingFragment;


public final class UpcomingClickListener implements View.OnClickListener {
    public final int action;
    public final UpcomingFragment fragment;

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            try {
                // course is read at click time; a null link or a device with no app for it throws,
                // and the catch opens the fallback.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.course.getFreeTelegram())));
            } catch (Exception e) {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger")));
            }
        } else if (action == 1) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.course.getTelegram())));
            } catch (Exception e) {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger")));
            }
        } else {
            try {
                // The video id is the text after the first '=', up to any following '&'. For
                // example, "watch?v=abc" gives "abc". A url without '=', or a null liveVideo,
                // throws, and the catch shows the message in a toast.
                String[] split = fragment.liveVideo.getUrl().split("=");
                // The live flag passed to the player is true only when isLive() returns 1; the
                // fragment's course and the video's quality go along with it.
                VideoPlayerManager.getInstance(fragment.getContext()).playVideo(fragment.getActivity(), fragment.liveVideo.getTitle(), split[1].split("&")[0], fragment.liveVideo, fragment.course, null, null, fragment.liveVideo.isLive() == 1, fragment.liveVideo.getVideoQuality());
            } catch (Exception e) {
                Toasty.normal(fragment.requireContext(), e.getMessage(), 1).show();
                // Besides the toast, the exception is reported to Crashlytics, and neither step
                // rethrows it.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public UpcomingClickListener(UpcomingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
