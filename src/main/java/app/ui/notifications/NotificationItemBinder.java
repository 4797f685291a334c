/*
 * Fills one notification row. bind looks up the row's image, card, title, description and time
 * views, casts the item's data to a NotificationItem, and copies each non-null field into its
 * view. The image is loaded by URL or falls back to the launcher icon. The list fragment passed to
 * the constructor supplies the context for image loading and goes, with the item, into the card's
 * click handler; createSpec ties the binder to the row layout.
 */
package app.ui.notifications;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.notification.NotificationItem;
import com.ralverix.app.util.seemoretextview.SeeMoreTextView;
import com.google.android.material.card.MaterialCardView;

import app.cart.ViewHelper;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import app.helpers.ComponentProvider;
import app.helpers.AppUtilsKt;
import app.ui.home.ClickHandler;
import com.idanatz.oneadapter.BaseBinder;
import kotlin.text.StringsKt;
import com.idanatz.oneadapter.ViewBindingBase;

import org.jetbrains.annotations.NotNull;

public final class NotificationItemBinder extends BaseBinder {

    @Override
    public void bind(DownloadItem item, ViewBindingBase viewBinder) {
        AppCompatImageView imageView = (AppCompatImageView) ViewHelper.findChildView(item, "item", viewBinder, "viewBinder", R.id.imageViewProfile);
        MaterialCardView notificationMain = (MaterialCardView) viewBinder.getView(R.id.notificationMain);
        AppCompatTextView titleView = (AppCompatTextView) viewBinder.getView(R.id.textViewTitle);
        SeeMoreTextView descriptionView = (SeeMoreTextView) viewBinder.getView(R.id.textViewDescription);
        AppCompatTextView timeView = (AppCompatTextView) viewBinder.getView(R.id.textViewTime);

        // A null image URL loads the launcher icon instead, so the image view is always given a
        // new picture on bind.
        if (((NotificationItem) item.data).getImage() != null) {
            ComponentProvider.getComponent(fragment.requireContext()).loadUrl(((NotificationItem) item.data).getImage()).into(imageView);
        } else {
            ComponentProvider.getComponent(fragment.requireContext()).loadResource(R.mipmap.ic_launcher).into(imageView);
        }

        String title = ((NotificationItem) item.data).getTitle();
        String description = ((NotificationItem) item.data).getMessage();
        String time = ((NotificationItem) item.data).getNotificationTime();

        if (title != null) {
            // Kotlin's trim drops leading and trailing whitespace, so "  Exam update\n" shows as
            // "Exam update".
            titleView.setText(StringsKt.trim((CharSequence) title).toString());
        }
        if (description != null) {
            descriptionView.setContent(description);
        }

        if (time != null) {
            timeView.setText(AppUtilsKt.formatDate(time));
        }

        // The handler is given both the fragment and this row's item; the whole card is the click
        // target.
        notificationMain.setOnClickListener(new ClickHandler(fragment, item));
    }

    public final NotificationListFragment fragment;

    public NotificationItemBinder(NotificationListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public ItemSpec createSpec() {
        return new NotificationItemView();
    }
}
