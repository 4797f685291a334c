package model;

/** Stand-in for the Easebuzz payment kit's saved card (the kit is not served). */
public class SavedCard {
    public int id;
    public String number = "";
    public String maskedNumber = "";
    public String name = "";
    public String cardType = "";
    public String cvv = "";
}
