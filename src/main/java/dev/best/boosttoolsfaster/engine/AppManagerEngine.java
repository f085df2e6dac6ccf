package dev.best.boosttoolsfaster.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import dev.best.boosttoolsfaster.model.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AppManagerEngine {

    private AppManagerEngine() {
    }

    /**
     * One bean per installed app: all of them when system is null, else only the system apps (true) or
     * only the others (false).
     */
    public static List<AppInfoBean> getInstalledAppInfo(Context context, Boolean system) {
        PackageManager pm = context.getPackageManager();
        List<AppInfoBean> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (system == null || system == ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
                apps.add(new AppInfoBean(pm.getApplicationLabel(info).toString(), info.sourceDir));
            }
        }
        return apps;
    }
}
