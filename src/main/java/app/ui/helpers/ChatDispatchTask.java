/*
 * Runs on the UI thread to apply one chat socket event to a ChatFragment, with the kind chosen by
 * ChatEventListener. Kind 0 treats args[0] as a JSONArray of history entries and adds each one
 * through addMessage. Every other kind treats args[0] as a JSONObject and copies its "numUsers"
 * value onto the live-users button. The casts sit outside the try blocks, so a payload of the
 * wrong shape throws ClassCastException instead of being recorded in Crashlytics.
 */
package app.ui.helpers;

import com.ralverix.app.ui.pdf.ChatFragment;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatDispatchTask implements Runnable {
    /**
     * Raw event arguments as delivered by the socket; only the first element is read.
     */
    public final Object[] args;
    public final int kind;
    public final ChatFragment fragment;

    public ChatDispatchTask(ChatFragment chatFragment, Object[] args, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
        this.args = args;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Each history entry needs "username" and a nested "message" object with a "message" text;
        // "messageAt" and "userId" are optional and default to an empty string.
        if (kind == 0) {
            ChatFragment chatFragment = this.fragment;
            Object[] args = this.args;
            Objects.requireNonNull(chatFragment);
            JSONArray messages = (JSONArray) args[0];
            for (int index = 0; index < messages.length(); index++) {
                try {
                    JSONObject entry = (JSONObject) messages.get(index);
                    String username = entry.getString("username");
                    JSONObject message = entry.getJSONObject("message");
                    String text = message.getString("message");
                    String userId = "";
                    String messageAt = message.has("messageAt") ? message.getString("messageAt") : "";
                    if (message.has("userId")) {
                        userId = message.getString("userId");
                    }
                    // Entries are added in array order, so the entry at index 0 reaches the
                    // fragment first.
                    chatFragment.addMessage(username, text, messageAt, userId);
                } catch (JSONException e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    // Stop reading the history at the first malformed entry
                    break;
                }
            }
        } else if (kind == 1) {
            // Kinds 1, 2, 3 and the final else run the same steps; ChatEventListener maps its
            // cases 2 to 5 onto these kinds.
            ChatFragment chatFragment = this.fragment;
            Object[] args = this.args;
            Objects.requireNonNull(chatFragment);
            JSONObject data = (JSONObject) args[0];
            try {
                // getString throws JSONException when "numUsers" is missing, and the catch records
                // it while leaving the button text unchanged; Android's org.json coerces a number,
                // so {"numUsers": 3} shows "3".
                chatFragment.buttonLiveUsers.setText(data.getString("numUsers"));
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (kind == 2) {
            ChatFragment chatFragment = this.fragment;
            Object[] args = this.args;
            Objects.requireNonNull(chatFragment);
            JSONObject data = (JSONObject) args[0];
            try {
                chatFragment.buttonLiveUsers.setText(data.getString("numUsers"));
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (kind == 3) {
            ChatFragment chatFragment = this.fragment;
            Object[] args = this.args;
            Objects.requireNonNull(chatFragment);
            JSONObject data = (JSONObject) args[0];
            try {
                chatFragment.buttonLiveUsers.setText(data.getString("numUsers"));
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // Reached for kind 4 and for any kind outside 0 to 3.
            ChatFragment chatFragment = this.fragment;
            Object[] args = this.args;
            Objects.requireNonNull(chatFragment);
            JSONObject data = (JSONObject) args[0];
            try {
                chatFragment.buttonLiveUsers.setText(data.getString("numUsers"));
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
