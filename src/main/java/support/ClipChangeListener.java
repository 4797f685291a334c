package support;

import android.content.ClipboardManager;

/** Keeps the app's content off the clipboard: whatever is copied is cleared at once. */
public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    private final ClipboardManager clipboard;

    public ClipChangeListener(ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }

    @Override
    public void onPrimaryClipChanged() {
        if (clipboard.hasPrimaryClip()) {
            clipboard.clearPrimaryClip();
        }
    }
}
