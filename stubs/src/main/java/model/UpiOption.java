package model;

/** Stand-in for the Easebuzz payment kit's UPI app option (the kit is not served). */
public class UpiOption {
    public String code = "";
    public String displayName = "";
    public String packageName = "";
    public String imagePath = "";
    public boolean showName = true;
}
