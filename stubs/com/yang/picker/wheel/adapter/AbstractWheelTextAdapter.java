/* Stand-in for the com.yang.picker city picker / wheel module (no public coordinates), not served: only the members this app calls. */
package com.yang.picker.wheel.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a WheelView as text: each is the item layout (a TextView, or a layout holding one)
 * showing getItemText(index).
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, 0);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /** The view for item index, reusing convertView when given. */
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            if (itemResourceId != 0) {
                view = inflater.inflate(itemResourceId, parent, false);
            } else {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(18);
                int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
                text.setPadding(0, padding, 0, padding);
                view = text;
            }
        }
        TextView textView = findText(view);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
        }
        return view;
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
