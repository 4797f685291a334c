package model;

/** Stand-in for the Easebuzz payment kit's payment option of the options list (the kit is not served). */
public class PaymentMethod {
    public String name;
    public String label;
    public String note;
    public int iconRes;

    public PaymentMethod(String name, String label, String note, int iconRes) {
        this.name = name;
        this.label = label;
        this.note = note;
        this.iconRes = iconRes;
    }
}
