package app.course.ui;

import es.dmoury.toasty.Toasty;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.helpers.VideoPlayerManager;

import com.ralverix.app.ui.courseDetail.UpcomingFragment;

import java.util.Objects;

/**
 * action 0 opens the free Telegram link, action 1 opens getTelegram, and any other value plays
 * liveVideo.
 */
public final class UpcomingClickListener implements View.OnClickListener {
    public final int action;
    public final UpcomingFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            UpcomingFragment upcomingFragment = this.fragment;
            Objects.requireNonNull(upcomingFragment);
            // A null or unopenable link falls back to the Play Store page of the Telegram app.
            try {
                upcomingFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(upcomingFragment.course.getFreeTelegram())));
            } catch (Exception unused) {
                upcomingFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger")));
            }
        } else if (i == 1) {
            UpcomingFragment upcomingFragment2 = this.fragment;
            Objects.requireNonNull(upcomingFragment2);
            // The same fallback applies to the paid link.
            try {
                upcomingFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(upcomingFragment2.course.getTelegram())));
            } catch (Exception unused2) {
                upcomingFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger")));
            }
        } else {
            UpcomingFragment upcomingFragment3 = this.fragment;
            Objects.requireNonNull(upcomingFragment3);
            try {
                // The video id is the text after the first '=', up to any following '&'. For example, "watch?v=abc" gives
                // "abc". A url without '=', or a null liveVideo, throws, and the catch shows the
                // message in a toast.
                String[] split = upcomingFragment3.liveVideo.getUrl().split("=");
                // The live flag passed on is true only when isLive() is exactly 1.
                VideoPlayerManager.getInstance(upcomingFragment3.getContext()).playVideo(upcomingFragment3.getActivity(), upcomingFragment3.liveVideo.getTitle(), split[1].split("&")[0], upcomingFragment3.liveVideo, upcomingFragment3.course, null, null, upcomingFragment3.liveVideo.isLive() == 1, upcomingFragment3.liveVideo.getVideoQuality());
            } catch (Exception e) {
                Toasty.normal(upcomingFragment3.requireContext(), e.getMessage(), 1).show();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public UpcomingClickListener(UpcomingFragment upcomingFragment, int i) {
        this.action = i;
        this.fragment = upcomingFragment;
    }
}
