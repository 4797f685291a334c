package model;

/** Stand-in for the Easebuzz payment kit's discount code (the kit is not served). */
public class DiscountCode {
    public String title = "";
    public String description = "";
}
