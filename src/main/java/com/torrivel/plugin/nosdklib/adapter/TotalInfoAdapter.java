/*
 * Backs a list of TotalInfoBean.ItemsBean as rows of six text columns. The columns are name,
 * today's comings, and today's, the week's, the month's and the whole history's omissions. getView
 * inflates item_total only when there is no row to reuse and caches the six TextViews in a
 * ViewHolder tag. Every bind rewrites all six columns, so a reused row never keeps text from an
 * earlier item.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.TotalInfoBean;

import java.util.List;

/**
 * A row per item: the number, today's comings, then the omissions of today, the week, the month and
 * all history.
 */
public class TotalInfoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as given; a null list gives zero rows.
     */
    private List<TotalInfoBean.ItemsBean> items;

    public TotalInfoAdapter(Context context, List<TotalInfoBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids only hold while the list order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // The same item_total layout is used by TotalInfoAdapter2, so both tables share one
            // column set.
            convertView = View.inflate(mContext, R.layout.item_total, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_today_coming = convertView.findViewById(R.id.tv_today_coming);
            holder.tv_today_omit = convertView.findViewById(R.id.tv_today_omit);
            holder.tv_week_omit = convertView.findViewById(R.id.tv_week_omit);
            holder.tv_month_omit = convertView.findViewById(R.id.tv_month_omit);
            holder.tv_history_omit = convertView.findViewById(R.id.tv_history_omit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TotalInfoBean.ItemsBean itemsBean = items.get(position);
        // Each value goes through + "" to become text before setText. A non-text value would
        // otherwise pick setText's resource-id overload, and a null name shows as "null".
        holder.tv_name.setText(itemsBean.name + "");
        // The counts are shown as plain numbers, e.g. a todayComing of 0 shows "0".
        holder.tv_today_coming.setText(itemsBean.todayComing + "");
        holder.tv_today_omit.setText(itemsBean.todayOmit + "");
        holder.tv_week_omit.setText(itemsBean.weekOmit + "");
        holder.tv_month_omit.setText(itemsBean.monthOmit + "");
        holder.tv_history_omit.setText(itemsBean.historyOmit + "");
        return convertView;
    }

    /**
     * Caches the six column views so a reused row is filled without findViewById.
     */
    static class ViewHolder {
        private TextView tv_name, tv_today_coming, tv_today_omit;
        private TextView tv_week_omit, tv_month_omit, tv_history_omit;
    }
}
