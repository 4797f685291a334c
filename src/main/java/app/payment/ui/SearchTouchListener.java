/*
 * Makes the search field of a DebitAtmPinFragment focusable in touch mode on touch. Returning
 * false leaves the event to normal handling.
 */
package app.payment.ui;

import android.view.MotionEvent;
import android.view.View;

public class SearchTouchListener implements View.OnTouchListener {

  public final DebitAtmPinFragment fragment;

  public SearchTouchListener(DebitAtmPinFragment f) { this.fragment = f; }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    fragment.searchField.setFocusableInTouchMode(true);
    return false;
  }
}
