package callback;

/** Stand-in for the Easebuzz payment kit's debit card bank listener (the kit is not served): the bank list's listener type. */
public interface DebitAtmCallback {
}
