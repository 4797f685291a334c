/*
 * Captures the generic type ArrayList<VideoQualities> so Gson can deserialize a JSON array into
 * it.
 */
package app.ui.helpers;

import com.ralverix.app.data.model.videoCouses.VideoQualities;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class VideoQualitiesTypeToken extends TypeToken<ArrayList<VideoQualities>> {
}
