package model;

/** Stand-in for the Easebuzz payment kit's net banking bank (the kit is not served). */
public class BankItem {
    public String code = "";
    public String name = "";
    public String imagePath = "";
    public String logoPath = "";
}
