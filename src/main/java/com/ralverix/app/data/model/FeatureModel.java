/*
 * Item model for a feature list shown through OneAdapter's Diffable contract; it holds resource
 * ids for the icon, the name string and the background drawable, not the resources themselves.
 */
package com.ralverix.app.data.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.idanatz.oneadapter.Diffable;

public class FeatureModel implements Diffable {

    private int id;
    @DrawableRes
    private int featureIcon;
    @StringRes
    private int featureName;
    @DrawableRes
    private int backgroundDrawable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFeatureIcon() {
        return featureIcon;
    }

    public void setFeatureIcon(int featureIcon) {
        this.featureIcon = featureIcon;
    }

    public int getFeatureName() {
        return featureName;
    }

    public void setFeatureName(int featureName) {
        this.featureName = featureName;
    }

    public int getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    @Override
    public long getUniqueIdentifier() {
        // The id is also the diffing identity, so it must be unique within one list; the int is
        // widened to long.
        return id;
    }

    @Override
    public boolean areContentTheSame(Object other) {
        // Always returns false, so the adapter treats every item whose id matches as changed and
        // binds it again on each update.
        return false;
    }

}
