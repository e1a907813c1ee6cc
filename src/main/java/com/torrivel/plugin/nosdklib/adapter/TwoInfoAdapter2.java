/*
 * Backs a list of TwoSidesBean2.ItemsBean as three-column rows: name, result and a period count.
 * getView inflates item_two_sides2 only when there is no row to reuse and caches the three
 * TextViews in a ViewHolder tag. Each bind rewrites all three views, so reused rows carry nothing
 * over.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.TwoSidesBean2;

import java.util.List;

/**
 * One row per run: the position's name, the result that keeps coming up and for how many periods.
 */
public class TwoInfoAdapter2 extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as given; null means zero rows.
     */
    private List<TwoSidesBean2.ItemsBean> items;

    public TwoInfoAdapter2(Context context, List<TwoSidesBean2.ItemsBean> items) {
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
        // Position doubles as id, valid only while the list order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_two_sides2, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_result = convertView.findViewById(R.id.tv_result);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TwoSidesBean2.ItemsBean itemsBean = items.get(position);
        holder.tv_name.setText(itemsBean.name);
        holder.tv_result.setText(itemsBean.result);
        // The count gets the 期 suffix, e.g. 5 shows "5期".
        holder.tv_count.setText(itemsBean.count + "期");
        return convertView;
    }

    /**
     * Caches the three views so a reused row is filled without findViewById.
     */
    static class ViewHolder {
        private TextView tv_name, tv_result, tv_count;
    }
}
