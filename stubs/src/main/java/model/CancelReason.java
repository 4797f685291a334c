package model;

/** Stand-in for the Easebuzz payment kit's reason to cancel a payment (the kit is not served). */
public class CancelReason {
    public int id;
    public String text;
    public boolean selected;

    public CancelReason(int id, String text, boolean selected) {
        this.id = id;
        this.text = text;
        this.selected = selected;
    }
}
