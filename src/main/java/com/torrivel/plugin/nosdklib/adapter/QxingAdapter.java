/*
 * Binds QxingBean.InfoBean entries to rows of item_qxing, each with a title and a formatted date.
 * One SimpleDateFormat per adapter turns each created value into year-month-day text.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.QxingBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One forecast per row: its title and the day it was created (created is in seconds).
 */
public class QxingAdapter extends BaseAdapter {

    private Context mContext;
    private List<QxingBean.InfoBean> items;
    /**
     * The formatter is reused for every row. The default time zone decides which day a given
     * moment falls on.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public QxingAdapter(Context context, List<QxingBean.InfoBean> items) {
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
        // A row is inflated only when none is recycled.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_qxing, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QxingBean.InfoBean infoBean = items.get(position);
        holder.tv_title.setText(infoBean.title);
        // created is multiplied by 1000L to get milliseconds for Date. The long literal keeps the
        // product in long arithmetic, so created 3000000 gives 3000000000 instead of overflowing
        // an int.
        holder.tv_date.setText(mFormat.format(new Date(infoBean.created * 1000L)));
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_title, tv_date;
    }
}
