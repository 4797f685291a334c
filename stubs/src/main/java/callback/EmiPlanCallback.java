package callback;

/** Stand-in for the Easebuzz payment kit's EMI plan listener (the kit is not served): the plan list's listener type. */
public interface EmiPlanCallback {
}
