package com.ralverix.app.ui.pdf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.ClickHandler;
import app.helpers.PreferenceStore;
import app.ui.helpers.ChatDisconnectListener;
import app.ui.helpers.ChatEventListener;
import base.BaseFragment;
import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;

/**
 * Live chat of a class: joins the class's room on the chat server over socket.io ("add user" with
 * the saved name and the room; again on reconnect), shows the room's messages (the history when
 * joining, then each new one) and the live user count, and sends what is typed (ClickHandler
 * kind 16). The chat server's address is the system property chat.base.url.
 */
public class ChatFragment extends BaseFragment {

    public ScrollView scrollView;
    public RecyclerView recyclerViewChat;
    public ImageButton mSendButton;
    public EditText editTextChat;
    public MaterialButton buttonLiveUsers;

    public PreferenceStore preferenceStore;
    /** The same store, under the names the send and rejoin cases read it by. */
    public Settings dataManager, session;
    public Socket socket;
    public String roomId;
    /** Shown messages: username, message, messageAt, userId. */
    public final List<String[]> messages = new ArrayList<>();

    /** The saved settings as the send case (tinyDB) and the rejoin case (preferenceStore) name them. */
    public static class Settings {
        public final PreferenceStore preferenceStore, tinyDB;

        Settings(PreferenceStore store) {
            preferenceStore = tinyDB = store;
        }
    }

    public static ChatFragment newInstance(String roomId) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    /** The chat server: the system property chat.base.url, else one on this machine. */
    public static String chatUrl() {
        return System.getProperty("chat.base.url", "http://127.0.0.1:8081/");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomId = getArguments().getString("roomId");
        dataManager = session = new Settings(preferenceStore);
        recyclerViewChat.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewChat.setAdapter(new MessageAdapter());
        mSendButton.setOnClickListener(new ClickHandler(this));
        try {
            socket = IO.socket(chatUrl());
        } catch (URISyntaxException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        socket.on(Socket.EVENT_CONNECT, new ChatEventListener(this, 0));
        socket.on("old messages", args -> new Handler(Looper.getMainLooper()).post(() -> {
            messages.clear();
            recyclerViewChat.getAdapter().notifyDataSetChanged();
        }));
        socket.on("old messages", new ChatEventListener(this, 1));
        socket.on("new message", new ChatEventListener(this, 1));
        socket.on("login", new ChatEventListener(this, 5));
        socket.on("user joined", new ChatEventListener(this, 2));
        socket.on("user left", new ChatEventListener(this, 3));
        socket.on(Socket.EVENT_DISCONNECT, ChatDisconnectListener.INSTANCE);
        socket.io().on(Manager.EVENT_RECONNECT, new ChatEventListener(this, 6));
        socket.connect();
    }

    /** Shows one message at the end of the list and scrolls to it. */
    public void addMessage(String username, String message, String messageAt, String userId) {
        messages.add(new String[]{username, message, messageAt, userId});
        recyclerViewChat.getAdapter().notifyItemInserted(messages.size() - 1);
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void onDestroyView() {
        if (socket != null) {
            socket.disconnect();
            socket.off();
            socket.io().off();
        }
        super.onDestroyView();
    }

    /** The messages as text rows; the user's own ones on the right. */
    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String[] message = messages.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(message[0] + "  " + message[2] + "\n" + message[1]);
            boolean own = message[3].equals(preferenceStore.preferences.getString("candidate_id", ""));
            row.setGravity(own ? Gravity.END : Gravity.START);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
