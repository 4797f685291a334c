package model;

import java.io.Serializable;

/** Stand-in for the Easebuzz payment kit's EMI plan (the kit is not served). */
public class EmiPlan implements Serializable {
    public String emiPlanId = "";
    public String emiId = "";
    public String description = "";
    public double emiAmount;
    public double instalmentAmount;
    public double principalAmount;
    public double emiTenure;
    public double rateOfInterest;
    public double interestRate;
    public double isFlatRate;
    public double discount;
    public double totalInterest;
    public double totalAmount;

    public void setEmiAmount(double emiAmount) {
        this.emiAmount = emiAmount;
        this.instalmentAmount = emiAmount;
    }

    public void setPrincipalAmount(double principalAmount) {
        this.principalAmount = principalAmount;
    }

    public void setTenure(double tenure) {
        this.emiTenure = tenure;
    }

    public void setRateOfInterest(double rateOfInterest) {
        this.rateOfInterest = rateOfInterest;
        this.interestRate = rateOfInterest;
    }

    public void setFlatRate(double flatRate) {
        this.isFlatRate = flatRate;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setTotalInterest(double totalInterest) {
        this.totalInterest = totalInterest;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
