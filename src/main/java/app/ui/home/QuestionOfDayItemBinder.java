/*
 * Binds one question-of-the-day item into the exam question layout and hides the save, mark, clear
 * and footer controls. Until the fragment's submittedAnswers has entries it shows a selectable
 * OptionsAdapter. After that it shows a SolutionOptionsAdapter with the correct answer and blocks
 * touches. It stores the options list and the language adapter back into fields on
 * QuestionOfDayFragment, and the listeners it creates receive this binder. The question renders as
 * HTML in a WebView, and the marks are parsed from a JSON string.
 */
package app.ui.home;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.LanguageModuleAdapter;
import app.exam.LanguageSelectListener;
import app.exam.TouchDisabler;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.ui.exam.OptionsAdapter;
import com.ralverix.app.ui.exam.SolutionOptionsAdapter;
import com.ralverix.app.ui.home.QuestionOfDayFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class QuestionOfDayItemBinder extends BaseBinder
{
	public final QuestionOfDayFragment fragment;

	/**
	 * One instance is kept so it can be removed again before being re-added on later binds.
	 */
	private final TouchDisabler touchDisabler = new TouchDisabler();

	@Override
	public ItemSpec createSpec()
	{
		return new QuestionItemBinder(this);
	}

	@Override
	public void bind(final DownloadItem downloadItem, ViewBindingBase viewBindingBase)
	{

		final AutoCompleteTextView languagesTextView = (AutoCompleteTextView) viewBindingBase.getView(R.id.languagesTextView);
		CardView cardViewFooter = (CardView) viewBindingBase.getView(R.id.cardViewFooter);
		cardViewFooter.setVisibility(View.GONE);
		final TextInputLayout textLayoutLanguages = (TextInputLayout) viewBindingBase.getView(R.id.textLayoutLanguages);

		final WebView webViewDirections = (WebView) viewBindingBase.getView(R.id.webViewDirections);

		AppCompatButton buttonSave = (AppCompatButton) viewBindingBase.getView(R.id.buttonSave);
		buttonSave.setVisibility(View.GONE);


		AppCompatButton buttonMark = (AppCompatButton) viewBindingBase.getView(R.id.buttonMark);
		buttonMark.setVisibility(View.GONE);

		AppCompatButton buttonClearResponse = (AppCompatButton) viewBindingBase.getView(R.id.buttonClearResponse);
		buttonClearResponse.setVisibility(View.GONE);

		AppCompatButton buttonViewQuestions = (AppCompatButton) viewBindingBase.getView(R.id.buttonViewQuestions);

		final AppCompatTextView textViewPositiveMarks = (AppCompatTextView) viewBindingBase.getView(R.id.textViewPositiveMarks);
		final AppCompatTextView textViewNegativeMarks = (AppCompatTextView) viewBindingBase.getView(R.id.textViewNegativeMarks);

		// Overwrites whatever RecyclerView an earlier bind stored on the fragment.
		fragment.recyclerViewOptions = (RecyclerView) viewBindingBase.getView(R.id.recyclerViewOptions);
		final AppCompatTextView textViewQuestion = (AppCompatTextView) viewBindingBase.getView(R.id.textViewQuestionNumber);
		LinearLayout  linearLayoutMarked = (LinearLayout) viewBindingBase.getView(R.id.linearLayoutMarked);


		// Read at bind time, so the solution view appears only when this item is bound again after
		// answers are submitted.
		if(fragment.submittedAnswers.isEmpty())
		{
			OptionsAdapter adapter = new OptionsAdapter(new QuestionOfDayOptionListener(this,downloadItem,0),
					((Questions) downloadItem.data).getOptionsList(), ((Questions) downloadItem.data).getSelectedOptions(), false);
			fragment.recyclerViewOptions.setNestedScrollingEnabled(false);
			fragment.recyclerViewOptions.setLayoutManager(new LinearLayoutManager(fragment.context.getApplicationContext()));
			fragment.recyclerViewOptions.setAdapter(adapter);
		}else{
			// Already answered: show the correct answer and block any further selection
			SolutionOptionsAdapter adapter2 = new SolutionOptionsAdapter(new QuestionOfDayOptionListener
					(this,downloadItem,1),
					((Questions) downloadItem.data).getOptionsList(), ((Questions) downloadItem.data).getSelectedOptions(), false,
					((Questions) downloadItem.data).getCorrectAnswer());
			fragment.recyclerViewOptions.setNestedScrollingEnabled(false);
			fragment.recyclerViewOptions.setLayoutManager(new LinearLayoutManager(fragment.context.getApplicationContext()));
			fragment.recyclerViewOptions.setAdapter(adapter2);
			fragment.recyclerViewOptions.setEnabled(false);
			fragment.recyclerViewOptions.setClickable(false);
			// Removing before adding keeps a single registration when the same RecyclerView is
			// bound again.
			fragment.recyclerViewOptions.removeOnItemTouchListener(touchDisabler);
			fragment.recyclerViewOptions.addOnItemTouchListener(touchDisabler);
		}

		fragment.languageAdapter = new LanguageModuleAdapter(fragment.getContext(), R.layout.dropdown_menu_popup_item,
				fragment.languages, 0);
		languagesTextView.setAdapter(fragment.languageAdapter);
		languagesTextView.setOnItemClickListener(new LanguageSelectListener(this,languagesTextView,textLayoutLanguages));
		// The language found for selectedLanguage fills the text box, and its index in
		// fragment.languages preselects the dropdown row; indexOf gives -1 if that object is not
		// in the list.
		languagesTextView.setText(QuestionOfDayFragment.findLanguage(fragment, fragment.selectedLanguage).getLanguage());
		languagesTextView.setListSelection(fragment.languages.indexOf(QuestionOfDayFragment.findLanguage(fragment, fragment.selectedLanguage)));

		webViewDirections.getSettings().setJavaScriptEnabled(true);
		// webViewSolutions is a fragment field, so it must already be set before bind runs or this
		// call throws.
		fragment.webViewSolutions.getSettings().setJavaScriptEnabled(true);

		// When instructions exist they come first, followed by two line breaks and then the
		// statement.
		if(((Questions) downloadItem.data).getInstructions() != null && !((Questions) downloadItem.data).getInstructions().isEmpty()){
			webViewDirections.loadDataWithBaseURL
					("http://127.0.0.1/", ((Questions) downloadItem.data).getInstructions() + "</br></br>"+
							((Questions) downloadItem.data).getQuestionStatement(), "text/html", "UTF-8", null);
		}else {
			webViewDirections.loadDataWithBaseURL
					("http://127.0.0.1/", ((Questions) downloadItem.data).getQuestionStatement(), "text/html", "UTF-8", null);
		}


		// The marks must be a JSON object string such as {"positiveMarks":2,"negativeMarks":0.5}.
		// A null, malformed or non-object string throws here.
		JsonObject obj = new Gson().fromJson(((Questions) downloadItem.data).getQuestionMarks(), JsonElement.class).getAsJsonObject();

		if(obj.has("positiveMarks")){

			// With that example the texts become "+2 ," and "-0.5", but both views are then set
			// GONE, so the text is stored yet not displayed.
			textViewPositiveMarks.setText("+"+obj.get("positiveMarks").getAsString()+" ,");

			textViewPositiveMarks.setVisibility(View.GONE);
		}

		if(obj.has("negativeMarks")){
			textViewNegativeMarks.setText("-" + obj.get("negativeMarks").getAsString());
			textViewNegativeMarks.setVisibility(View.GONE);
		}

		// holder.position is zero-based, so the first row reads "Question : 1".
		textViewQuestion.setText("Question : "+(downloadItem.holder.position+1));


		// Marks each option whose key matches any selected option, ignoring case. It only ever
		// sets true, so options already selected stay selected; for example, 4 options and 1
		// selection mean 4 comparisons.
		for(int i = 0; i < ((Questions) downloadItem.data).getOptionsList().size(); i++) {
			for(int j = 0; j < ((Questions) downloadItem.data).getSelectedOptions().size(); j++){
				if(((Questions) downloadItem.data).getOptionsList().get(i).getKey().equalsIgnoreCase(((Questions) downloadItem.data).getSelectedOptions().get(j)))
					((Questions) downloadItem.data).getOptionsList().get(i).setSelected(true);
			}
		}

		if(((Questions) downloadItem.data).isMarkedForReview()){
			linearLayoutMarked.setVisibility(View.VISIBLE);
		}else{
			linearLayoutMarked.setVisibility(View.GONE);
		}

	}

	public QuestionOfDayItemBinder(QuestionOfDayFragment fragment){
		this.fragment = fragment;
	}
}
