/*
 * Receives audio focus changes and ignores the focus code; the handler only reads
 * YoutubeVideoActivity.INITIAL_INDEX into a local and changes no state.
 */
package app.ui.helpers;

import android.media.AudioManager;

import com.ralverix.app.ui.pdf.YoutubeVideoActivity;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    @Override
    public final void onAudioFocusChange(int i) {
        int initialIndex = YoutubeVideoActivity.INITIAL_INDEX;
    }
}
