/*
 * Small static helpers for screens: a diagonal gradient background for a RelativeLayout, fragment
 * swapping, byte sizes of the filesystem holding the root directory, and status bar coloring. The
 * three color arrays are four-color palettes sized to fit the four gradient stops in
 * setBackgroundMain.
 */
package dev.best.boosttoolsfaster;

import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class Utils {
    /**
     * Each palette needs exactly four colors, because LinearGradient requires as many colors as
     * the four positions it is given.
     */
    public static  int colormain[] = {   0xff4a4347,  0xff2c1e43,  0xff28370b,    0xff3b3230       };
    public static  int colorRed[] = {0xffee0730,   0xffe84947 , 0xffe0695e,    0xffd58278};
    public static  int colorCenter[] = {0xff7b72b5,   0xff9973aa , 0xffac769f,     0xffb77d95};
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundMain(final RelativeLayout laymain, final int[] colormain) {
        try {
            // The factory builds the gradient on each resize, so it spans from the top-left to the
            // bottom-right corner at whatever size the layout ends up.
            ShapeDrawable.ShaderFactory mShaderFactory = new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    // Positions 0, 0.4, 0.6 and 1 place the second and third colors near the
                    // middle, with the outer two at the corners.
                    return new LinearGradient(0, 0, width, height,
                            colormain,
                            new float[]{0, 0.4f, .6f, 1},
                            Shader.TileMode.REPEAT);
                }
            };
            PaintDrawable p = new PaintDrawable();
            p.setShape(new RectShape());
            p.setShaderFactory(mShaderFactory);
            laymain.setBackground(p);
        } catch (Exception ex) {
        }
    }

    /**
     * commit() schedules the replacement instead of running it at once, and throws if the activity
     * has already saved its state.
     */
    public static void changeFragment(int id, Fragment fragment, FragmentActivity mActivity) {
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        ft.replace(id, fragment);
        ft.commit();
    }

    public static long TotalMemory() {
        StatFs mstat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        // Casting to long before multiplying avoids int overflow: 1,000,000 blocks of 4096 bytes
        // is 4,096,000,000, more than int's maximum of 2,147,483,647.
        return (long)mstat.getBlockCount()* mstat.getBlockSize();
    }
    public static long FreeMemory() {
        StatFs mstat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        // Counts only blocks available to the app, which can be fewer than all free blocks.
        return (long)mstat.getAvailableBlocks() * mstat.getBlockSize();
    }
    public static long BusyMemory() {
        StatFs mstat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        // Used bytes are total minus available bytes, computed from one StatFs snapshot so both
        // figures match.
        return (long)mstat.getBlockCount()* mstat.getBlockSize()- (long)mstat.getAvailableBlocks()* mstat.getBlockSize();
    }

    public  static  void setStatusbarColor(Activity activity){
        // setStatusBarColor exists from Lollipop on, so older devices keep their default status
        // bar.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Translucent status must be cleared and system-bar backgrounds enabled, or the color
            // set below does not show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity,R.color.colorPrimary2));
        }
    }
}
