package app.payment.api;

import app.util.coroutine.Call;

/** Stand-in for the Easebuzz payment kit's server API (the kit is not served): the requests its screens send. */
public interface ApiService {
    Call<String> fetchEmiBanks(String accessKey, String flag);
}
