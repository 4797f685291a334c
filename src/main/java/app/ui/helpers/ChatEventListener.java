/*
 * Socket.IO listener whose kind selects how a chat event is handled for a ChatFragment. Kind 0
 * emits "add user" with the saved name and the room id directly on the socket's calling thread.
 * Kinds 1 to 5 post a ChatDispatchTask to the UI thread with a remapped kind, and any other kind
 * posts a DeferredTask. Kind 1 becomes history rendering (task kind 0), while kinds 2 to 5 all end
 * in the live-user count update.
 */
package app.ui.helpers;

import com.ralverix.app.ui.pdf.ChatFragment;

public final class ChatEventListener implements io.socket.emitter.Emitter.Listener {
    public final int kind;
    public final ChatFragment fragment;

    public ChatEventListener(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        // The switch has only a default case, so the fragment is stored for every kind.
        switch (kind) {
            default:
                this.fragment = chatFragment;
                return;
        }
    }

    @Override
    public final void call(Object[] args) {
        // Every branch but the first needs the fragment to be attached, because getActivity is
        // dereferenced. An event that arrives after the fragment is detached is dropped.
        if (this.kind != 0 && this.fragment.getActivity() == null) {
            return;
        }
        switch (this.kind) {
            case 0: {
                ChatFragment chatFragment = this.fragment;
                // The name comes from the fragment's preferences under "name", falling back to an
                // empty string when none is saved.
                chatFragment.socket.emit("add user", chatFragment.preferenceStore.preferences.getString("name", ""), chatFragment.roomId);
                return;
            }
            case 1: {
                ChatFragment chatFragment = this.fragment;
                // Cases 1 to 5 map to ChatDispatchTask kinds as follows: 1 to 0, 2 to 3, 3 to 4, 4
                // to 2 and 5 to 1.
                chatFragment.getActivity().runOnUiThread(new ChatDispatchTask(chatFragment, args, 0));
                return;
            }
            case 2: {
                ChatFragment chatFragment = this.fragment;
                chatFragment.getActivity().runOnUiThread(new ChatDispatchTask(chatFragment, args, 3));
                return;
            }
            case 3: {
                ChatFragment chatFragment = this.fragment;
                chatFragment.getActivity().runOnUiThread(new ChatDispatchTask(chatFragment, args, 4));
                return;
            }
            case 4: {
                ChatFragment chatFragment = this.fragment;
                chatFragment.getActivity().runOnUiThread(new ChatDispatchTask(chatFragment, args, 2));
                return;
            }
            case 5: {
                ChatFragment chatFragment = this.fragment;
                chatFragment.getActivity().runOnUiThread(new ChatDispatchTask(chatFragment, args, 1));
                return;
            }
            default: {
                ChatFragment chatFragment = this.fragment;
                chatFragment.getActivity().runOnUiThread(new app.callbacks.DeferredTask(chatFragment));
                return;
            }
        }
    }
}
