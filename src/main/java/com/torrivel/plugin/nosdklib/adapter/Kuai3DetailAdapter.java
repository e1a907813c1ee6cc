/*
 * Lists three-number draws, one row per AllInfoBean.DataBean, each with a period label, the three
 * numbers and a line of three labels. The type given at construction picks the labels for the
 * whole list. A type of "1" sorts each number into 大 or 小 through setBigInfo. A type of "2" sorts
 * each number into 偶 or 奇 through setSingleInfo. Views are cached in a ViewHolder held as the
 * row's tag.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.AllInfoBean;

import java.util.List;

public class Kuai3DetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<AllInfoBean.DataBean> items;
    /**
     * This value is fixed for the adapter's lifetime. A value other than "1" or "2" leaves tv_a to
     * tv_c as the layout defines them. A null value makes the switch throw NullPointerException.
     */
    private String type;

    public Kuai3DetailAdapter(Context context, List<AllInfoBean.DataBean> items, String type) {
        mContext = context;
        this.items = items;
        this.type = type;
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
            convertView = View.inflate(mContext, R.layout.kuai3_item_detail, null);
            holder = new ViewHolder();
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_1 = convertView.findViewById(R.id.tv_1);
            holder.tv_2 = convertView.findViewById(R.id.tv_2);
            holder.tv_3 = convertView.findViewById(R.id.tv_3);
            holder.tv_a = convertView.findViewById(R.id.tv_a);
            holder.tv_b = convertView.findViewById(R.id.tv_b);
            holder.tv_c = convertView.findViewById(R.id.tv_c);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AllInfoBean.DataBean dataBean = items.get(position);
        // Values of expect longer than seven characters lose their first four, so "12345678901" is
        // shown as "第5678901期". A value of seven characters or fewer is shown whole.
        if (dataBean.expect.length() > 7) {
            holder.tv_num.setText("第" + dataBean.expect.substring(4) + "期");
        } else {
            holder.tv_num.setText("第" + dataBean.expect + "期");
        }

        // opencode must hold at least three comma-separated parts. Any parts after the third are
        // ignored.
        String[] split = dataBean.opencode.split(",");
        holder.tv_1.setText(split[0]);
        holder.tv_2.setText(split[1]);
        holder.tv_3.setText(split[2]);

        switch (type) {
            case "1":
                setBigInfo(holder.tv_a, split[0]);
                setBigInfo(holder.tv_b, split[1]);
                setBigInfo(holder.tv_c, split[2]);
                break;
            case "2":
                setSingleInfo(holder.tv_a, split[0]);
                setSingleInfo(holder.tv_b, split[1]);
                setSingleInfo(holder.tv_c, split[2]);
                break;
        }

        return convertView;
    }

    /**
     * 设置奇偶
     */
    private void setSingleInfo(TextView tv_1, String value) {
        // Integer.valueOf throws NumberFormatException on text that is not a plain integer, such
        // as " 3" with a leading space. A value of 6 gives 偶 on home_1, and 5 gives 奇 on home_4.
        int integer = Integer.valueOf(value);
        if (integer % 2 == 0) {
            tv_1.setText("偶");
            tv_1.setBackgroundColor(mContext.getResources().getColor(R.color.home_1));
        } else {
            tv_1.setText("奇");
            tv_1.setBackgroundColor(mContext.getResources().getColor(R.color.home_4));
        }
    }

    /**
     * 设置大小
     */
    private void setBigInfo(TextView tv_1, String value) {
        // Values above 4 count as big: 5 shows 大 on football, and 4 shows 小 on basketball.
        int integer = Integer.valueOf(value);
        if (integer > 4) {
            tv_1.setText("大");
            tv_1.setBackgroundColor(mContext.getResources().getColor(R.color.football));
        } else {
            tv_1.setText("小");
            tv_1.setBackgroundColor(mContext.getResources().getColor(R.color.basketball));
        }
    }

    static class ViewHolder {
        private TextView tv_num;
        private TextView tv_1, tv_2, tv_3;
        private TextView tv_a, tv_b, tv_c;
    }
}
