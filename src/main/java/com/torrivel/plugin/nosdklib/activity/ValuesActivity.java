/*
 * Shows six progress bars, each with a text label, filled from one of four hard-coded sets of six
 * float values chosen by the "type" intent extra ("1" to "4"). onCreate reads the extra into mType
 * before initView binds the twelve views. Then initData fills all four lists and uses mType to
 * pick one set, and setViewData uses the same mType to pick the heading. Each value is shown
 * twice: getInteger rounds it to a whole number for the bar's progress, and the label shows it as
 * float text. A type outside "1" to "4" matches no case, leaving the bars and title as the layout
 * defines them.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.base.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ValuesActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    /**
     * Selector string from the "type" extra. Both initData and setViewData switch on it, so it
     * must be set before either runs.
     */
    private String mType ;

    private TextView mResult;
    private TextView mResult2;
    private TextView mResult3;
    private TextView mResult4;
    private TextView mResult5;
    private TextView mResult6;

    private ProgressBar mProgressbar;
    private ProgressBar mProgressbar2;
    private ProgressBar mProgressbar3;
    private ProgressBar mProgressbar4;
    private ProgressBar mProgressbar5;
    private ProgressBar mProgressbar6;

    /**
     * These are fixed data sets, one per type. Each gets six values in initData, read by index 0
     * to 5 against the six bar/label pairs in order.
     */
    private List<Float> num = new ArrayList<>();
    private List<Float> num2 = new ArrayList<>();
    private List<Float> num3 = new ArrayList<>();
    private List<Float> num4 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_values);

        mType = getIntent().getStringExtra("type");

        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);

        mTvTitleLeft.setOnClickListener(this);

        mResult = findViewById(R.id.result);
        mResult2 = findViewById(R.id.result2);
        mResult3 = findViewById(R.id.result3);
        mResult4 = findViewById(R.id.result4);
        mResult5 = findViewById(R.id.result5);
        mResult6 = findViewById(R.id.result6);

        mProgressbar = findViewById(R.id.progressbar);
        mProgressbar2 = findViewById(R.id.progressbar2);
        mProgressbar3 = findViewById(R.id.progressbar3);
        mProgressbar4 = findViewById(R.id.progressbar4);
        mProgressbar5 = findViewById(R.id.progressbar5);
        mProgressbar6 = findViewById(R.id.progressbar6);
    }

    @Override
    protected void initData() {
        // The lists are filled here rather than at declaration, so calling initData again would
        // append six more values while the reads below still use indexes 0 to 5 of the first
        // batch.
        num.add(3.8f);
        num.add(4.5f);
        num.add(4.8f);
        num.add(3.9f);
        num.add(3.8f);
        num.add(20.8f);

        num2.add(3.6f);
        num2.add(4.9f);
        num2.add(4.1f);
        num2.add(4.2f);
        num2.add(4.5f);
        num2.add(21.2f);

        num3.add(4.5f);
        num3.add(3.9f);
        num3.add(4.2f);
        num3.add(4.8f);
        num3.add(4.0f);
        num3.add(21.4f);

        num4.add(4.1f);
        num4.add(4.3f);
        num4.add(4.5f);
        num4.add(4.8f);
        num4.add(4.2f);
        num4.add(21.0f);

        // Example for type "1": num.get(0) is 3.8f, so the first bar gets progress 4 and its label
        // reads "3.8"; num.get(5) is 20.8f, giving progress 21 and the label "20.8".
        switch (mType) {
            case "1":
                mProgressbar.setProgress(getInteger(num.get(0)));
                mResult.setText(""+String.valueOf(num.get(0)));

                mProgressbar2.setProgress(getInteger(num.get(1)));
                mResult2.setText(""+String.valueOf(num.get(1)));

                mProgressbar3.setProgress(getInteger(num.get(2)));
                mResult3.setText(""+String.valueOf(num.get(2)));

                mProgressbar4.setProgress(getInteger(num.get(3)));
                mResult4.setText(""+String.valueOf(num.get(3)));

                mProgressbar5.setProgress(getInteger(num.get(4)));
                mResult5.setText(""+String.valueOf(num.get(4)));

                mProgressbar6.setProgress(getInteger(num.get(5)));
                mResult6.setText(""+String.valueOf(num.get(5)));
                break;
            case "2":
                mProgressbar.setProgress(getInteger(num2.get(0)));
                mResult.setText(""+String.valueOf(num2.get(0)));

                mProgressbar2.setProgress(getInteger(num2.get(1)));
                mResult2.setText(""+String.valueOf(num2.get(1)));

                mProgressbar3.setProgress(getInteger(num2.get(2)));
                mResult3.setText(""+String.valueOf(num2.get(2)));

                mProgressbar4.setProgress(getInteger(num2.get(3)));
                mResult4.setText(""+String.valueOf(num2.get(3)));

                mProgressbar5.setProgress(getInteger(num2.get(4)));
                mResult5.setText(""+String.valueOf(num2.get(4)));

                mProgressbar6.setProgress(getInteger(num2.get(5)));
                mResult6.setText(""+String.valueOf(num2.get(5)));
                break;
            case "3":
                mProgressbar.setProgress(getInteger(num3.get(0)));
                mResult.setText(""+String.valueOf(num3.get(0)));

                mProgressbar2.setProgress(getInteger(num3.get(1)));
                mResult2.setText(""+String.valueOf(num3.get(1)));

                mProgressbar3.setProgress(getInteger(num3.get(2)));
                mResult3.setText(""+String.valueOf(num3.get(2)));

                mProgressbar4.setProgress(getInteger(num3.get(3)));
                mResult4.setText(""+String.valueOf(num3.get(3)));

                mProgressbar5.setProgress(getInteger(num3.get(4)));
                mResult5.setText(""+String.valueOf(num3.get(4)));

                mProgressbar6.setProgress(getInteger(num3.get(5)));
                mResult6.setText(""+String.valueOf(num3.get(5)));
                break;
            case "4":
                mProgressbar.setProgress(getInteger(num4.get(0)));
                mResult.setText(""+String.valueOf(num4.get(0)));

                mProgressbar2.setProgress(getInteger(num4.get(1)));
                mResult2.setText(""+String.valueOf(num4.get(1)));

                mProgressbar3.setProgress(getInteger(num4.get(2)));
                mResult3.setText(""+String.valueOf(num4.get(2)));

                mProgressbar4.setProgress(getInteger(num4.get(3)));
                mResult4.setText(""+String.valueOf(num4.get(3)));

                mProgressbar5.setProgress(getInteger(num4.get(4)));
                mResult5.setText(""+String.valueOf(num4.get(4)));

                mProgressbar6.setProgress(getInteger(num4.get(5)));
                mResult6.setText(""+String.valueOf(num4.get(5)));
                break;
        }

    }

    @Override
    protected void setViewData() {
        // Uses the same four keys as initData, so each type gets a heading matching its data set.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("重庆均值分析");
                break;
            case "2":
                mTvTitleDesc.setText("天津均值分析");
                break;
            case "3":
                mTvTitleDesc.setText("云南均值分析");
                break;
            case "4":
                mTvTitleDesc.setText("新疆均值分析");
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back control in the title bar closes the screen; it is the only view that
            // registers this listener here.
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    /**
     * Rounds a float to the nearest int, with halves going up: 4.5f is exactly representable and
     * becomes 5, while 3.8f widens to a double just under 3.8 and becomes 4.
     */
    private int getInteger(float value) {
        // new BigDecimal(float) takes the exact binary value of the widened double, not its
        // decimal text, so a float stored just below a .5 boundary rounds down.
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal setScale = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
        // At scale 0 the string holds only digits and an optional sign, so parseInt accepts it; a
        // value beyond int range would throw NumberFormatException.
        int progress = Integer.parseInt(setScale.toString());
        return progress;
    }
}
