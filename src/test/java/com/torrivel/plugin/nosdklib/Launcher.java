package com.torrivel.plugin.nosdklib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the plug-in's host: starts the screen named by -Dscreen (a class of this package, such as
 * activity.FeedBackActivity; default MainActivity), with string extras from -Dextra.KEY=VALUE and
 * int extras from -Dint.KEY=N, or embeds -Dfragment (such as fragment.NumberFragment) in a plain
 * host activity. It starts the local server (stubs/localserver) first, lets the looper run,
 * prints the texts on screen and saves target/NAME.png, as a common phone's screen shows it.
 * Run: mvn test -Dtest=Launcher -Dscreen=... (not part of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        LocalServer.start();
        String pkg = "com.torrivel.plugin.nosdklib.";
        String fragmentName = System.getProperty("fragment");
        String name = fragmentName != null ? fragmentName : System.getProperty("screen", "MainActivity");
        Activity activity;
        if (fragmentName != null) {
            AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
            Fragment fragment = (Fragment) Class.forName(pkg + fragmentName).newInstance();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            activity = host;
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            Properties props = System.getProperties();
            for (String key : props.stringPropertyNames()) {
                if (key.startsWith("extra.")) {
                    intent.putExtra(key.substring(6), props.getProperty(key));
                } else if (key.startsWith("int.")) {
                    intent.putExtra(key.substring(4), Integer.parseInt(props.getProperty(key)));
                }
            }
            Class<? extends Activity> screen = Class.forName(pkg + name).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
        }
        long end = System.currentTimeMillis() + Long.getLong("wait", 3000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", name.substring(name.lastIndexOf('.') + 1) + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
