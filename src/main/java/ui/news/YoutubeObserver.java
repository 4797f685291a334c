/*
 * Reacts to one LiveData stream on behalf of YoutubeVideoFragment, with the stream chosen by the
 * type given at construction. Types 0 and 1 take Boolean flags that drive the shimmer placeholder.
 * Type 1 differs from NewsObserver because it also reveals the video list. Other types take a
 * Response carrying a YoutubeChannelResponse and, for a 200 response with at least one entry, make
 * the list visible and hand the entries to the adapter.
 */
package ui.news;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.youtubeVideo.YoutubeChannelResponse;
import com.ralverix.app.ui.news.YoutubeVideoFragment;

import retrofit2.Response;

public final class YoutubeObserver implements Observer {
    public final int type;

    public final YoutubeVideoFragment fragment;

    // type 0 toggles the shimmer, type 1 hides it and shows the list when true, any other type shows the loaded videos
    @Override
    public final void onChanged(Object t) {
        // As in NewsObserver, t is Boolean for types 0 and 1 and Response otherwise. 0 is
        // View.VISIBLE and 8 is View.GONE.
        switch (this.type) {
            case 0: {
                YoutubeVideoFragment youtubeVideoFragment = this.fragment;
                Boolean value = (Boolean) t;
                int category = YoutubeVideoFragment.category;
                youtubeVideoFragment.shimmerFrameLayout
                        .setVisibility(value ? 0 : 8);
                return;
            }
            case 1: {
                YoutubeVideoFragment youtubeVideoFragment = this.fragment;
                Boolean value = (Boolean) t;
                int category = YoutubeVideoFragment.category;
                // A null or false flag changes nothing. A true flag hides the shimmer and shows
                // the list even if no videos have been loaded yet.
                if (value != null) {
                    if (value) {
                        youtubeVideoFragment.shimmerFrameLayout.setVisibility(8);
                        youtubeVideoFragment.recyclerViewNews.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                YoutubeVideoFragment youtubeVideoFragment = this.fragment;
                Response apiResponse = (Response) t;
                int category = YoutubeVideoFragment.category;
                // Any code other than 200 is ignored, so the list keeps its earlier items and
                // visibility.
                if (apiResponse.code() == 200) {
                    YoutubeChannelResponse youtubeChannelResponse = (YoutubeChannelResponse) apiResponse
                            .body();
                    boolean hasVideos = false;
                    // A null body or an empty data list skips both steps below. The adapter keeps
                    // whatever it showed before.
                    if (youtubeChannelResponse != null && youtubeChannelResponse.getData().size() != 0) {
                        hasVideos = true;
                    }
                    if (hasVideos) {
                        youtubeVideoFragment.recyclerViewNews.setVisibility(0);
                        youtubeVideoFragment.adapter
                                .setItems(((YoutubeChannelResponse) apiResponse.body()).getData());
                    }
                }
            }
        }
    }

   public YoutubeObserver(YoutubeVideoFragment youtubeVideoFragment, int type) {
        this.type = type;
        this.fragment = youtubeVideoFragment;
    }
}
