/*
 * Fills the about screen's single text view with the app label and version name, which it reads
 * from the package manager for this app's own package.
 */
package com.torrivel.plugin.nosdklib;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.qihoo360.replugin.loader.a.PluginAppCompatActivity;

/**
 * Shows the app's name and version from the manifest.
 */
public class AboutActivity extends PluginAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView tvAbout = (TextView) findViewById(R.id.tv_about);
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            // The label comes first, then a new line and 版本 followed by versionName. If the lookup
            // fails, the view keeps whatever text the layout gave it.
            tvAbout.setText(info.applicationInfo.loadLabel(pm) + "\n版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
