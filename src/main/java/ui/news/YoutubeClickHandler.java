/*
 * Click binder typed to DataItem, the same video model that YoutubeBinder binds, so it can be
 * attached to the video list rows.
 */
package ui.news;

import androidx.annotation.NonNull;

import com.ralverix.app.data.model.youtubeVideo.DataItem;
import com.ralverix.app.ui.news.YoutubeVideoFragment;

import com.idanatz.oneadapter.ViewBindingBase;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ClickableItemBinder;

public class YoutubeClickHandler extends ClickableItemBinder<DataItem> {

    public YoutubeClickHandler(YoutubeVideoFragment fragment) {
    }

    @Override
    public void bind(@NonNull DownloadItem<DataItem> data, @NonNull ViewBindingBase holder) {
    }
}
