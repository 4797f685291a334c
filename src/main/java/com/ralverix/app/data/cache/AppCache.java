/*
 * A process-wide store for the app config and the list of sections. Both live in static fields, so
 * the setters on INSTANCE change what every reader sees. appConfig starts as null and appSections
 * starts as an empty list.
 */
package com.ralverix.app.data.cache;

import com.ralverix.app.data.model.AppSections;
import com.ralverix.app.data.model.update.AppConfig;

import java.util.ArrayList;
import java.util.List;

public final class AppCache {

    public static final AppCache INSTANCE = new AppCache();
    public static AppConfig appConfig;
    public static List<AppSections> appSections = new ArrayList<>();

    private AppCache() {
    }

    public final AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Writes the static field, so a null argument clears the config for every reader.
     */
    public final void setAppConfig(AppConfig config) {
        this.appConfig = config;
    }

    public final List<AppSections> getAppSections() {
        return appSections;
    }

    public final void setAppSections(List<AppSections> list) {
        this.appSections = list;
    }

}
