/*
 * Builds, once and only at construction, the contact rows for a support screen from company
 * details stored as JSON in preferences, and posts them on supportItems. The rows are location,
 * phone, an optional WhatsApp number and email, each with its own heading, description, icon,
 * sub-description and id. Nothing rebuilds the list later, so changes to the stored details appear
 * only in a new view model.
 */
package app.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.SupportModel;
import com.ralverix.app.data.model.update.CompanyData;
import app.helpers.PreferenceStore;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SupportViewModel extends AndroidViewModel {
    public PreferenceStore prefs;
    /**
     * Observed by the UI. The constructor posts exactly one list here, which may be empty.
     */
    public final MutableLiveData<List<SupportModel>> supportItems = new MutableLiveData<>();

    public SupportViewModel(Application application, PreferenceStore prefs) {
        super(application);
        this.prefs = prefs;
        List<SupportModel> supportModels = new ArrayList<>();
        String companyData = this.prefs.preferences.getString("company_details", "");
        Gson gson = new Gson();
        CompanyData companyData1 = gson.fromJson(companyData, CompanyData.class);
        // When the stored JSON yields no object, an empty list is posted so observers still
        // receive a value.
        if (companyData1 == null) {
            supportItems.postValue(supportModels);
            return;
        }
        SupportModel supportModel = new SupportModel()
                .setHeading(companyData1.getCompanyName())
                .setDescription(companyData1.getCompanyDetails().getAddress())
                .setIcon(R.drawable.ic_outline_location_on_24px)
                .setSubDescription("")
                .setId(1);
        SupportModel supportModel2 = new SupportModel()
                .setHeading(String.valueOf(companyData1.getCompanyDetails().getMobileNo()))
                .setDescription(getApplication().getString(R.string.cprep_phone))
                .setIcon(R.drawable.ic_phonelink_ring_white_24dp)
                .setSubDescription(getApplication().getString(R.string.text_click_to_call))
                .setId(2);

        SupportModel supportModel4 = null;
        // WhatsApp is optional: its row is built only when the value is non-null and has non-empty
        // text. The same test guards the add below, so a null row is never added to the list.
        if (companyData1.getCompanyDetails().getWhatsApp() != null && companyData1.getCompanyDetails().getWhatsApp().toString().length() > 0) {
            String whatsApp="";
            // Numbers parsed by Gson come as Double; format them without a decimal part
            if (companyData1.getCompanyDetails().getWhatsApp() instanceof  Double)
            {
                // For example, a Double of 12345.0 would print as 12345.0 through String.valueOf,
                // while the # pattern gives 12345.
                Double n = (Double) companyData1.getCompanyDetails().getWhatsApp();
                 whatsApp = new DecimalFormat("#").format(n);
            }
            else {
                whatsApp = String.valueOf(companyData1.getCompanyDetails().getWhatsApp());
            }
            supportModel4 = new SupportModel()
                    .setHeading(whatsApp)
                    .setDescription(getApplication().getString(R.string.cprep_phone))
                    .setIcon(R.drawable.ic_phonelink_ring_white_24dp)
                    .setSubDescription(getApplication().getString(R.string.text_click_to_call))
                    .setId(4);
        }

        SupportModel supportModel3 = new SupportModel()
                .setHeading(getApplication().getString(R.string.text_email))
                .setDescription(companyData1.getCompanyDetails().getEmail())
                .setIcon(R.drawable.ic_outline_email_24px)
                .setSubDescription(getApplication().getString(R.string.text_click_to_compose))
                .setId(3);
        // The list order is location, phone, WhatsApp if present, then email, so the ids run 1, 2,
        // 4, 3 and do not follow list positions.
        supportModels.add(supportModel);
        supportModels.add(supportModel2);
        if (companyData1.getCompanyDetails().getWhatsApp() != null && companyData1.getCompanyDetails().getWhatsApp().toString().length() > 0) {
            supportModels.add(supportModel4);
        }
        supportModels.add(supportModel3);
        // postValue hands the list to the main thread, so publishing from the constructor works on
        // any thread.
        supportItems.postValue(supportModels);
    }
}
