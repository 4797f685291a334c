/*
 * Binds one VideoFormat row of the quality list. The row's download button shows the format's
 * quality label and file size, and a click goes to a ClickHandler holding the owning fragment and
 * the row item. Rows use the layout given by VideoDownloadItemFactory.
 */
package app.ui.helpers;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.VideoFormat;
import com.google.android.material.button.MaterialButton;

import app.cart.ViewHelper;

import app.ui.home.ClickHandler;

import app.helpers.FormatUtils;

public final class VideoFormatItemBinder extends BaseBinder {
    public final DownloadVideoFragment fragment;

    @Override
    public ItemSpec createSpec() {
        return new VideoDownloadItemFactory();
    }

    @Override
    public void bind(DownloadItem downloadItem, ViewBindingBase viewBinder) {
        MaterialButton materialButton = (MaterialButton) ViewHelper.findChildView(downloadItem, "item", viewBinder, "viewBinder", R.id.buttonDownload);
        // The label and the size text come from FormatUtils and are joined with " - ".
        materialButton.setText(FormatUtils.toQualityLabel(((VideoFormat) downloadItem.data).getFormatNote()) + " - " + FormatUtils.formatFileSize(((VideoFormat) downloadItem.data).getFilesize()));
        materialButton.setOnClickListener(new ClickHandler(this.fragment, downloadItem));
    }

    public VideoFormatItemBinder(DownloadVideoFragment downloadVideoFragment) {
        super();
        this.fragment = downloadVideoFragment;
    }
}
