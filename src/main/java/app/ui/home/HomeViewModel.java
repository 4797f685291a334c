package app.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;
import com.ralverix.app.data.rest.RepoRepository;

/**
 * View model for the home screen, tied to the Application passed to the superclass constructor.
 */
public final class HomeViewModel extends AndroidViewModel
{

	public HomeViewModel(Application application, final PreferenceStore tinyDB,
						 final RepoRepository repoRepository)
	{
		super(application);
		new MutableLiveData<>();
		new MutableLiveData<>();
		new MutableLiveData<>();
	}

}
