package app.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The result is cast to ImageRequestManager. The cast throws if another type comes back.
 */
public final class ComponentProvider {
	   @NonNull
	   public static ImageRequestManager getComponent(@NonNull Context context) {
	      return (ImageRequestManager) a0.e_2.d(context);
	   }

}
