/*
 * Gives the video download sheet typed access to its views: three constraint layouts, the quality
 * list, a progress bar, two texts and the downloaded button. Each is found once by id under the
 * root at construction, and no observable data is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout/downnload_video_fragment: the download sheet: quality list, progress and done states.
 */
public class DownloadQualityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDownloaded;

  @NonNull
  public final ConstraintLayout constraintDownloaded;

  @NonNull
  public final ConstraintLayout constraintDownloading;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewQuality;

  @NonNull
  public final AppCompatTextView textViewDownload;

  @NonNull
  public final AppCompatTextView textViewDownloadQuality;

  public DownloadQualityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each findViewById searches the tree under root and returns the first view carrying that id.
    buttonDownloaded = root.findViewById(R.id.buttonDownloaded);
    constraintDownloaded = root.findViewById(R.id.constraintDownloaded);
    constraintDownloading = root.findViewById(R.id.constraintDownloading);
    constraintMain = root.findViewById(R.id.constraintMain);
    progressBar = root.findViewById(R.id.progressBar);
    recyclerViewQuality = root.findViewById(R.id.recyclerViewQuality);
    textViewDownload = root.findViewById(R.id.textViewDownload);
    textViewDownloadQuality = root.findViewById(R.id.textViewDownloadQuality);
    // setRootTag ties root to this binding for DataBindingUtil.getBinding.
    setRootTag(root);
  }
}
