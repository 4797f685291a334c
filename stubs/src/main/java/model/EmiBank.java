package model;

import java.util.ArrayList;

/** Stand-in for the Easebuzz payment kit's EMI bank with its plans (the kit is not served). */
public class EmiBank {
    public String bankCode = "";
    public String bankName = "";
    public String bankLogo = "";
    /** The same bank's code, name and logo as the EMI bank list reads them. */
    public String code = "";
    public String name = "";
    public String logoPath = "";
    public ArrayList<EmiPlan> emiPlans = new ArrayList<>();
}
