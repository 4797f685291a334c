/*
 * Binds one module's test analysis into a result row, showing text counts and a donut chart of
 * correct, unattempted and incorrect shares. createSpec supplies the row layout. bind reads every
 * number from the ModuleDataItem on the item and derives the incorrect and unattempted counts and
 * three fractions of total questions. The fragment is kept only as a Context for the chart
 * palette.
 */
package app.exam;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.testAnalysis.ModuleDataItem;
import com.ralverix.app.ui.exam.ResultFragment;
import com.db.williamchart.view.DonutChartView;

import com.idanatz.oneadapter.ViewBindingBase;
import app.helpers.AppUtilsKt;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;

public class ResultModuleItem extends BaseBinder
{
    /**
     * Used through requireContext, which throws unless the fragment is attached when a row is
     * bound.
     */
    public final ResultFragment fragment;

    public ResultModuleItem(ResultFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public ItemSpec createSpec()
    {
        return new ModuleResultLayoutSpec(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(DownloadItem item, ViewBindingBase holder)
    {
        DonutChartView donutChartView = (DonutChartView) holder.getView(R.id.donutChart);
        TextView textViewModuleName = (AppCompatTextView) holder.getView(R.id.textViewModuleName);
        TextView textViewModuleTotalMarks = (AppCompatTextView) holder.getView(R.id.textViewModuleTotalMarks);
        TextView textViewModuleScore= (AppCompatTextView) holder.getView(R.id.textViewModuleScore);
        TextView textViewCorrectQuestions = (AppCompatTextView) holder.getView(R.id.textViewCorrectQuestions);
        TextView textViewInCorrectQuestions= (AppCompatTextView) holder.getView(R.id.textViewInCorrectQuestions);
        TextView textViewUnAttemptedQuestions = (AppCompatTextView) holder.getView(R.id.textViewUnAttemptedQuestions);
        TextView textViewCorrectPercentage = (AppCompatTextView) holder.getView(R.id.textViewCorrectPercentage);

        textViewModuleName.setText(((ModuleDataItem) item.data).getModuleName());
        textViewModuleTotalMarks.setText(String.valueOf(((ModuleDataItem) item.data).getMaxScore()));
        textViewModuleScore.setText(String.valueOf(((ModuleDataItem) item.data).getScore()));
        textViewCorrectQuestions.setText(String.valueOf(((ModuleDataItem) item.data).getCorrectAnswers()));
        // Incorrect is attempted minus correct and unattempted is total minus attempted; with 20
        // total, 15 attempted and 10 correct, both labels show 5.
        textViewInCorrectQuestions.setText(String.valueOf(((ModuleDataItem) item.data).getAttemptedQuestions()-((ModuleDataItem) item.data).getCorrectAnswers()));
        textViewUnAttemptedQuestions.setText(String.valueOf(((ModuleDataItem) item.data).getTotalQuestions() - ((ModuleDataItem) item.data).getAttemptedQuestions()));

        // Each share divides by total questions in float arithmetic: the 20/15/10 example gives
        // 0.5 correct, 0.25 unattempted and 0.25 incorrect. With zero total and zero counts, the
        // result is NaN.
        float correctPercentage = (float)((ModuleDataItem)item.data).getCorrectAnswers()/(float)((ModuleDataItem)item.data).getTotalQuestions();
        float unAttempted = (float)(((ModuleDataItem)item.data).getTotalQuestions()-((ModuleDataItem)item.data).getAttemptedQuestions())/(float)((ModuleDataItem)item.data).getTotalQuestions();
        float incorrectPercentage = (float)(((ModuleDataItem)item.data).getAttemptedQuestions()-((ModuleDataItem)item.data).getCorrectAnswers())/(float)((ModuleDataItem)item.data).getTotalQuestions();

        // The fraction is scaled to percent and concatenated as a float, so 0.5 displays as 50.0
        // %.
        textViewCorrectPercentage.setText(correctPercentage*100 + " %");
        donutChartView.setDonutColors(AppUtilsKt.getColorPalette(fragment.requireContext()));
        // Slices are passed in correct, unattempted, incorrect order, each in percent; the example
        // gives 50, 25 and 25.
        donutChartView.show(AppUtilsKt.createFloatList(correctPercentage*100,unAttempted*100,incorrectPercentage*100));
        donutChartView.setVisibility(View.VISIBLE);
    }
}
