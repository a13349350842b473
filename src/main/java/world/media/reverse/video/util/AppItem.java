package world.media.reverse.video.util;

import java.util.ArrayList;

/**
 * One app of the catalog: name, package and icon url. The static lists hold the latest front
 * and exit lists.
 */
public class AppItem {
    static ArrayList frontItems;
    static ArrayList exitItems;

    private String iconUrl;
    private String name;
    private String packageName;

    public static void setFrontItems(ArrayList items) {
        frontItems = items;
    }

    public static void setExitItems(ArrayList items) {
        exitItems = items;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
