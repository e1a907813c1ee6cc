package com.jalravex.x5webbrowser;

import android.os.Looper;

import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays APICloud's engine: makes X5WebModule on a page in EntranceActivity, calls the jsmethod_
 * named by -Dmethod (several in turn: open,historyBack,closeView) with the JSON of -Dparams, lets
 * the looper run -Dwait ms after each call and prints every callback and event the module sends.
 * Run: mvn test -Dtest=ModuleLauncher -Dmethod=... -Dparams=... (not part of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleLauncher {

    @Test
    public void call() throws Exception {
        EntranceActivity activity = Robolectric.setupActivity(EntranceActivity.class);
        UZWebView page = new UZWebView(activity);
        activity.setContentView(page);
        page.setScript(new UZWebView.Script() {
            @Override
            public void onCallback(UZModuleContext context, JSONObject ret, boolean delete) {
                System.out.println("callback: " + ret);
            }

            @Override
            public void onEvent(String name, JSONObject extra) {
                System.out.println("event " + name + ": " + extra);
            }
        });
        X5WebModule module = new X5WebModule(page);
        JSONObject params = new JSONObject(System.getProperty("params", "{}"));
        for (String method : System.getProperty("method", "open").split(",")) {
            System.out.println("== jsmethod_" + method + " " + params);
            X5WebModule.class.getMethod("jsmethod_" + method, UZModuleContext.class)
                    .invoke(module, new UZModuleContext(page, params));
            long end = System.currentTimeMillis() + Long.getLong("wait", 1000);
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }
}
