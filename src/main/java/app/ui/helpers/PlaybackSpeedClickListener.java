package app.ui.helpers;

import android.content.DialogInterface;

import b5.b1_2;

import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;

import ma.b_2;

/**
 * Sets the player speed to the option the user picked. Each entry in paybackValues must parse as a
 * float, or the click throws NumberFormatException.
 */
public final class PlaybackSpeedClickListener implements DialogInterface.OnClickListener {
    public final LocalVideoPlayActivity activity;
    public final String[] paybackValues;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String[] strArr = this.paybackValues;
        LocalVideoPlayActivity localVideoPlayActivity = this.activity;
        int flags = LocalVideoPlayActivity.FLAGS;
        b_2.e(strArr, "$paybackValue");
        b_2.e(localVideoPlayActivity, "this$0");
        Object defaultParameters = b1_2.e;
        String value = strArr[which];
        b_2.d(value, "paybackValue[which]");
        float speed = Float.parseFloat(value);
        // The second constructor argument is held at 1.0f, so only the first one follows the
        // choice.
        b1_2 parameters = new b1_2(speed, 1.0f);
        b5.o_2 player = localVideoPlayActivity.player;
        // With no player attached, the click changes nothing.
        if (player != null) {
            ((b5.y_2) player).b(parameters);
        }
    }

    public PlaybackSpeedClickListener(String[] strArr, LocalVideoPlayActivity localVideoPlayActivity) {
        this.paybackValues = strArr;
        this.activity = localVideoPlayActivity;
    }
}
