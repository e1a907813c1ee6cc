/*
 * Shows one of four fixed lists of ten integer counts, chosen by the "type" string extra. onCreate
 * reads the extra before the hooks run. initView finds the views, initData fills all four lists
 * and gives the chosen one to a NumCountAdapter, and setViewData picks the matching title. The one
 * extra drives both the list contents and the title, so the two switches must keep the same cases.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.NumCountAdapter;
import com.torrivel.plugin.nosdklib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NumCountActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * The expected values are "1" to "4". Any other non-null value leaves the list without an
     * adapter and the title unchanged. A missing extra makes both switches throw
     * NullPointerException, because a Java switch on a null String does.
     */
    private String mType;
    private List<Integer> num = new ArrayList<>();
    private List<Integer> num2 = new ArrayList<>();
    private List<Integer> num3 = new ArrayList<>();
    private List<Integer> num4 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num_count);
        // This must be read before initData and setViewData, since both switch on it.
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each call appends to the list. The lists hold ten values only because initData runs once
        // per activity instance; a second run would leave twenty in each.
        num.add(43);
        num.add(53);
        num.add(49);
        num.add(45);
        num.add(53);
        num.add(39);
        num.add(50);
        num.add(48);
        num.add(61);
        num.add(59);

        num2.add(46);
        num2.add(51);
        num2.add(41);
        num2.add(45);
        num2.add(55);
        num2.add(40);
        num2.add(38);
        num2.add(48);
        num2.add(54);
        num2.add(62);

        num3.add(41);
        num3.add(55);
        num3.add(37);
        num3.add(50);
        num3.add(45);
        num3.add(61);
        num3.add(33);
        num3.add(59);
        num3.add(64);
        num3.add(44);

        num4.add(37);
        num4.add(46);
        num4.add(52);
        num4.add(40);
        num4.add(65);
        num4.add(51);
        num4.add(43);
        num4.add(49);
        num4.add(54);
        num4.add(48);
        // Only the chosen list reaches the adapter. For example, type "3" binds num3, so the first
        // row shows 41 and the last shows 44.
        switch (mType) {
            case "1": {
                NumCountAdapter adapter = new NumCountAdapter(this, num);
                mListView.setAdapter(adapter);
            }
            break;
            case "2": {
                NumCountAdapter adapter = new NumCountAdapter(this, num2);
                mListView.setAdapter(adapter);
            }
            break;
            case "3": {
                NumCountAdapter adapter = new NumCountAdapter(this, num3);
                mListView.setAdapter(adapter);
            }
            break;
            case "4": {
                NumCountAdapter adapter = new NumCountAdapter(this, num4);
                mListView.setAdapter(adapter);
            }
            break;
        }
    }

    @Override
    protected void setViewData() {
        switch (mType) {
            case "1": {
                mTvTitleDesc.setText("重庆号码频率");
            }
            break;
            case "2": {
                mTvTitleDesc.setText("天津号码频率");
            }
            break;
            case "3": {
                mTvTitleDesc.setText("云南号码频率");
            }
            break;
            case "4": {
                mTvTitleDesc.setText("新疆号码频率");
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back title view is handled; clicks from any other view are ignored.
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
