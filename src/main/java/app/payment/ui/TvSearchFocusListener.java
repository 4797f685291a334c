/*
 * On TV devices, the search field of a DebitAtmPinFragment gets the TV edit-text background while
 * it has focus and the white background once focus leaves. On other devices its background is not
 * changed here.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class TvSearchFocusListener implements View.OnFocusChangeListener {

  public final DebitAtmPinFragment fragment;

  public TvSearchFocusListener(DebitAtmPinFragment f) { this.fragment = f; }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (fragment.session.getDeviceType().equals("TV")) {
      if (hasFocus) {
        fragment.searchField.setBackground(
            fragment.getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
      } else {
        fragment.searchField.setBackground(
            fragment.getResources().getDrawable(R.drawable.custom_background_white));
      }
    }
  }
}
