package com.ralverix.app.ui.pdf;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.helpers.PreferenceStore;
import io.socket.client.Socket;

/**
 * SKELETON (helper B, for a_2.kt's kind 8 to compile): the live chat page is group C's; their
 * ChatFragment replaces this file. Only the members the first-commit code reads.
 */
public class ChatFragment extends Fragment {
    public ScrollView scrollView;
    public RecyclerView recyclerViewChat;
    public ImageButton mSendButton;
    public EditText editTextChat;
    public MaterialButton buttonLiveUsers;

    public PreferenceStore preferenceStore;
    public Settings dataManager;
    public Socket socket;
    public String roomId;

    /** The saved settings as the rejoin case names them. */
    public static class Settings {
        public PreferenceStore preferenceStore;
    }
}
