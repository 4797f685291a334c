package app.ui.helpers;

/**
 * Receives the pick of a chooser row (a player type or a quality): its position and label. The
 * quality lists' adapters hold it; ItemSelectedListener names the same for their handler.
 */
public interface ItemListener {
    void onItemSelected(int position, String label);
}
