package com.uzmap.pkg;

import android.app.Activity;

/**
 * Stand-in for APICloud's entrance activity (the engine's app activity; the engine is not served):
 * a plain Activity whose window holds the engine's page and the views modules insert.
 */
public class EntranceActivity extends Activity {
}
