package app.ui.helpers;

/**
 * Receives the pick of a chooser row (a player type or a quality): its position and label.
 */
public interface ItemSelectedListener {
    void onItemSelected(int position, String label);
}
