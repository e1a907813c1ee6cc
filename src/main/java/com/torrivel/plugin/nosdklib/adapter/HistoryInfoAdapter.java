/*
 * Turns HistoryInfoBean.ItemsBean draw records into rows of item_history, one per period. getView
 * formats each record's numeric fields into labels. The five dots are joined with two spaces, and
 * the sum is prefixed with 和值. Three binary type codes each map to one of a pair of labels, and
 * three group codes go through getThreeType.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.HistoryInfoBean;

import java.util.List;

/**
 * One row per drawn period: period and time, the five numbers, their sum with big/small and
 * odd/even, 龙/虎 and the types of the front, middle and back three.
 */
public class HistoryInfoAdapter extends BaseAdapter {

    private Context mContext;
    private List<HistoryInfoBean.ItemsBean> items;

    public HistoryInfoAdapter(Context context, List<HistoryInfoBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty.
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
            // item_history is inflated without a parent; the list attaches the returned view
            // itself.
            convertView = View.inflate(mContext, R.layout.item_history, null);
            holder = new ViewHolder();
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_open = convertView.findViewById(R.id.tv_open);
            holder.tv_sum = convertView.findViewById(R.id.tv_sum);
            holder.tv_big = convertView.findViewById(R.id.tv_big);
            holder.tv_single = convertView.findViewById(R.id.tv_single);
            holder.tv_long = convertView.findViewById(R.id.tv_long);
            holder.tv_pre = convertView.findViewById(R.id.tv_pre);
            holder.tv_middle = convertView.findViewById(R.id.tv_middle);
            holder.tv_back = convertView.findViewById(R.id.tv_back);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position comes from the list and stays below getCount, so get stays in range while the
        // list is unchanged.
        HistoryInfoBean.ItemsBean itemsBean = items.get(position);
        // For example, periodsNum 20 shows 20期.
        holder.tv_num.setText(itemsBean.periodsNum + "期");
        holder.tv_time.setText(itemsBean.luckTime);
        // Numbers are separated by two spaces, so dots 1, 3, 5, 7 and 9 read "1  3  5  7  9".
        holder.tv_open.setText(itemsBean.dotOne + "  " + itemsBean.dotTwo + "  " + itemsBean.dotThree + "  "
                + itemsBean.dotFour + "  " + itemsBean.dotFive);
        holder.tv_sum.setText("和值 " + itemsBean.sumNums);
        // As in HomeInfoAdapter, type 1 gives the first label and every other value the second.
        holder.tv_big.setText(itemsBean.sumBigType == 1 ? "大" : "小");
        holder.tv_single.setText(itemsBean.sumSingleType == 1 ? "单" : "双");
        holder.tv_long.setText(itemsBean.longHuType == 1 ? "龙" : "虎");
        // All three groups use the same mapping. For example, preThreeType 2 shows 前三 顺子, and 7
        // shows 前三 杂六.
        holder.tv_pre.setText("前三 " + getThreeType(itemsBean.preThreeType));
        holder.tv_middle.setText("中三 " + getThreeType(itemsBean.middleThreeType));
        holder.tv_back.setText("后三 " + getThreeType(itemsBean.backThreeType));
        return convertView;
    }

    /**
     * 1 豹子, 2 顺子, 3 对子, 4 半顺; every other value 杂六.
     */
    private String getThreeType(int type) {
        switch (type) {
            case 1:
                return "豹子";
            case 2:
                return "顺子";
            case 3:
                return "对子";
            case 4:
                return "半顺";
            default:
                return "杂六";
        }
    }

    /**
     * Holds only view references; it is stored as the row's tag and keeps no data of its own.
     */
    static class ViewHolder {
        private TextView tv_num, tv_time, tv_open, tv_sum, tv_big, tv_single, tv_long;
        private TextView tv_pre, tv_middle, tv_back;
    }
}
