/*
 * Ignores every click; one shared INSTANCE stands in wherever a listener is required.
 */
package app.ui.home;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener
{

	public final static NoOpClickListener INSTANCE = new NoOpClickListener();

	@Override
	public void onClick(View view)
	{
		// Intentionally does nothing.
	}
}
