package model;

/** Stand-in for the Easebuzz payment kit's wallet or bank option of a grid (the kit is not served). */
public class PaymentOption {
    public String code = "";
    public String name = "";
    public String value = "";
    public String imagePath = "";
}
