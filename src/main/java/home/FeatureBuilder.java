package home;

import com.ralverix.app.data.model.FeatureModel;

/**
 * Fills in a home feature tile and starts the next one, so HomeFragment can chain its tiles.
 */
public final class FeatureBuilder {

    /** Gives feature its background, icon and name; returns a new feature with the next id. */
    public static FeatureModel create(FeatureModel feature, int backgroundDrawable, int featureIcon, int featureName, int nextId) {
        feature.setBackgroundDrawable(backgroundDrawable);
        feature.setFeatureIcon(featureIcon);
        feature.setFeatureName(featureName);
        FeatureModel next = new FeatureModel();
        next.setId(nextId);
        return next;
    }
}
