package app.ui.helpers;

import android.util.Log;

import com.ralverix.app.ui.pdf.ChatFragment;

/**
 * Shared stateless listener. A disconnect only writes an error-level log entry.
 */
public final class ChatDisconnectListener implements io.socket.emitter.Emitter.Listener {
    public static final ChatDisconnectListener INSTANCE = new ChatDisconnectListener();

    @Override
    public final void call(Object[] args) {
        int initialIndex = ChatFragment.INITIAL_INDEX;
        Log.e("TAG", "call: Disconnect");
    }
}
