package model;

/* Stand-in for the Easebuzz payment kit's CardTypeInfo (the kit is not served): only the members its screens use. */
public class CardTypeInfo {
    public String imagePath;
}
