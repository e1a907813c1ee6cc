/*
 * Builds one row per HomeInfoBean.ItemsBean, showing a period number, a heading line and five
 * groups of numbers taken from the item's bettingReferences. getView reuses a ViewHolder kept in
 * the view's tag, then picks one of two modes from historyLuck.id. An id of 0 shows a "免费计划"
 * heading with "-" labels. Any other id shows the five drawn dots, with labels derived from
 * singleType and bigType. The number cells in each group are created in code by setInfo through
 * initTextView, which sizes them with dp2px.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.HomeInfoBean;

import java.util.List;

public class HomeInfoAdapter extends BaseAdapter {

    private Context mContext;
    private List<HomeInfoBean.ItemsBean> items;

    public HomeInfoAdapter(Context context, List<HomeInfoBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_home, null);
            holder = new ViewHolder();
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_1 = convertView.findViewById(R.id.tv_1);
            holder.tv_2 = convertView.findViewById(R.id.tv_2);
            holder.tv_3 = convertView.findViewById(R.id.tv_3);
            holder.tv_4 = convertView.findViewById(R.id.tv_4);
            holder.tv_5 = convertView.findViewById(R.id.tv_5);
            holder.tv_11 = convertView.findViewById(R.id.tv_11);
            holder.tv_22 = convertView.findViewById(R.id.tv_22);
            holder.tv_33 = convertView.findViewById(R.id.tv_33);
            holder.tv_44 = convertView.findViewById(R.id.tv_44);
            holder.tv_55 = convertView.findViewById(R.id.tv_55);
            holder.tv_111 = convertView.findViewById(R.id.tv_111);
            holder.tv_222 = convertView.findViewById(R.id.tv_222);
            holder.tv_333 = convertView.findViewById(R.id.tv_333);
            holder.tv_444 = convertView.findViewById(R.id.tv_444);
            holder.tv_555 = convertView.findViewById(R.id.tv_555);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both historyLuck and bettingReferences must be non-null. The list needs at least five
        // entries, because indexes 0 to 4 are read unconditionally.
        HomeInfoBean.ItemsBean itemsBean = items.get(position);
        HomeInfoBean.ItemsBean.HistoryLuckBean historyLuck = itemsBean.historyLuck;
        List<HomeInfoBean.ItemsBean.BettingReferencesBean> betting = itemsBean.bettingReferences;
        // An id of 0 selects the free-plan mode. The period number is shown the same way in both
        // branches.
        if (historyLuck.id == 0) {
            holder.tv_date.setText(historyLuck.periodsNum + "期");
            holder.tv_num.setText("免费计划");
            setInfo(holder.tv_1, holder.tv_11, holder.tv_111, betting.get(0), false);
            setInfo(holder.tv_2, holder.tv_22, holder.tv_222, betting.get(1), false);
            setInfo(holder.tv_3, holder.tv_33, holder.tv_333, betting.get(2), false);
            setInfo(holder.tv_4, holder.tv_44, holder.tv_444, betting.get(3), false);
            setInfo(holder.tv_5, holder.tv_55, holder.tv_555, betting.get(4), false);
        } else {
            holder.tv_date.setText(historyLuck.periodsNum + "期");
            // Joins the five drawn dots with two spaces between each. For dots 1, 5, 3, 8 and 2
            // the text reads "开奖结果:  1  5  3  8  2".
            holder.tv_num.setText("开奖结果:  " + historyLuck.dotOne + "  " + historyLuck.dotTwo + "  " + historyLuck.dotThree + "  "
                    + historyLuck.dotFour + "  " + historyLuck.dotFive);
            setInfo(holder.tv_1, holder.tv_11, holder.tv_111, betting.get(0), true);
            setInfo(holder.tv_2, holder.tv_22, holder.tv_222, betting.get(1), true);
            setInfo(holder.tv_3, holder.tv_33, holder.tv_333, betting.get(2), true);
            setInfo(holder.tv_4, holder.tv_44, holder.tv_444, betting.get(3), true);
            setInfo(holder.tv_5, holder.tv_55, holder.tv_555, betting.get(4), true);
        }

        return convertView;
    }

    /**
     * Refills a group. The old cells are removed first because a recycled row still holds the five
     * cells from its last use, and without this they would pile up. With isOpen false, tv_11 and
     * tv_111 show "-" as the layout does.
     */
    private void setInfo(LinearLayout ll, TextView tv_11, TextView tv_111, HomeInfoBean.ItemsBean.BettingReferencesBean bean, boolean isOpen) {
        ll.removeAllViews();
        // Each cell shows one of the bean's five dots in dot order, so the group reads left to
        // right from dotOne through dotFive.
        TextView tv1 = initTextView(bean.dotOne, bean.thisOpenNum, isOpen);
        TextView tv2 = initTextView(bean.dotTwo, bean.thisOpenNum, isOpen);
        TextView tv3 = initTextView(bean.dotThree, bean.thisOpenNum, isOpen);
        TextView tv4 = initTextView(bean.dotFour, bean.thisOpenNum, isOpen);
        TextView tv5 = initTextView(bean.dotFive, bean.thisOpenNum, isOpen);
        ll.addView(tv1);
        ll.addView(tv2);
        ll.addView(tv3);
        ll.addView(tv4);
        ll.addView(tv5);
        if (isOpen) {
            // Only a singleType of 1 gives "单". Every other value, including 0, falls through to
            // "双". bigType is handled the same way, with "大" for 1 and "小" for anything else.
            switch (bean.singleType) {
                case 1:
                    tv_11.setText("单");
                    break;
                default:
                    tv_11.setText("双");
                    break;
            }
            switch (bean.bigType) {
                case 1:
                    tv_111.setText("大");
                    break;
                default:
                    tv_111.setText("小");
                    break;
            }
        } else {
            tv_11.setText("-");
            tv_111.setText("-");
        }

    }

    /**
     * Builds one cell: a centered TextView, 30 dp square, showing the number as text. Its left
     * margin of 10 is in raw pixels, not dp, so the gap between cells looks narrower on denser
     * screens.
     */
    private TextView initTextView(int one, int openNum, boolean isOpen) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 0, 0);
        TextView tv = new TextView(mContext);
        tv.setWidth(dp2px(30));
        tv.setHeight(dp2px(30));
        tv.setGravity(Gravity.CENTER);
        tv.setText(one + "");
        tv.setLayoutParams(lp);
        return tv;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.0, 30 dp becomes
     * 60. At density 2.625, 78.75 plus 0.5 is 79.25, which gives 79 rather than 78.
     */
    public int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        int px = (int) (dp * scale + 0.5f);
        return px;
    }

    /**
     * tv_1 to tv_5 are LinearLayout groups that receive the built cells. tv_11 to tv_55 and tv_111
     * to tv_555 are the two text labels belonging to each group.
     */
    static class ViewHolder {
        private TextView tv_date, tv_num;
        private LinearLayout tv_1, tv_2, tv_3, tv_4, tv_5;
        private TextView tv_11, tv_22, tv_33, tv_44, tv_55;
        private TextView tv_111, tv_222, tv_333, tv_444, tv_555;
    }
}
