/*
 * Routes clicks from eighteen different screens, dialogs, view holders and binders through a
 * single View.OnClickListener. Each constructor stores its caller in owner and a matching number
 * in kind. onClick switches on kind, casts owner back to that type, and runs that screen's action,
 * reading and writing the owner's fields directly. Actions range from closing an activity or
 * dialog, through validating form input before handing a request to a view model, to building exam
 * summary dialogs. Some actions start RxJava requests that run on the io scheduler and report back
 * on the main thread.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.BasicRequest;
import java.util.regex.Pattern;
import com.ralverix.app.data.model.otp.OtpRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.data.model.help.HelpData;
import com.ralverix.app.data.model.help.HelpRequest;
import com.ralverix.app.ui.CartActivity;
import com.ralverix.app.ui.CourseListActivity;
import com.ralverix.app.ui.NotificationActivity;
import com.ralverix.app.ui.PaymentActivity;
import com.ralverix.app.ui.PdfActivity;
import com.ralverix.app.ui.SearchActivity;
import com.ralverix.app.ui.exam.ExamQuestionRenderer;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.exam.OptionViewHolder;
import com.ralverix.app.ui.exam.ResultFragment;
import com.ralverix.app.ui.exam.SolutionsFragment;
import com.ralverix.app.ui.help.HelpFragment;
import com.ralverix.app.ui.login.LoginFragment;
import com.ralverix.app.ui.home.QuestionOfDayFragment;
import com.ralverix.app.ui.pdf.ChatFragment;
import com.ralverix.app.ui.pdf.PdfFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import app.course.ui.DialogClickListener;
import app.course.ui.ItemClickListener;
import app.exam.NoOpDialogListener;
import app.exam.StringListToken;
import app.help.HelpRequestObserver;
import app.help.HelpViewModel;
import app.helpers.DeviceInfo;
import app.helpers.Utils;
import app.otp.OtpFragment;
import app.otp.OtpViewModel;
import app.ui.helpers.ChatConnectListener;
import app.ui.helpers.PdfDownloadObserver;
import app.ui.home.HomeBannerBinder;
import app.ui.home.QuestionOfDayDialogListener;
import app.ui.notifications.NotificationDetailDialog;
import es.dmoury.toasty.Toasty;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch of onClick. It is fixed by whichever constructor ran, so it always agrees
     * with the runtime type of owner, and each value from 0 to 17 has its own case.
     */
    public final int kind;
    /**
     * The screen or helper that created this listener, kept as Object and cast back in onClick
     * according to kind. The listener holds a reference to it for as long as the view keeps the
     * listener.
     */
    public final Object owner;

    /**
     * Each constructor pairs one owner type with one kind value. A new owner type needs a
     * constructor with an unused number and a matching case in onClick. Reusing a number would
     * make the cast in that case throw ClassCastException.
     */
    public ClickHandler(CartActivity activity) {
        kind = 0;
        owner = activity;
    }

    public ClickHandler(CourseListActivity activity) {
        kind = 1;
        owner = activity;
    }

    public ClickHandler(NotificationActivity activity) {
        kind = 2;
        owner = activity;
    }

    public ClickHandler(PaymentActivity activity) {
        kind = 3;
        owner = activity;
    }

    public ClickHandler(PdfActivity activity) {
        kind = 4;
        owner = activity;
    }

    public ClickHandler(SearchActivity activity) {
        kind = 5;
        owner = activity;
    }

    public ClickHandler(ExamSwipeableFragment fragment) {
        kind = 6;
        owner = fragment;
    }

    public ClickHandler(ExamQuestionRenderer renderer) {
        kind = 7;
        owner = renderer;
    }

    public ClickHandler(ResultFragment fragment) {
        kind = 8;
        owner = fragment;
    }

    public ClickHandler(OptionViewHolder viewHolder) {
        kind = 9;
        owner = viewHolder;
    }

    public ClickHandler(HelpFragment fragment) {
        kind = 10;
        owner = fragment;
    }

    public ClickHandler(HomeBannerBinder binder) {
        kind = 11;
        owner = binder;
    }

    public ClickHandler(QuestionOfDayFragment fragment) {
        kind = 12;
        owner = fragment;
    }

    public ClickHandler(LoginFragment fragment) {
        kind = 13;
        owner = fragment;
    }

    public ClickHandler(NotificationDetailDialog dialog) {
        kind = 14;
        owner = dialog;
    }

    public ClickHandler(OtpFragment fragment) {
        kind = 15;
        owner = fragment;
    }

    public ClickHandler(ChatFragment fragment) {
        kind = 16;
        owner = fragment;
    }

    public ClickHandler(PdfFragment fragment) {
        kind = 17;
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        // There is no default branch, so a kind without a case would make the click do nothing.
        switch (kind) {
            case 0:
                CartActivity activity = (CartActivity) owner;
                activity.finish();
                return;

            case 1:
                CourseListActivity activity1 = (CourseListActivity) owner;
                activity1.finish();
                return;

            case 2:
                NotificationActivity activity2 = (NotificationActivity) owner;
                activity2.finish();
                return;

            case 3:
                PaymentActivity activity3 = (PaymentActivity) owner;
                // The payment screen closes only when the disclaimer currently shows the go-back
                // text, compared ignoring case. While it shows anything else, the click is
                // ignored.
                if ((activity3.textViewDisclaimer.getText().toString()).equalsIgnoreCase(
                        activity3.getString(R.string.txt_click_to_go_back))) {
                    activity3.finish();
                }
                return;

            case 4:
                PdfActivity activity4 = (PdfActivity) owner;
                activity4.finish();
                return;

            case 5:
                SearchActivity activity5 = (SearchActivity) owner;
                // Pops one fragment when the back stack has any. With two stacked fragments, the
                // first two clicks pop and only the third finishes the activity.
                if (activity5.getSupportFragmentManager().getBackStackEntryCount() > 0){
                    activity5.getSupportFragmentManager().popBackStack();
                } else {
                    activity5.finish();
                }
                return;

            case 6:
                ExamSwipeableFragment fragment = (ExamSwipeableFragment) owner;

                Activity activity6 = fragment.getActivity();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity6,
                        R.style.ThemeOverlay_Catalog_MaterialAlertDialog_OutlinedButton_AlertDialog);

                LayoutInflater inflater1 = fragment.getLayoutInflater();
                // Inflates the submit summary with no parent, so its three count views can be
                // filled here before the view is handed to the dialog.
                View view1 = inflater1.inflate(R.layout.popup_submit,null);
                AppCompatTextView textViewtotalQuestions;
                AppCompatTextView textViewAttemptedQuestions;
                AppCompatTextView textViewunattemptedQuestions;

                textViewtotalQuestions = view1.findViewById(R.id.textViewTotalQuestions);
                textViewAttemptedQuestions = view1.findViewById(R.id.textViewAttemptedQuestions);
                textViewunattemptedQuestions = view1.findViewById(R.id.textViewUnansweredQuestions);

                // All tallies on the fragment are reset before counting. Opening the dialog
                // several times therefore recomputes everything rather than adding to the previous
                // totals.
                fragment.unattemptedCount = 0;
                fragment.attemptedCount = 0;
                fragment.score = 0D;
                fragment.totalQuestions = 0;
                fragment.totalPositiveMarks = 0;
                fragment.correctCount = 0;
                fragment.wrongCount = 0;
                // Counts and scores the questions of every module in the first language
                for (int i = 0; i < fragment.modules.size(); i++) {
                    // Looks up questions by module id and then by the first language's id. This
                    // requires languages to hold at least one entry and every module to have a
                    // list for that language. Only the first language's lists are counted.
                    fragment.totalQuestions = fragment.totalQuestions +  fragment.questionsByModule.get(fragment.modules.get(i).getModuleId()).get(fragment.languages.get(0).getLanguageId()).size();

                    ArrayList<Questions> questionsArrayList =  fragment.questionsByModule.get(fragment.modules.get(i).getModuleId()).get(fragment.languages.get(0).getLanguageId());

                    for(int j=0; j < questionsArrayList.size(); j++){
                        // getQuestionMarks holds a JSON object as text and is parsed once per
                        // question. Its positiveMarks value, read as a string and parsed as a
                        // double, feeds the total marks here and the score below.
                        JsonObject jsonObject = new Gson().fromJson(questionsArrayList.get(j).getQuestionMarks(), JsonElement.class).getAsJsonObject();
                        if(jsonObject.has("positiveMarks")){
                            fragment.totalPositiveMarks = fragment.totalPositiveMarks + Double.parseDouble(jsonObject.get("positiveMarks").getAsString());
                        }
                        // A question counts as attempted when at least one option is selected;
                        // otherwise it only raises the unattempted count. Attempted plus
                        // unattempted therefore equals totalQuestions after the loop.
                        if(questionsArrayList.get(j).getSelectedOptions().size() != 0){
                            fragment.attemptedCount = fragment.attemptedCount + 1;
                            List<String> selectedOptions = questionsArrayList.get(j).getSelectedOptions();
                            String correctOptions = questionsArrayList.get(j).getCorrectAnswer();
                            // The correct answer is stored as a JSON array string and is turned
                            // into a list of strings through the type token.
                            Type listType = new StringListToken(fragment).getType();
                            List<String> correctOptionsList = new Gson().fromJson(correctOptions,listType);
                            // An answer is correct when every selected option appears among the
                            // correct ones, so a subset also counts. With correct options
                            // ["A","C"], selecting ["A"] is correct, while ["A","B"] is wrong.
                            if(correctOptionsList.containsAll(selectedOptions)){
                                fragment.correctCount = fragment.correctCount + 1;
                                // Example: with positiveMarks "4" and negativeMarks "1", two
                                // correct answers and one wrong one give 4 + 4 - 1 = 7.
                                fragment.score = fragment.score + Double.parseDouble(jsonObject.get("positiveMarks").getAsString());
                            } else {
                                fragment.wrongCount = fragment.wrongCount + 1;
                                fragment.score = fragment.score - Double.parseDouble(jsonObject.get("negativeMarks").getAsString());
                            }
                        } else {
                            fragment.unattemptedCount = fragment.unattemptedCount + 1;
                        }
                    }
                }

                textViewtotalQuestions.setText(String.valueOf(fragment.totalQuestions));
                textViewAttemptedQuestions.setText(String.valueOf(fragment.attemptedCount));
                textViewunattemptedQuestions.setText(String.valueOf(fragment.unattemptedCount));

                // The dialog is not cancelable, so back presses and outside taps leave it open and
                // it closes through one of its two buttons. Submit goes to a DialogClickListener
                // holding the fragment.
                builder.setTitle("Submit Paper")
                        .setMessage("Do you really want to submit the paper ?")
                        .setCancelable(false)
                        .setView(view1)
                        .setPositiveButton("Submit", new DialogClickListener(fragment))
                        .setNegativeButton("Cancel", NoOpDialogListener.INSTANCE);
                AlertDialog dialog = builder.create();
                dialog.show();
                return;

            case 7:
                ExamQuestionRenderer renderer = (ExamQuestionRenderer) owner;
                ExamSwipeableFragment fragment1 = renderer.fragment;
                // Reuses the fragment's single questionsDialog but replaces its content each time.
                // The chip group therefore starts empty instead of keeping chips from earlier
                // openings.
                fragment1.questionsDialog.setContentView(R.layout.layout_view_questions);
                fragment1.questionsDialog.setCanceledOnTouchOutside(false);
                Chip chip;
                ChipGroup chipGroup = fragment1.questionsDialog.findViewById(R.id.chipGroupQuestions);
                AppCompatTextView textViewModule = fragment1.questionsDialog.findViewById(R.id.textViewModule);
                // Finds the selected module's name by a case-insensitive id match; with no match,
                // the module label keeps the layout's own text.
                for (int i = 0; i < fragment1.modules.size(); i++) {
                    if (fragment1.selectedModuleId.equalsIgnoreCase(fragment1.modules.get(i).getModuleId())) {
                        textViewModule.setText(fragment1.modules.get(i).getModuleName());
                    }
                }
                LayoutInflater inflater = (LayoutInflater) fragment1.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Chips cover only the selected module in the selected language, one per question
                // in list order.
                ArrayList<Questions> questionsArrayList = fragment1.questionsByModule.get(fragment1.selectedModuleId).get(fragment1.selectedLanguage);
                for (int i = 0; i < questionsArrayList.size(); i++) {
                    // A question with no selected option shows as unattempted even if it is marked
                    // for review; the review style applies only to answered questions. Each chip's
                    // view id is the question id parsed as an integer, so question ids must be
                    // numeric strings.
                    if (questionsArrayList.get(i).getSelectedOptions().size() == 0) {
                        chip = (Chip) inflater.inflate(R.layout.layout_unattempted_view, null);
                        chip.setId(Integer.parseInt(questionsArrayList.get(i).getQuestionId()));
                    } else if (questionsArrayList.get(i).isMarkedForReview()) {
                        chip = (Chip) inflater.inflate(R.layout.layout_marked_for_review, null);
                        chip.setId(Integer.parseInt(questionsArrayList.get(i).getQuestionId()));
                    } else {
                        chip = (Chip) inflater.inflate(R.layout.layout_attempted_view, null);
                        chip.setId(Integer.parseInt(questionsArrayList.get(i).getQuestionId()));
                    }
                    // Single-digit numbers of the first module get a leading zero
                    String text = i + 1 + fragment1.moduleStartIndex.get(fragment1.selectedModuleId) >=10 || fragment1.moduleStartIndex.get(fragment1.selectedModuleId) != 0 ? String.valueOf((i + 1 + fragment1.moduleStartIndex.get(fragment1.selectedModuleId))) :
                            "0" + (i + 1 + fragment1.moduleStartIndex.get(fragment1.selectedModuleId));
                    // The label is the position plus the module's start index, which
                    // moduleStartIndex must hold for the selected module. With start index 0,
                    // position 2 shows "03"; with start index 20, the same position shows "23".
                    // Only numbers below 10 with a zero start index are padded.
                    chip.setText(text);
                    // Each chip's listener gets the fragment and the question's position within
                    // this module's list, not its displayed number.
                    chip.setOnClickListener(new ItemClickListener(fragment1, i));
                    chipGroup.addView(chip);
                }
                fragment1.questionsDialog.show();
                return;

            case 8:
                ResultFragment resultFragment = (ResultFragment) owner;
                // Replaces the container's contents with a new solutions screen and records the
                // transaction under the name "result". Back then returns to the result screen
                // instead of leaving the activity.
                resultFragment.getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container,new SolutionsFragment())
                        .addToBackStack("result")
                        .commit();
                return;

            case 9:
                OptionViewHolder viewHolder = (OptionViewHolder) owner;
                // For view type 2 a click toggles the option's selection; for every other view
                // type the argument is always true, so a click only selects. The listener is told
                // after the state changes and receives the same option object.
                viewHolder.setSelectedState(
                        !viewHolder.option.isSelected() || (viewHolder.getItemViewType() == 2 ? false : true));
                viewHolder.listener.onOptionSelected(viewHolder.option);
                return;

            case 10:
                HelpFragment helpFragment = (HelpFragment) owner;
                // The query is trimmed with Kotlin's trim before the emptiness check, so a query
                // made only of spaces shows the toast instead of sending a request.
                if (!TextUtils.isEmpty(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(helpFragment.getQueryInput().getText())).toString())) {
                    AppCompatEditText firstNameInput = helpFragment.textInputFirstname;
                    String firstName = String.valueOf(firstNameInput.getText());

                    AppCompatEditText phoneInput = helpFragment.textInputPhone;
                    String phoneNumber = String.valueOf(phoneInput.getText());

                    String query = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(helpFragment.getQueryInput().getText())).toString();

                    Integer defaultValue = 0;

                    // Candidate id and auth token come from stored preferences and are empty
                    // strings when missing. First name, phone and email are sent as typed, without
                    // checks.
                    String candidate_id = helpFragment.getViewModel().tinyDB.preferences.getString("candidate_id", "");

                    AppCompatEditText emailInput = helpFragment.textInputEmail;
                    HelpData helpData = new HelpData("9", firstName, phoneNumber, query, defaultValue, "Android App", candidate_id, String.valueOf(emailInput.getText()), "1");
                    HelpRequest helpRequest = new HelpRequest(helpData, helpFragment.getViewModel().tinyDB.preferences.getString("auth_token",""));

                    HelpViewModel helpViewModel = helpFragment.getViewModel();
                    // loading is set to true before subscribing so the screen can show progress
                    // while the request runs on the io scheduler. HelpRequestObserver is given the
                    // view model to handle the outcome.
                    helpViewModel.loading.setValue(Boolean.TRUE);
                    CompositeDisposable helpDisposable = helpViewModel.disposable;
                    Single helpSingle = helpViewModel.repository.callHelpRequest(helpRequest).subscribeOn(Schedulers.io());
                    Scheduler helpScheduler = AndroidSchedulers.mainThread();
                    HelpRequestObserver helpObserver = new HelpRequestObserver(helpViewModel);
                    Objects.requireNonNull(helpObserver, "observer is null");
                    // Delivers the result to the observer on the main thread scheduler
                    try {
                        helpSingle.observeOn(helpScheduler).subscribe(helpObserver);
                    } catch (NullPointerException e) {
                        // A NullPointerException raised while subscribing passes through
                        // unchanged.
                        throw e;
                    } catch (Throwable e) {
                        // Fatal errors are rethrown here by throwIfFatal. Any other throwable
                        // becomes the cause of a new NullPointerException, following RxJava's
                        // subscribe contract.
                        Exceptions.throwIfFatal(e);
                        NullPointerException exception = new NullPointerException("subscribeActual failed");
                        exception.initCause(e);
                        throw exception;
                    }
                    // The observer is added to the view model's CompositeDisposable after
                    // subscribing, so disposing that container cancels a request still in flight.
                    helpDisposable.add(helpObserver);
                } else {
                    Toast.makeText(helpFragment.requireContext(), "Please enter a valid query", Toast.LENGTH_SHORT).show();
                }
                return;

            case 11:
                HomeBannerBinder binder = (HomeBannerBinder) owner;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The chooser lists apps that accept plain text, with the fixed invitation text as
                // both subject and body. It is started from the binder's home fragment.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download the App from Play Store: ");
                String shareMessage = "Download the App from Play Store: \n\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.climaxacademy.app";
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                binder.homeFragment.startActivity(Intent.createChooser(shareIntent, "Share using..."));
                return;

            case 12:
                QuestionOfDayFragment fragment3 = (QuestionOfDayFragment) owner;
                // Without a selected option the click only shows a toast. With a selection, the
                // submit button is made unclickable first, so repeated taps cannot open several
                // confirmation dialogs.
                if (fragment3.selectedOptions.isEmpty()) {
                    Toasty.normal(fragment3.requireContext(), "Please select an option", 0).show();
                } else {
                    fragment3.buttonSubmit.setClickable(false);
                    Activity activity7 = fragment3.getActivity();
                    MaterialAlertDialogBuilder bu = new MaterialAlertDialogBuilder(activity7,
                            R.style.ThemeOverlay_Catalog_MaterialAlertDialog_OutlinedButton_AlertDialog);

                    LayoutInflater inflate = fragment3.getLayoutInflater();
                    View custom = inflate.inflate(R.layout.popup_submit,null);
                    AppCompatTextView textViewTotalQuestion = custom.findViewById(R.id.textViewTotalQuestions);
                    AppCompatTextView textViewAttemptedQuestion = custom.findViewById(R.id.textViewAttemptedQuestions);
                    AppCompatTextView textViewUnattemptedQuestion = custom.findViewById(R.id.textViewUnansweredQuestions);
                    textViewTotalQuestion.setText(String.valueOf(0));
                    textViewAttemptedQuestion.setText(String.valueOf(0));
                    textViewUnattemptedQuestion.setText(String.valueOf(0));
                    custom.setVisibility(View.GONE);
                    // The dialog is not cancelable, so the user must answer it. Yes and No each
                    // get a QuestionOfDayDialogListener for the fragment, told apart by the second
                    // argument: 0 for Yes, 1 for No.
                    bu.setTitle("Check Answer")
                            .setMessage("Do you really want to check the answer ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new QuestionOfDayDialogListener(fragment3,0))
                            .setNegativeButton("No", new QuestionOfDayDialogListener(fragment3,1));
                    AlertDialog abc = bu.create();
                    abc.show();
                }
                return;

            case 13:
                LoginFragment loginFragment = (LoginFragment) owner;
                // Old errors are cleared first, and the phone error is set or cleared below, so
                // each click shows only the current problems.
                loginFragment.textLayoutUsername.setError(null);
                loginFragment.textLayoutPassword.setError(null);
                boolean isValid2 = true;
                boolean isValid = true;
                // Both phone and password are checked on every click, even when the phone already
                // fails, so both errors can appear together.
                if (loginFragment.textInputPhone.getText().toString().isEmpty()) {
                    loginFragment.textLayoutPhone.setError("Please enter a mobile number");
                    isValid2 = false;
                } else {
                    loginFragment.textLayoutPhone.setError(null);
                    // Only length is checked here. Any phone of 10 or more characters passes, so
                    // "12345" fails while "98765432101" passes.
                    if (loginFragment.textInputPhone.getText().toString().length() >= 10) {
                        isValid2 = true;
                    } else {
                        loginFragment.textLayoutPhone.setError("Please enter a valid mobile number");
                        isValid2 = false;
                    }
                }
                // Passwords shorter than 4 characters fail: "abc" shows the error, "abcd" passes.
                if (loginFragment.textInputPassword.getText().toString().isEmpty()
                        || loginFragment.textInputPassword.getText().toString().length() < 4) {
                    loginFragment.textLayoutPassword.setError(
                            loginFragment.getString(R.string.error_enter_password));
                    isValid = false;
                }
                if (isValid2 && isValid) {
                    // Utils.clear runs first. Only afterwards are the phone, under "user name",
                    // and the password, under "user password", written to preferences.
                    Utils.clear(loginFragment.getContext());
                    loginFragment.getContext();
                    loginFragment.viewModel.prefs.putString("user name",
                            loginFragment.textInputPhone.getText().toString());
                    loginFragment.viewModel.prefs.putString("user password",
                            loginFragment.textInputPassword.getText().toString());

                    // The request takes the username field as username and the phone field as
                    // mobile number. The notification token comes from preferences and is empty
                    // when none is stored.
                    CandidateLoginRequestData candidateLoginRequestData =
                            new CandidateLoginRequestData();
                    candidateLoginRequestData.setPassword(loginFragment.textInputPassword.getText().toString());
                    candidateLoginRequestData.setUsername(loginFragment.textInputUsername.getText().toString());
                    candidateLoginRequestData.setMobile(loginFragment.textInputPhone.getText().toString());
                    candidateLoginRequestData.setNotificationToken(loginFragment.viewModel.prefs.preferences.getString("fcm_token",""));
                    candidateLoginRequestData.setAppVersion(51);
                    candidateLoginRequestData.setAdditionalInfo(DeviceInfo.getAdditionalInfo());
                    candidateLoginRequestData.setLoginVia(1);
                    candidateLoginRequestData.setCompanyId("9");
                    CandidateLoginRequest candidateLoginRequest = new CandidateLoginRequest();
                    candidateLoginRequest.setCandidateLoginRequestData(candidateLoginRequestData);
                    // The view model sends the login; this handler does not observe the result.
                    loginFragment.viewModel.login(candidateLoginRequest);
                }
                return;

            case 14:
                NotificationDetailDialog dialogFragment = (NotificationDetailDialog) owner;
                dialogFragment.dismiss();
                return;

            case 15 :
                OtpFragment fragment4 = (OtpFragment) owner;
                String phoneval = String.valueOf(fragment4.getBinding().phoneInput.getText());
                // The phone must be exactly ten digits with a nonzero first digit. "9876543210"
                // passes, while "0876543210" and "987654321" set the error on the layout.
                final String regex = "^[1-9]\\d{9}$";
                boolean valid = false;
                if (TextUtils.isEmpty(phoneval)) {
                    fragment4.getBinding().phoneLayout.setError("Please enter a valid phone number");
                } else if (Pattern.matches(regex, phoneval)) {
                    valid = true;
                } else {
                    fragment4.getBinding().phoneLayout.setError("Please enter a valid phone number");
                }
                if(valid){
                    String phone = String.valueOf(fragment4.getBinding().phoneInput.getText());
                    // The accepted number is kept on the fragment in mobileNum before the OTP
                    // request is made through the view model.
                    fragment4.mobileNum = phone;
                    OtpRequest request = new OtpRequest(phone, "9");
                    BasicRequest<OtpRequest> requestBasicRequest = new BasicRequest<>(request);
                    OtpViewModel otpViewModel = fragment4.viewModel;
                    otpViewModel.requestOtp(requestBasicRequest);
                }
                return;

            case 16:
                ChatFragment chatFragment = (ChatFragment) owner;

                // Empty text and text longer than 255 characters get an error on the field and
                // nothing is sent; exactly 255 characters is allowed.
                if(chatFragment.editTextChat.getText().toString().isEmpty()){
                    chatFragment.editTextChat.setError("Enter some text");
                    return;
                } else if(chatFragment.editTextChat.getText().length() > 255){
                    chatFragment.editTextChat.setError("Enter less than 255 characters");
                    return;
                }

                try {
                    String username = chatFragment.session.tinyDB.preferences.getString("name","");
                    String message = chatFragment.editTextChat.getText().toString();
                    // The timestamp uses the device's current time, formatted with an English
                    // locale so the output does not depend on the system language.
                    String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

                    // The payload carries four string fields: display name and candidate id from
                    // preferences, the typed message, and the timestamp.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("username",username);
                    jsonObject.put("message",message);
                    jsonObject.put("userId",chatFragment.session.tinyDB.preferences.getString("candidate_id",""));
                    jsonObject.put("messageAt",timestamp);

                    // The message is emitted only while the socket is connected, and the input is
                    // cleared only then. If the socket is not connected, the text stays in the box
                    // to be sent again.
                    if(chatFragment.socket.connected()) {
                        chatFragment.socket.emit("new message", jsonObject, new ChatConnectListener(chatFragment));

                        chatFragment.editTextChat.setText("");
                    } else {
                        // Not connected: schedule a reconnect of the socket
                        chatFragment.socket.connect();
                    }
                } catch (Exception e) {
                    // Any exception while building or sending the message, including a
                    // JSONException from put, is reported to Firebase Crashlytics instead of
                    // reaching the caller.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;

            case 17:
                PdfFragment pdfFragment = (PdfFragment) owner;
                // The PDF at pdfUrl is fetched through the repository's API on the io scheduler,
                // and PdfDownloadObserver receives the result on the main thread.
                Single pdfSingle = pdfFragment.repository.getApi()
                        .downloadPdf(pdfFragment.pdfUrl)
                        .subscribeOn(Schedulers.io());
                Scheduler pdfScheduler = AndroidSchedulers.mainThread();
                PdfDownloadObserver pdfObserver = new PdfDownloadObserver(pdfFragment);
                Objects.requireNonNull(pdfObserver, "observer is null");
                // Delivers the download result to the observer on the main thread scheduler
                try {
                    pdfSingle.observeOn(pdfScheduler).subscribe(pdfObserver);
                } catch (NullPointerException e) {
                    // A NullPointerException raised while subscribing passes through unchanged.
                    throw e;
                } catch (Throwable e) {
                    // Fatal errors are rethrown here by throwIfFatal; any other throwable is
                    // wrapped as the cause of a new NullPointerException.
                    Exceptions.throwIfFatal(e);
                    NullPointerException exception = new NullPointerException("subscribeActual failed");
                    exception.initCause(e);
                    throw exception;
                }
                // The toast appears right after subscribing, before the download has finished or
                // failed.
                Toasty.info(pdfFragment.requireContext(), "Starting download...", 1).show();
                return;

        }
    }
}
