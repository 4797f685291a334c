/*
 * Checks the live chat inside YoutubeVideoActivity against a ChatServer, with a second socket
 * client acting as another user in the same room. The test follows the user count as each client
 * joins and leaves, a message received from the other user, a message sent from the fragment, and
 * a second join whose history must not duplicate messages. The @After method tears down the other
 * client, the activity and the server.
 */
package com.ralverix.app.ui.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.ralverix.app.LaunchScreen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import server.ChatServer;

/** Live chat in a class, against the stand-in chat server, with a second user beside. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private ChatServer server;
    private Socket other;
    private ActivityController<YoutubeVideoActivity> host;

    @After
    public void stop() {
        // The null checks let tearDown run even when the test failed before the client or the
        // activity was created.
        if (other != null) other.disconnect();
        if (host != null) host.destroy();
        server.stop();
    }

    @Test
    public void joinsSeesCountAndMessagesAndSends() throws Exception {
        // Port 0 lets the server pick its port, and its URL goes into chat.base.url before the
        // activity is built.
        server = ChatServer.start(0);
        System.setProperty("chat.base.url", server.url());
        // The name and candidate id are committed before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("name", "Asha").putString("candidate_id", "7").commit();
        // videoId names the room, and isLive is set; the chat must appear as the activity's first
        // fragment.
        host = Robolectric.buildActivity(YoutubeVideoActivity.class, new Intent()
                .putExtra("videoId", "class-1").putExtra("isLive", true)).setup();
        LaunchScreen.waitFor(() -> !host.get().getSupportFragmentManager().getFragments().isEmpty());
        ChatFragment chat = (ChatFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        // Only this device is in the room, so the count starts at 1.
        LaunchScreen.waitFor(() -> "1".contentEquals(chat.buttonLiveUsers.getText()));

        other = IO.socket(server.url());
        // The second client joins the same room as soon as it connects, and the count must go to
        // 2.
        other.on(Socket.EVENT_CONNECT, args -> other.emit("add user", "Ravi", "class-1"));
        other.connect();
        LaunchScreen.waitFor(() -> "2".contentEquals(chat.buttonLiveUsers.getText()));
        JSONObject message = new JSONObject().put("username", "Ravi").put("message", "Hello class")
                .put("userId", "9").put("messageAt", "2026-12-16 10:00:00");
        // A message from the other user must show up in the chat list.
        other.emit("new message", message);
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(chat.recyclerViewChat).toString().contains("Hello class"));

        chat.editTextChat.setText("Question on slide 3");
        // After sending, the text must appear in the list and the input must be cleared.
        chat.mSendButton.performClick();
        LaunchScreen.waitFor(() -> LaunchScreen.shownTexts(chat.recyclerViewChat).toString().contains("Question on slide 3"));
        assertTrue(chat.editTextChat.getText().toString().isEmpty());

        // A reconnect joins the room again and gets its history again: each message shows once.
        AtomicBoolean joined = new AtomicBoolean();
        // Joining again with an ack lets the test wait until the server has handled the join.
        // idleMainLooper then delivers any history posted to the main thread, and the message
        // text, kept at index 1 of each entry, must appear exactly once.
        chat.socket.emit("add user", "Asha", "class-1", (Ack) args -> joined.set(true));
        LaunchScreen.waitFor(joined::get);
        ShadowLooper.idleMainLooper();
        assertEquals(1, chat.messages.stream().filter(m -> "Hello class".equals(m[1])).count());

        // When the other client leaves, the count must fall back to 1.
        other.disconnect();
        LaunchScreen.waitFor(() -> "1".contentEquals(chat.buttonLiveUsers.getText()));
    }
}
