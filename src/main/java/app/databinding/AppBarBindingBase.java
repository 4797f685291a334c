/*
 * Abstract base for the app bar layout binding; its constructor takes the app bar, toolbar, image
 * and text views, but only the binding component, root view and observed-field count reach
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBindingBase extends ViewDataBinding {
  public AppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView emailId, AppCompatImageView home,
      AppCompatImageView ivLogo, AppCompatTextView logOut, AppCompatTextView notificationCount,
      AppCompatTextView onlineStatus, Toolbar toolbar) {
    // Zero is passed for the field count by callers that bind no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
