/* Stand-in for ActionSheet (com.baoyz.actionsheet:library:1.1.7), not served by Maven Central: only the members this app calls. */
package com.baoyz.actionsheet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of buttons that rises from the bottom of the activity over a dimmed screen: the other
 * buttons in order, then the cancel button. It lives as a fragment on the back stack, so the back
 * key cancels it, and it puts its views over the whole window.
 */
public class ActionSheet extends Fragment {
    private static final String TAG = "actionSheet";
    private static final String ARG_CANCEL_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";

    private ActionSheetListener listener;
    private ViewGroup decorView;
    private View sheetView;
    private boolean dismissed = true;
    /** What onDismiss reports: stays true unless an other button was clicked. */
    private boolean cancelled = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    /** Shows the sheet over the activity that holds the fragment manager. */
    private void show(FragmentManager manager) {
        if (!dismissed) {
            return;
        }
        dismissed = false;
        manager.beginTransaction().add(this, TAG).addToBackStack(TAG).commitAllowingStateLoss();
    }

    /**
     * Private here, so the app cannot close the sheet itself, unlike the library, whose dismiss()
     * is public.
     */
    private void dismiss(boolean cancel) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        cancelled = cancel;
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Recreated by the system: the listener is gone, so the sheet goes too.
            dismissed = false;
        }
        Context context = getActivity();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        int buttonHeight = (int) (48 * density);

        // The sheet shows and goes at once, with fixed colours and sizes, unlike the library,
        // which slides the panel in and out, fades the dimmed background, and takes its look from
        // the theme.
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x88000000);
        if (args.getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, true)) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss(true);
                }
            });
        }
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(padding, padding, padding, padding);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        String[] titles = args.getStringArray(ARG_OTHER_TITLES);
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                final int index = i;
                TextView button = createButton(context, titles[i], Color.BLACK);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Told before the sheet goes, so getContext() still answers.
                        if (listener != null) {
                            listener.onOtherButtonClick(ActionSheet.this, index);
                        }
                        dismiss(false);
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight);
                params.topMargin = i == 0 ? 0 : 1;
                panel.addView(button, params);
            }
        }
        TextView cancelButton = createButton(context, args.getString(ARG_CANCEL_TITLE), Color.RED);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight);
        cancelParams.topMargin = padding;
        panel.addView(cancelButton, cancelParams);

        sheetView = root;
        decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        decorView.addView(sheetView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (savedInstanceState != null) {
            dismiss(true);
        }
        return root;
    }

    private static TextView createButton(Context context, String title, int textColor) {
        TextView button = new TextView(context);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setBackgroundColor(Color.WHITE);
        return button;
    }

    @Override
    public void onDestroyView() {
        if (decorView != null && sheetView != null) {
            decorView.removeView(sheetView);
        }
        dismissed = true;
        if (listener != null) {
            listener.onDismiss(this, cancelled);
        }
        super.onDestroyView();
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private String cancelButtonTitle;
        private String[] otherButtonTitles;
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            otherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_TITLE, cancelButtonTitle);
            args.putStringArray(ARG_OTHER_TITLES, otherButtonTitles);
            args.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, cancelableOnTouchOutside);
            ActionSheet actionSheet = new ActionSheet();
            actionSheet.setArguments(args);
            actionSheet.listener = listener;
            actionSheet.show(fragmentManager);
            return actionSheet;
        }
    }

    public interface ActionSheetListener {
        /** @param isCancel true when closed by cancel, back or an outside touch; false after an other button */
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        /** @param index the button's place in the titles given to setOtherButtonTitles */
        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }
}
