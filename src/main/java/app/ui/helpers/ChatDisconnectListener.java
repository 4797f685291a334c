/*
 * Shared single-instance Socket.IO listener that logs an error-level "call: Disconnect" line and
 * ignores the event arguments.
 */
package app.ui.helpers;

import android.util.Log;


public final class ChatDisconnectListener implements io.socket.emitter.Emitter.Listener {
    public static final ChatDisconnectListener INSTANCE = new ChatDisconnectListener();

    @Override
    public final void call(Object[] args) {
        Log.e("TAG", "call: Disconnect");
    }
}
