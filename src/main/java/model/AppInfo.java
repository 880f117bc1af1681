package model;

import apps.AppType;

/**
 * Fixed description of one app as loaded: its ids, display text, type, image URLs, package name
 * and version number.
 */
public final class AppInfo {
    public final String appId;
    public final String name;
    public final String title;
    public final String description;
    public final AppType type;
    public final String iconUrl;
    public final String bannerUrl;
    public final String packageName;
    /**
     * Whole version number, not a version name string.
     */
    public final int version;

    public AppInfo(
            String appId,
            String name,
            String title,
            String description,
            AppType type,
            String iconUrl,
            String bannerUrl,
            String packageName,
            int version
    ) {
        this.appId = appId;
        this.name = name;
        this.title = title;
        this.description = description;
        this.type = type;
        this.iconUrl = iconUrl;
        this.bannerUrl = bannerUrl;
        this.packageName = packageName;
        this.version = version;
    }
}
