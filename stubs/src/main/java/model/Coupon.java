package model;

/** Stand-in for the Easebuzz payment kit's cashback coupon (the kit is not served). */
public class Coupon {
    public String title = "";
    public String offerTitle = "";
    public String brandName = "";
    public String description = "";
    public String terms = "";
    public String imageUrl = "";
    public double price;
    /** 1 when chosen, 0 when not. */
    public int selected;
}
