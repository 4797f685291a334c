/*
 * Routes every LiveData emission for the profile screen through one observer, where activityName
 * picks how the value is cast and handled. A loading flag shows or dismisses a progress dialog
 * kept on the activity. A failure flag dismisses that same dialog and shows an error toast. A
 * profile response fills the labels and reveals university and password options from cached
 * settings. Any other value is treated as a password-update response.
 */
package app.profile.observers

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ralverix.app.data.model.profile.response.ProfileResponse
import com.ralverix.app.data.model.university.BranchListItem
import com.ralverix.app.data.model.university.UniversityListItem
import com.ralverix.app.data.model.update.CompanyData
import com.ralverix.app.data.model.updatePassword.UpdatePasswordResponse
import app.helpers.ProgressDialogHelper
import app.ui.home.ClickHandler
import com.ralverix.app.ui.home.profile.ProfileActivity
import es.dmoury.toasty.Toasty
import retrofit2.Response
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each instance must observe LiveData whose value matches its branch: 0 expects Boolean, 1
 * Boolean?, 2 Response with a ProfileResponse body, anything else Response with an
 * UpdatePasswordResponse body.
 */
class ProfileObserver(
    private val activity: ProfileActivity,
    private val activityName: Int,
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (activityName) {
            // Loading state: show or dismiss the progress dialog
            0 -> {
                val loadingState = data as Boolean
                if (loadingState) {
                    // The dialog is stored on the activity so that a later false flag, or the
                    // failure branch, can dismiss this same instance.
                    activity.progressDialog = ProgressDialogHelper.show(activity, "Fetching Data")
                } else {
                    activity.progressDialog?.dismiss()
                }
            }

            // Load failure
            1 -> {
                // The nullable cast lets a null emission pass through with nothing done, and a
                // false flag is ignored too.
                val onLoadFailed = data as Boolean?
                onLoadFailed?.let { loadFailed ->
                    if (loadFailed) {
                        // The failure branch closes the dialog itself, so the spinner does not
                        // wait for a separate loading-false event.
                        activity.progressDialog?.dismiss()
                        Toasty.error(
                            activity,
                            "Failed to load. Please try again.",
                            Toast.LENGTH_LONG,
                            false
                        ).show()
                    }
                }
            }

            // Profile details response
            2 -> {
                data?.let {
                    val apiResponse = data as Response<*>
                    // Retrofit's body() is null for non-2xx HTTP replies, so only successful
                    // bodies get to the server's own code field check.
                    val response = apiResponse.body() as ProfileResponse?
                    response?.let {
                        if (response?.code == 200) {
                            activity.tvNameProfile.text = response?.data?.name
                            activity.tvMobileProfile.text = response?.data?.mobile
                            activity.tvEmailProfile.text = response?.data?.email
                            // A null lastLoginAt turns into the text "null", which fails to parse,
                            // so the catch leaves the label empty.
                            val date = response?.data?.lastLoginAt.toString()
                            val lastLogin = try {
                                // Converts the server's 24-hour timestamp to day, abbreviated
                                // month, year and 12-hour time with an AM/PM marker, using the
                                // default locale for month names.
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val d = dateFormat.parse(date)
                                val dateFormat2 = SimpleDateFormat("dd-MMM-yyyy hh:mm aa")
                                dateFormat2.format(d)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                                ""
                            }
                            activity.tvLastLogin.text = lastLogin

                            // Initials of the user's name
                            val c = response?.data?.name.toString()
                            // Splitting on single spaces can yield empty pieces, which are
                            // skipped: "alpha  beta" gives "alpha", "", "beta" and the label
                            // becomes "AB".
                            val stringArray = c.split(" ").toTypedArray()
                            var text = ""
                            if (stringArray.size > 0) {
                                for (s in stringArray) {
                                    if (s.isNotEmpty()) {
                                        text += s[0].toString().uppercase(Locale.ROOT)
                                    }
                                }
                                activity.tvUserName.text = text
                            } else {
                                text = c[0].toString().uppercase(Locale.ROOT)
                                activity.tvUserName.text = text
                            }
                            // Company settings are cached in preferences as JSON, and the seventh
                            // and eighth data-class components are taken as string flags.
                            val companyDetails = activity.viewModel.tinyDB.preferences.getString("company_details", "")
                            val companyData = Gson().fromJson(companyDetails, CompanyData::class.java)
                            val (_, _, _, _, _, _, isUNV, isUpdatePasswordHide) = companyData
                            // The flag "1" reveals the university and branch rows, which are read
                            // from objects stored under the "university" and "branch" keys.
                            if (isUNV == "1") {
                                val universityListItem =
                                    activity.viewModel.tinyDB.getObject("university", UniversityListItem::class.java) as UniversityListItem
                                activity.tvUniv.visibility = View.VISIBLE
                                activity.tvUniversity.visibility = View.VISIBLE
                                activity.tvUniversity.text = universityListItem.name

                                val branchListItem = activity.viewModel.tinyDB.getObject("branch", BranchListItem::class.java) as BranchListItem
                                activity.tvBr.visibility = View.VISIBLE
                                activity.tvBranch.visibility = View.VISIBLE
                                activity.tvBranch.text = branchListItem.branchName

                                activity.changeUniversity.visibility = View.VISIBLE
                                // The click handler gets the university that is shown now, so it
                                // begins from the current choice.
                                activity.changeUniversity.setOnClickListener(ClickHandler(activity, universityListItem))
                            }
                            // This branch only hides the change-password control. It never makes
                            // it visible again.
                            if (isUpdatePasswordHide == "1") {
                                activity.changePassword.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Password update response
            else -> {
                data?.let {
                    data.let {
                        val apiResponse = data as Response<*>
                        val response = apiResponse.body() as UpdatePasswordResponse?
                        response?.let {
                            if (response?.code == 200) {
                                // On success, whatever is in the new-password field when the reply
                                // arrives is saved under the "user password" key.
                                activity.viewModel.tinyDB.putString("user password", activity.tvNewPassword.text.toString())
                                Toast.makeText(activity, response?.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }
}
