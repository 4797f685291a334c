package app.ui.helpers;

/**
 * ItemListener under the name VideoActionHandler implements (the chooser rows' handler).
 */
public interface ItemSelectedListener extends ItemListener {
}
