/*
 * Binds the chat screen's views into ChatFragment's fields from a root view, and clears them again
 * in unbind. The constructor must run before the fragment touches these fields, and unbind
 * releases both the fragment and its views and may be called only once.
 */
package com.ralverix.app.ui.pdf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.climaxacademy.app.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class ChatFragment_ViewBinding implements Unbinder {
  public ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // Looked up with plain findViewById instead of findRequiredView, so a layout without this id
    // leaves scrollView null instead of failing here; the other four views must exist.
    target.scrollView = Utils.castView(source.findViewById(R.id.scrollView), R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.recyclerViewChat = Utils.castView(Utils.findRequiredView(source, com.climaxacademy.app.R.id.recyclerViewChat, "field 'recyclerViewChat'"), com.climaxacademy.app.R.id.recyclerViewChat, "field 'recyclerViewChat'", RecyclerView.class);
    target.mSendButton = Utils.castView(Utils.findRequiredView(source, com.climaxacademy.app.R.id.button_chat_send, "field 'mSendButton'"), com.climaxacademy.app.R.id.button_chat_send, "field 'mSendButton'", ImageButton.class);
    target.editTextChat = Utils.castView(Utils.findRequiredView(source, com.climaxacademy.app.R.id.editTextChat, "field 'editTextChat'"), com.climaxacademy.app.R.id.editTextChat, "field 'editTextChat'", EditText.class);
    target.buttonLiveUsers = Utils.castView(Utils.findRequiredView(source, com.climaxacademy.app.R.id.buttonLiveUsers, "field 'buttonLiveUsers'"), com.climaxacademy.app.R.id.buttonLiveUsers, "field 'buttonLiveUsers'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.scrollView = null;
    target.recyclerViewChat = null;
    target.mSendButton = null;
    target.editTextChat = null;
    target.buttonLiveUsers = null;
  }
}
