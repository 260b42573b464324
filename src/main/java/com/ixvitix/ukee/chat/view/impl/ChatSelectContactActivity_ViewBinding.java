/*
 * Binds the views of ChatSelectContactActivity's layout into that activity's fields and connects
 * two of them to its handlers, then undoes all of it. The constructor looks up each required view
 * under the given source view. It routes text changes in the search box to onInputChanged and
 * debounced clicks on the shade view to onClickShadeView. unbind may be called once after
 * construction: it nulls the activity's fields, detaches both listeners through the references
 * kept here, and ends by letting the parent binding release its own views.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity_ViewBinding;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ChatSelectContactActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; its null state is how unbind detects a second call.
     */
    private ChatSelectContactActivity activity;

    @UiThread
    public ChatSelectContactActivity_ViewBinding(ChatSelectContactActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        // Each lookup throws if the id is missing under source or the view is not of the named
        // type; the quoted text names the field in that error.
        activity.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tvAction = Utils.findRequiredViewAsType(source,
                R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
        activity.quickSideBarView = Utils.findRequiredViewAsType(source,
                R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
        activity.quickSideBarTipsView = Utils.findRequiredViewAsType(source,
                R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);

        // Fetched as a plain View so one lookup serves both the field assignment and the listener
        // wiring; the binding also keeps it in etSearchView for unbind.
        View view2 = Utils.findRequiredView(source, R.id.etSearch,
                "field 'etSearch' and method 'onInputChanged'");
        activity.etSearch = Utils.castView(view2, R.id.etSearch, "field 'etSearch'", EditText.class);
        etSearchView = view2;
        // Only onTextChanged forwards, passing the whole current text, so the activity sees every
        // edit, including the one that empties the box.
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                activity.onInputChanged(p0);
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view2).addTextChangedListener(searchWatcher);

        activity.rvSelectMember = Utils.findRequiredViewAsType(source,
                R.id.rvSelectMember, "field 'rvSelectMember'", RecyclerView.class);

        View view3 = Utils.findRequiredView(source, R.id.shadeView, "field 'shadeView' and method 'onClickShadeView'");
        activity.shadeView = view3;
        this.shadeView = view3;
        // Butter Knife's debouncing listener ignores further clicks until the first one has been
        // handled, so rapid taps reach onClickShadeView once.
        view3.setOnClickListener(
        new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        activity.onClickShadeView();
        };
        });

        activity.rvSearch = Utils.findRequiredViewAsType(source,
                R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatSelectContactActivity activity = this.activity;
        // A second unbind fails here instead of reaching the already-null listener references
        // below.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.recyclerView = null;
        activity.tvAction = null;
        activity.quickSideBarView = null;
        activity.quickSideBarTipsView = null;
        activity.etSearch = null;
        activity.rvSelectMember = null;
        activity.shadeView = null;
        activity.rvSearch = null;

        ((TextView) etSearchView).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        etSearchView = null;

        // Detaching the listener lets the shade view be released without still pointing back at
        // the activity through the handler.
        shadeView.setOnClickListener(null);
        shadeView = null;

        // The parent's unbind runs last, after this class has released its own views.
        super.unbind();
    }

    /**
     * Kept only so unbind can remove the exact watcher instance that was added;
     * removeTextChangedListener needs the same object.
     */
    private View etSearchView;
    private TextWatcher searchWatcher;
    private View shadeView;
}
