/*
 * Shows one row per LuZhuBean list entry, each row holding a run of identical text labels. The row
 * layout is inflated only for a new row, and its LinearLayout is cached in a ViewHolder stored as
 * the view's tag. On each bind the old labels are cleared and periodNum new ones are added. All
 * labels in a row get the text and color chosen by that entry's sideType.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.LuZhuBean;

import java.util.List;

public class ItemListAdapter extends BaseAdapter {

    private Context mContext;
    private List<LuZhuBean.ItemsBean.ListBean> items;

    public ItemListAdapter(Context context, List<LuZhuBean.ItemsBean.ListBean> items) {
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
            convertView = View.inflate(mContext, R.layout.item_listview_item, null);
            holder = new ViewHolder();
            holder.ll = convertView.findViewById(R.id.ll);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LuZhuBean.ItemsBean.ListBean listBean = items.get(position);

        // A recycled row still holds the labels from its previous position. Without clearing them,
        // labels would pile up with each scroll.
        holder.ll.removeAllViews();

        // Adds periodNum labels. A count of 3 with sideType 2 gives three "小" in blue2. A count of
        // zero or less leaves the row empty.
        for (int i = 0; i < listBean.periodNum; i++) {
            int sideType = listBean.sideType;
            TextView textView = new TextView(mContext);
            // Types 1, 3, 5 and 7 use red_2, and types 2, 4, 6 and 8 use blue2. A value outside 1
            // to 8 matches no case, so a blank label in the default color is still added.
            switch (sideType) {
                case 1:
                    textView.setText("大");
                    textView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                    break;
                case 2:
                    textView.setText("小");
                    textView.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    break;
                case 3:
                    textView.setText("龙");
                    textView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                    break;
                case 4:
                    textView.setText("虎");
                    textView.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    break;
                case 5:
                    textView.setText("单");
                    textView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                    break;
                case 6:
                    textView.setText("双");
                    textView.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    break;
                case 7:
                    textView.setText("前");
                    textView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                    break;
                case 8:
                    textView.setText("后");
                    textView.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    break;
            }

            // No layout parameters are set here, so each label takes the LinearLayout's defaults.
            holder.ll.addView(textView);
        }
        return convertView;
    }

    static class ViewHolder {
        private LinearLayout ll;
    }
}
