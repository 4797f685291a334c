package app.ui.helpers;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.VideoFormat;
import com.google.android.material.button.MaterialButton;

import app.cart.ViewHelper;

import app.ui.home.ClickHandler;

import app.callbacks.DownloadUtils;

public final class VideoFormatItemBinder extends eb.c_2 {
    public final DownloadVideoFragment fragment;

    @Override
    public db.f_2 a() {
        return new VideoDownloadItemFactory();
    }

    @Override
    public void b(db.e_2 downloadItem, jb.e_2 viewBinder) {
        MaterialButton materialButton = (MaterialButton) ViewHelper.findChildView(downloadItem, "item", viewBinder, "viewBinder", R.id.buttonDownload);
        materialButton.setText(DownloadUtils.formatLabel(((VideoFormat) downloadItem.a_5).getFormatNote()) + " - " + DownloadUtils.formatFileSize(((VideoFormat) downloadItem.a_5).getFilesize()));
        // The click handler gets both the fragment and this row's item.
        materialButton.setOnClickListener(new ClickHandler(this.fragment, downloadItem));
    }

    public VideoFormatItemBinder(DownloadVideoFragment downloadVideoFragment) {
        super();
        this.fragment = downloadVideoFragment;
    }
}
