/*
 * Shows a bottom navigation bar and a twelve-row list, and turns a tap on a row into a web page
 * launch. onCreate inflates the layout, wires the navigation listener, then calls init, which
 * fills the list and attaches the row click listener. Each row tap passes the Const value at the
 * same position to Url.setUrl and then starts WebActivity. The home navigation item rebuilds the
 * list, and the notifications item opens AboutActivity.
 */
package com.torrivel.plugin.nosdklib;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.qihoo360.replugin.loader.a.PluginAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends PluginAppCompatActivity implements View.OnClickListener {

    /**
     * These are reassigned on every setupMainList call, and listView must already be looked up in
     * init before the adapter can be attached to it.
     */
    ListAdapter adapter;
    List<String> list;
    ListView listView;
    /**
     * Returning true marks the tapped item as selected; any id not matched below returns false, so
     * the bar keeps its current selection.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            boolean result = true;

            switch (item.getItemId()) {
                case R.id.navigation_home:
                    setupMainList();
                    setupMainListListener();
                    break;
                case R.id.navigation_notifications:
                    startActivity(new Intent(Main2Activity.this, AboutActivity.class));
                    break;
                default:
                    result = false;
                    break;
            }

            return result;
        }

    };

    /**
     * 程序启动时调用的方法
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);


        // init must run after setContentView, because it looks up R.id.listView in the inflated
        // layout and would find nothing before it exists.
        init();
    }

    private void init() {
        listView = (ListView) findViewById(R.id.listView);

        setupMainList();

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Creates a fresh list and adapter on each call, so returning to home resets the rows instead
     * of appending duplicates. The order of these entries is what the switch in
     * setupMainListListener relies on.
     */
    private void setupMainList() {
        list = new ArrayList<>();
        list.add("龙");
        list.add("狗");
        list.add("猴");
        list.add("虎");
        list.add("鸡");
        list.add("马");
        list.add("牛");
        list.add("蛇");
        list.add("鼠");
        list.add("兔");
        list.add("羊");
        list.add("猪");

        // simple_list_item_1 shows each string as a single plain text row.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);

        setupMainListListener();
    }

    private void setupMainListListener() {
        // A ListView holds only one item click listener, so calling this again replaces the
        // earlier one rather than adding a second.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index in list, so 0 is the first entry and uses Const.LONG,
                // and 11 is the last and uses Const.ZHU; reordering the entries in setupMainList
                // without reordering these cases would open the wrong page.
                switch (position) {
                    case 0:
                        Url.setUrl(Const.LONG);
                        // The Intent carries no extras, so the chosen constant is passed on only
                        // through the Url.setUrl call just before it.
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));
                        break;
                    case 1:
                        Url.setUrl(Const.GOU);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 2:
                        Url.setUrl(Const.HOU);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 3:
                        Url.setUrl(Const.HU);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 4:
                        Url.setUrl(Const.JI);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 5:
                        Url.setUrl(Const.MA);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 6:
                        Url.setUrl(Const.NIU);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 7:
                        Url.setUrl(Const.SHE);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 8:
                        Url.setUrl(Const.SHU);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 9:
                        Url.setUrl(Const.TU);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 10:
                        Url.setUrl(Const.YANG);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    case 11:
                        Url.setUrl(Const.ZHU);
                        startActivity(new Intent(Main2Activity.this, WebActivity.class));

                        break;
                    // Only reached if the list grows past twelve rows without a matching case
                    // being added here.
                    default:
                        Toast.makeText(Main2Activity.this, "???\u6709\u9519\u8bef", Toast.LENGTH_LONG).show();
                        break;
                }

            }

        });
    }

}
