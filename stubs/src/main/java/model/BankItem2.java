package model;

/** Stand-in for the Easebuzz payment kit's bank of a list or spinner (the kit is not served). */
public class BankItem2 {
    public String id = "";
    public String code = "";
    public String name = "";

    public BankItem2() {
    }

    public BankItem2(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }
}
