package com.qihoo360.replugin.loader.a;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for RePlugin's plug-in activity base (the RePlugin loader is not served): a plain
 * AppCompatActivity, so the screens run as ordinary activities.
 */
public class PluginAppCompatActivity extends AppCompatActivity {
}
