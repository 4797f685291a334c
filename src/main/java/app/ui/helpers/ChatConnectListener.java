package app.ui.helpers;

import androidx.fragment.app.FragmentActivity;

import com.ralverix.app.ui.pdf.ChatFragment;

public final class ChatConnectListener implements io.socket.client.Ack {
    public final ChatFragment fragment;

    public ChatConnectListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    /**
     * Posts only a no-op. This does nothing if the fragment is no longer attached to an activity.
     */
    @Override
    public final void call(Object[] args) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(NoOpRunnable.INSTANCE);
    }
}
