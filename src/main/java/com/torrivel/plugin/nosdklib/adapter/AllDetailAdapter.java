/*
 * Builds list rows from AllInfoBean.DataBean items. Each row shows the item's expect value inside
 * a label, its opentime text, and its comma-separated opencode as one small TextView per token.
 * The type string fixed at construction picks the layout: most named types colour the last token
 * (for "dlt" the last two) differently and split one token into two views, while any other type
 * spreads the tokens over one row or, above ten tokens, two rows. Rows are recycled through a
 * ViewHolder stored as the view's tag, and the token rows are cleared and rebuilt on every getView
 * call.
 */
package com.torrivel.plugin.nosdklib.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.bean.AllInfoBean;

import java.util.List;

public class AllDetailAdapter extends BaseAdapter {

	private Context mContext;
	private List<AllInfoBean.DataBean> items;
	/**
	 * Compared with equals and contains in getView, so it must not be null.
	 */
	private String type;

	public AllDetailAdapter(Context context, List<AllInfoBean.DataBean> items, String type) {

		this.mContext = context;
		this.items = items;
		this.type = type;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list requests no rows.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across changes to the data.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {

		ViewHolder holder = null;
		// A new row is inflated only when there is no recycled view; otherwise the holder cached
		// in the tag is reused.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_detail, null);
			holder = new ViewHolder();
			holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
			holder.ll2 = (LinearLayout) convertView.findViewById(R.id.ll2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		AllInfoBean.DataBean dataBean = items.get(position);
		// Values longer than seven characters lose their first four, so "12345678" is shown as
		// 5678 inside the label, and shorter values appear whole.
		if (dataBean.expect.length() > 7) {
			holder.tv_num.setText("第" + dataBean.expect.substring(4) + "期");
		} else {
			holder.tv_num.setText("第" + dataBean.expect + "期");
		}

		holder.tv_time.setText(dataBean.opentime);

		// A null opencode would throw here; an opencode with no commas gives a single token.
		String split[] = dataBean.opencode.split(",");

		// Recycled rows still hold the previous item's token views, so both rows are emptied
		// before anything is added.
		holder.ll.removeAllViews();
		holder.ll2.removeAllViews();
		//设置TextView 之间的距离
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// One LayoutParams object, with a 10px left margin, is shared by every token view this
		// call creates.
		lp.setMargins(10, 0, 0, 0);
		//双色球
		if (type.equals("ssq")) {
			// The last token is cut into its first two characters and everything from index 3 on,
			// so "12+08" gives "12" and "08" and the character at index 2 is dropped. The token
			// needs at least three characters or substring throws StringIndexOutOfBoundsException.
			String left = split[split.length - 1].substring(0, 2);
			String right = split[split.length - 1].substring(3);
			// Every token except the last is shown whole in blue2; the two parts of the last
			// follow in blue2 and red_2.
			for (int i = 0; i < split.length - 1; i++) {
				TextView view = new TextView(mContext);
				view.setText(split[i]);
				view.setWidth(70);
				view.setHeight(70);
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				view.setGravity(Gravity.CENTER);
				view.setTextColor(mContext.getResources().getColor(
						R.color.blue2));
				view.setLayoutParams(lp);
				holder.ll.addView(view);
			}
			TextView view = new TextView(mContext);
			view.setText(left);
			view.setWidth(70);
			view.setHeight(70);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setGravity(Gravity.CENTER);
			view.setTextColor(mContext.getResources().getColor(R.color.blue2));
			view.setLayoutParams(lp);
			holder.ll.addView(view);

			TextView view1 = new TextView(mContext);
			view1.setText(right);
			view1.setWidth(70);
			view1.setHeight(70);
			view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view1.setGravity(Gravity.CENTER);
			view1.setTextColor(mContext.getResources().getColor(R.color.red_2));
			view1.setLayoutParams(lp);
			holder.ll.addView(view1);
		} else if (type.equals("qlc")) {
			//七乐彩
			String left = split[split.length - 1].substring(0, 2);
			String right = split[split.length - 1].substring(3);
			// Same layout as the "ssq" branch: earlier tokens whole, then the last token split at
			// index 2.
			for (int i = 0; i < split.length - 1; i++) {
				TextView view = new TextView(mContext);
				view.setText(split[i]);
				view.setWidth(70);
				view.setHeight(70);
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				view.setGravity(Gravity.CENTER);
				view.setTextColor(mContext.getResources().getColor(
						R.color.blue2));
				view.setLayoutParams(lp);

				holder.ll.addView(view);
			}

			TextView view = new TextView(mContext);
			view.setText(left);
			view.setWidth(70);
			view.setHeight(70);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setGravity(Gravity.CENTER);
			view.setTextColor(mContext.getResources().getColor(R.color.blue2));
			view.setLayoutParams(lp);

			holder.ll.addView(view);

			TextView view1 = new TextView(mContext);
			view1.setText(right);
			view1.setWidth(70);
			view1.setHeight(70);
			view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view1.setGravity(Gravity.CENTER);
			view1.setTextColor(mContext.getResources().getColor(R.color.red_2));
			view1.setLayoutParams(lp);
			holder.ll.addView(view1);
		} else if (type.equals("gdszfc")) {
			// Identical to the "ssq" branch in parsing and colours.
			String left = split[split.length - 1].substring(0, 2);
			String right = split[split.length - 1].substring(3);
			for (int i = 0; i < split.length - 1; i++) {
				TextView view = new TextView(mContext);
				view.setText(split[i]);
				view.setWidth(70);
				view.setHeight(70);
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				view.setGravity(Gravity.CENTER);
				view.setTextColor(mContext.getResources().getColor(
						R.color.blue2));
				view.setLayoutParams(lp);

				holder.ll.addView(view);
			}
			TextView view = new TextView(mContext);
			view.setText(left);
			view.setWidth(70);
			view.setHeight(70);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setGravity(Gravity.CENTER);
			view.setTextColor(mContext.getResources().getColor(R.color.blue2));
			view.setLayoutParams(lp);
			holder.ll.addView(view);

			TextView view1 = new TextView(mContext);
			view1.setText(right);
			view1.setWidth(70);
			view1.setHeight(70);
			view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view1.setGravity(Gravity.CENTER);
			view1.setTextColor(mContext.getResources().getColor(R.color.red_2));
			view1.setLayoutParams(lp);
			holder.ll.addView(view1);

		} else if (type.equals("gxklsc")) {
			// Again the "ssq" layout: the last token is split into characters 0–1 and 3 onwards.
			String left = split[split.length - 1].substring(0, 2);
			String right = split[split.length - 1].substring(3);
			for (int i = 0; i < split.length - 1; i++) {
				TextView view = new TextView(mContext);
				view.setText(split[i]);
				view.setWidth(70);
				view.setHeight(70);
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				view.setGravity(Gravity.CENTER);
				view.setTextColor(mContext.getResources().getColor(
						R.color.blue2));
				view.setLayoutParams(lp);

				holder.ll.addView(view);
			}
			TextView view = new TextView(mContext);
			view.setText(left);
			view.setWidth(70);
			view.setHeight(70);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setGravity(Gravity.CENTER);
			view.setTextColor(mContext.getResources().getColor(R.color.blue2));
			view.setLayoutParams(lp);
			holder.ll.addView(view);

			TextView view1 = new TextView(mContext);
			view1.setText(right);
			view1.setWidth(70);
			view1.setHeight(70);
			view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view1.setGravity(Gravity.CENTER);
			view1.setTextColor(mContext.getResources().getColor(R.color.red_2));
			view1.setLayoutParams(lp);
			holder.ll.addView(view1);

		} else if (type.equals("dlt")) {
			//大乐透
			String left = split[split.length - 2].substring(0, 2);
			// Here the second-to-last token is the one split, and the last is kept whole. With
			// tokens a, b, c, "12+08", "09" the row shows a, b, c and "12" in blue2, then "08" and
			// "09" in red_2.
			String right = split[split.length - 2].substring(3);
			for (int i = 0; i < split.length - 2; i++) {
				TextView view = new TextView(mContext);
				view.setText(split[i]);
				view.setWidth(70);
				view.setHeight(70);
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				view.setGravity(Gravity.CENTER);
				view.setTextColor(mContext.getResources().getColor(
						R.color.blue2));
				view.setLayoutParams(lp);

				holder.ll.addView(view);

			}
			TextView view = new TextView(mContext);
			view.setText(left);
			view.setWidth(70);
			view.setHeight(70);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setGravity(Gravity.CENTER);
			view.setTextColor(mContext.getResources().getColor(R.color.blue2));
			view.setLayoutParams(lp);

			TextView view1 = new TextView(mContext);
			view1.setText(right);
			view1.setWidth(70);
			view1.setHeight(70);
			view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view1.setGravity(Gravity.CENTER);
			view1.setTextColor(mContext.getResources().getColor(R.color.red_2));
			view1.setLayoutParams(lp);

			TextView view2 = new TextView(mContext);
			view2.setText(split[split.length - 1]);
			view2.setWidth(70);
			view2.setHeight(70);
			view2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view2.setGravity(Gravity.CENTER);
			view2.setTextColor(mContext.getResources().getColor(R.color.red_2));
			view2.setLayoutParams(lp);

			// The three views are added only after all are built, in the order left part, right
			// part, last token.
			holder.ll.addView(view);
			holder.ll.addView(view1);
			holder.ll.addView(view2);
		} else if (type.contains("6j1")) {
			// A one-character split: "5+3" gives "5" and "3". The last token needs at least two
			// characters, or substring(2) throws.
			String left = split[split.length - 1].substring(0, 1);
			String right = split[split.length - 1].substring(2);
			for (int i = 0; i < split.length - 1; i++) {
				TextView view = new TextView(mContext);
				view.setText(split[i]);
				view.setWidth(70);
				view.setHeight(70);
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				view.setGravity(Gravity.CENTER);
				view.setTextColor(mContext.getResources().getColor(
						R.color.blue2));
				view.setLayoutParams(lp);

				holder.ll.addView(view);
			}
			TextView view = new TextView(mContext);
			view.setText(left);
			view.setWidth(70);
			view.setHeight(70);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setGravity(Gravity.CENTER);
			view.setTextColor(mContext.getResources().getColor(R.color.blue2));
			view.setLayoutParams(lp);
			holder.ll.addView(view);
			TextView view1 = new TextView(mContext);
			view1.setText(right);
			view1.setWidth(70);
			view1.setHeight(70);
			view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view1.setGravity(Gravity.CENTER);
			view1.setTextColor(mContext.getResources().getColor(R.color.red_2));
			view1.setLayoutParams(lp);
			holder.ll.addView(view1);

		} else if (type.equals("hljfcp62")) {
			// Same one-character split and colours as the "6j1" branch.
			String left = split[split.length - 1].substring(0, 1);
			String right = split[split.length - 1].substring(2);
			for (int i = 0; i < split.length - 1; i++) {
				TextView view = new TextView(mContext);
				view.setText(split[i]);
				view.setWidth(70);
				view.setHeight(70);
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				view.setGravity(Gravity.CENTER);
				view.setTextColor(mContext.getResources().getColor(
						R.color.blue2));
				view.setLayoutParams(lp);

				holder.ll.addView(view);
			}
			TextView view = new TextView(mContext);
			view.setText(left);
			view.setWidth(70);
			view.setHeight(70);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setGravity(Gravity.CENTER);
			view.setTextColor(mContext.getResources().getColor(R.color.blue2));
			view.setLayoutParams(lp);

			holder.ll.addView(view);

			TextView view1 = new TextView(mContext);
			view1.setText(right);
			view1.setWidth(70);
			view1.setHeight(70);
			view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view1.setGravity(Gravity.CENTER);
			view1.setTextColor(mContext.getResources().getColor(R.color.red_2));
			view1.setLayoutParams(lp);
			holder.ll.addView(view1);

		} else if (type.contains("x7")) {
			// Also a contains match, checked after the "6j1" branch, so a type holding both
			// substrings goes to the "6j1" layout; the split is the same as for "ssq".
			String left = split[split.length - 1].substring(0, 2);
			String right = split[split.length - 1].substring(3);
			for (int i = 0; i < split.length - 1; i++) {
				TextView view = new TextView(mContext);
				view.setText(split[i]);
				view.setWidth(70);
				view.setHeight(70);
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				view.setGravity(Gravity.CENTER);
				view.setTextColor(mContext.getResources().getColor(
						R.color.blue2));
				view.setLayoutParams(lp);

				holder.ll.addView(view);
			}
			TextView view = new TextView(mContext);
			view.setText(left);
			view.setWidth(70);
			view.setHeight(70);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setGravity(Gravity.CENTER);
			view.setTextColor(mContext.getResources().getColor(R.color.blue2));
			view.setLayoutParams(lp);

			holder.ll.addView(view);

			TextView view1 = new TextView(mContext);
			view1.setText(right);
			view1.setWidth(70);
			view1.setHeight(70);
			view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view1.setGravity(Gravity.CENTER);
			view1.setTextColor(mContext.getResources().getColor(R.color.red_2));
			view1.setLayoutParams(lp);
			holder.ll.addView(view1);
		} else {
			// Any type not matched above: every token is shown whole and none is split.
			int n = 0;
			if (split.length > 10) {
				// More than 10 tokens are spread over two rows, n = length / 2 in the first. With
				// 20 tokens each row gets 10.
				n = split.length / 2;
				// The second row is made visible only in this case.
				holder.ll2.setVisibility(View.VISIBLE);
				for (int i = 0; i < n; i++) {
					TextView view = new TextView(mContext);
					view.setText(split[i]);
					view.setWidth(70);
					view.setHeight(70);
					view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					view.setGravity(Gravity.CENTER);
					view.setTextColor(mContext.getResources().getColor(
							R.color.blue2));

					view.setLayoutParams(lp);
					// ll was emptied above, so this limit still lets every one of the first n
					// views in.
					if (holder.ll.getChildCount() < n) {
						holder.ll.addView(view);
					}
				}
				for (int i = n; i < split.length; i++) {
					TextView view = new TextView(mContext);
					view.setText(split[i]);
					view.setWidth(70);
					view.setHeight(70);
					view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					view.setGravity(Gravity.CENTER);
					view.setTextColor(mContext.getResources().getColor(
							R.color.blue2));

					view.setLayoutParams(lp);
					// The second row takes the rest, so with an odd count such as 21 it gets 11.
					if (holder.ll2.getChildCount() < split.length - n) {
						holder.ll2.addView(view);
					}
				}
			} else {
				// Ten tokens or fewer share one row, drawn as white 13sp text on a blue2
				// background instead of blue2 text.
				for (int i = 0; i < split.length; i++) {
					TextView view = new TextView(mContext);
					view.setText(split[i]);
					view.setWidth(70);
					view.setHeight(70);
					view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
					view.setGravity(Gravity.CENTER);
					view.setTextColor(mContext.getResources().getColor(
							R.color.white));
					view.setBackgroundColor(mContext.getResources().getColor(
							R.color.blue2));
					view.setLayoutParams(lp);
					if (holder.ll.getChildCount() < split.length) {
						holder.ll.addView(view);
					}

				}
			}

		}

		// The returned row holds the rebuilt token views for this position.
		return convertView;
	}

	/**
	 * Caches the four child views so findViewById runs only when a row is first inflated.
	 */
	static class ViewHolder {
		private LinearLayout ll;
		private LinearLayout ll2;
		private TextView tv_num;
		private TextView tv_time;
	}

}
