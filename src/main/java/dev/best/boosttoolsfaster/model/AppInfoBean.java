/*
 * Immutable pair of an app's display label and its APK path, as filled by AppManagerEngine from
 * PackageManager.
 */
package dev.best.boosttoolsfaster.model;

public class AppInfoBean {
    private final String name;
    private final String apkPath;

    public AppInfoBean(String name, String apkPath) {
        this.name = name;
        this.apkPath = apkPath;
    }

    public String getName() {
        return name;
    }

    public String getApkPath() {
        return apkPath;
    }
}
