/*
 * A mutable model for one support entry. Each setter returns this, so an entry can be built in one
 * chain, for example new SupportModel().setId(1).setIcon(icon).
 */
package com.ralverix.app.data.model;

import androidx.annotation.DrawableRes;

public class SupportModel {

    private String heading;
    private String description;
    private String subDescription;
    @DrawableRes
    private int icon;
    private int id;

    /**
     * Until they are set, the strings are null and icon and id are 0.
     */
    public SupportModel() {
    }

    public String getHeading() {
        return heading;
    }

    public SupportModel setHeading(String heading) {
        this.heading = heading;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public SupportModel setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public SupportModel setSubDescription(String subDescription) {
        this.subDescription = subDescription;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public SupportModel setIcon(@DrawableRes int icon) {
        this.icon = icon;
        return this;
    }

    public int getId() {
        return id;
    }

    public SupportModel setId(int id) {
        this.id = id;
        return this;
    }
}
