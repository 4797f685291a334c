package app.ui.home;

/** The owner of the support page's contact rows (SupportFragment), whose taps ClickHandler handles. */
public interface SupportListener {
}
