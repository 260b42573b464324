/*
 * Shows a title-less dialog anchored to the bottom of the screen, holding one non-cyclic wheel
 * that shows the caller's adapter with five rows visible. A choice passes the adapter and the
 * chosen index to the optional listener, then closes the dialog. Cancel closes it without
 * reporting. Tapping a row that is not centred only scrolls the wheel to it, so a second tap on
 * that row confirms it.
 */
package com.yang.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.yang.picker.wheel.OnWheelClickedListener;
import com.yang.picker.wheel.WheelView;
import com.yang.picker.wheel.adapter.AbstractWheelTextAdapter;

public class OnePickerDialog extends Dialog {

	private Activity mContext;

	private static final int DEFAULT_ITEMS = 5;

	public OnePickerDialog(Activity context, final AbstractWheelTextAdapter adapter, final onSelectListener listener) {
		super(context);
		mContext = context;

		// requestFeature must run before the setContentView call below, or the platform throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		getWindow().setWindowAnimations(R.style.AnimBottom);

		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_one_picker, null);

		final Display display = mContext.getWindowManager().getDefaultDisplay();
		// The content width is set to the display width, so the dialog spans the full screen.
		final int screenWidth = display.getWidth();
		android.view.ViewGroup.LayoutParams params = new android.view.ViewGroup.LayoutParams(screenWidth,
				ViewGroup.LayoutParams.MATCH_PARENT);

		super.setContentView(view, params);

		final WheelView wheelView = (WheelView) view.findViewById(R.id.wheelView);
		wheelView.setViewAdapter(adapter);
		wheelView.setCyclic(false);
		wheelView.setVisibleItems(DEFAULT_ITEMS);

		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});


		wheelView.addClickingListener(new OnWheelClickedListener() {
			public void onItemClicked(WheelView wheel, int itemIndex) {
				// For example, with the current item at 2, tapping row 4 animates the wheel to 4
				// over 500 ms, and tapping row 4 again then selects it.
				if (itemIndex != wheelView.getCurrentItem()){
					wheelView.setCurrentItem(itemIndex, true, 500);
				}else {
					if (listener != null) {
						listener.onSelect(adapter, itemIndex);
					}
					dismiss();
				}

			}
		});

		findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int index = wheelView.getCurrentItem();
				// With an empty adapter, Done only dismisses the dialog and never calls the
				// listener.
				if (listener != null && adapter.getItemsCount() > 0) {
					listener.onSelect(adapter, index);
				}
				dismiss();
			}
		});

	}


	/**
	 * position is the wheel's current item index when the choice is confirmed.
	 */
	public interface onSelectListener {
		void onSelect(AbstractWheelTextAdapter adapter, int position);
	}

}
