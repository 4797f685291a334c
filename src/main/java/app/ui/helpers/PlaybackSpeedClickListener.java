/*
 * Applies the playback speed picked from a dialog list to the activity's player. The chosen item's
 * string is parsed as a float and sent to the player with pitch 1.0.
 */
package app.ui.helpers;

import android.content.DialogInterface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;

import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSpeedClickListener implements DialogInterface.OnClickListener {
    public final LocalVideoPlayActivity activity;
    public final String[] paybackValues;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String[] strArr = this.paybackValues;
        LocalVideoPlayActivity localVideoPlayActivity = this.activity;
        int flags = LocalVideoPlayActivity.FLAGS;
        Intrinsics.checkNotNullParameter(strArr, "$paybackValue");
        Intrinsics.checkNotNullParameter(localVideoPlayActivity, "this$0");
        Object defaultParameters = PlaybackParameters.DEFAULT;
        // which must be a valid index into paybackValues, and its text must parse as a float;
        // otherwise this throws.
        String value = strArr[which];
        Intrinsics.checkNotNullExpressionValue(value, "paybackValue[which]");
        float speed = Float.parseFloat(value);
        // Pitch stays 1.0 so only the speed changes: choosing "1.5" plays at one and a half times
        // normal speed.
        PlaybackParameters parameters = new PlaybackParameters(speed, 1.0f);
        ExoPlayer player = localVideoPlayActivity.player;
        // With no player, the choice has no effect.
        if (player != null) {
            player.setPlaybackParameters(parameters);
        }
    }

    public PlaybackSpeedClickListener(String[] strArr, LocalVideoPlayActivity localVideoPlayActivity) {
        this.paybackValues = strArr;
        this.activity = localVideoPlayActivity;
    }
}
