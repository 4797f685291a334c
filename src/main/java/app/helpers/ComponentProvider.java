/*
 * Returns Glide's request manager for a context, already cast to the app's ImageRequestManager
 * type.
 */
package app.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class ComponentProvider {
	   @NonNull
	   public static ImageRequestManager getComponent(@NonNull Context context) {
	      // The cast succeeds only when Glide hands back an ImageRequestManager instance for this
	      // context.
	      return (ImageRequestManager) Glide.with(context);
	   }

}
