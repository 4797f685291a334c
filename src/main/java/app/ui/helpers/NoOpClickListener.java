/*
 * Shared click listener that ignores the click; it only reads YoutubeVideoActivity.INITIAL_INDEX
 * into a local.
 */
package app.ui.helpers;

import android.view.View;

import com.ralverix.app.ui.pdf.YoutubeVideoActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int initialIndex = YoutubeVideoActivity.INITIAL_INDEX;
    }
}
