/*
 * Lays out an adapter's views side by side, each measured to its own width and stretched to the
 * list's height. onLayout builds every child at once with no view recycling and sums their widths
 * into mContentWidth. scrollTo uses that sum to clamp the scroll. A GestureDetector turns drags
 * into scrolling and taps into performItemClick. The data observer drops all children so the next
 * layout builds them again.
 */
package com.torrivel.plugin.nosdklib.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out sideways: the adapter's views side by side, each as wide as it wants and as high
 * as the list. A finger drag scrolls it; a tap on a view is an item click.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Total width of all children from the last layout; scrollTo clamps against it.
     */
    private int mContentWidth;
    private final GestureDetector mGesture;
    /**
     * Registered on the current adapter only; setAdapter moves it from the old adapter to the new
     * one.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // With the children gone, the next onLayout finds a count mismatch and rebuilds them,
            // unless the adapter is empty.
            removeAllViewsInLayout();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector report the later scroll and
                // tap events.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Keeps a parent such as a vertical list from taking over the drag once it has
                // started.
                getParent().requestDisallowInterceptTouchEvent(true);
                // distanceX is the finger's travel since the last event, positive when moving
                // left. A 20px leftward drag from scrollX 0 asks for 20, which scrollTo then
                // clamps.
                scrollTo(getScrollX() + (int) distanceX, 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Adding the scroll offset puts the tap in content coordinates, the same space as
                // the children's left and right edges.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        // Child i is adapter position i, because onLayout adds the children in
                        // adapter order.
                        return performItemClick(child, i, mAdapter.getItemId(i));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // A new adapter starts at the left edge, and the observer call clears the old children for
        // rebuilding.
        scrollTo(0, 0);
        mObserver.onChanged();
    }

    @Override
    public View getSelectedView() {
        // Selection is not tracked; there is never a selected view.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        // Rebuilds only when the counts differ. Data that changes but keeps the count is picked up
        // only because the observer has already removed the children.
        if (getChildCount() != mAdapter.getCount()) {
            removeAllViewsInLayout();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // A null convertView means every child is a new view from the adapter.
                addViewInLayout(mAdapter.getView(i, null, this), -1,
                        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        int height = bottom - top;
        mContentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Width unspecified lets each child take the width it wants; height exact makes it
            // fill the list.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(mContentWidth, 0, mContentWidth + child.getMeasuredWidth(), height);
            mContentWidth += child.getMeasuredWidth();
        }
        // Clamps the current scroll again, as the content may now be narrower than before.
        scrollTo(getScrollX(), 0);
    }

    /** Keeps the scroll between the first view's left edge and the last view's right edge. */
    @Override
    public void scrollTo(int x, int y) {
        // Example: content 1000px wide in a 400px view allows 0 to 600, so 700 becomes 600. If the
        // content is narrower than the view, the bound goes negative and max pins the scroll at 0.
        super.scrollTo(Math.max(0, Math.min(x, mContentWidth - getWidth())), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector, whose result says whether the list consumed it.
        return mGesture.onTouchEvent(event);
    }
}
