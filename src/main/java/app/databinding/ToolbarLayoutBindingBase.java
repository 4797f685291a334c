/*
 * Abstract base for the toolbar layout binding; its constructor takes the app bar, container,
 * header text, back image and toolbar but hands only the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarLayoutBindingBase extends ViewDataBinding {
  public ToolbarLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout container, AppCompatTextView headerText, AppCompatImageView imageViewBack,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
