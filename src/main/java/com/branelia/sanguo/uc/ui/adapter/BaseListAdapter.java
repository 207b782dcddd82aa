/*
 * Base for ListView adapters: Android asks getCount, getItem and getView about the list that
 * setItems last gave. getView inflates a row only when Android has none to recycle, then hands the
 * row to the subclass's bindView.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branelia.sanguo.uc.config.GameContext;

import java.util.ArrayList;
import java.util.List;

/** A list of rows, each made from getLayoutId() and filled by bindView. */
public abstract class BaseListAdapter extends BaseAdapter {
    private List items = new ArrayList();

    public abstract int getLayoutId();

    public abstract void bindView(View v, Object e, int pos);

    /**
     * The list is kept by reference, not copied, and must not be null, since getCount calls size()
     * on it.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = GameContext.getActivity().inflate(getLayoutId());
        }
        // A recycled row still shows its earlier item, so bindView must set every view it uses.
        bindView(convertView, getItem(position), position);
        return convertView;
    }
}
