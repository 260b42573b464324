/*
 * Lets the user choose who may see a moment and returns the choice to the caller. onCreate reads
 * the current scope and a classroom flag from string extras and shows the matching checkmarks.
 * onClickScope then updates both the marks and the scope as rows are tapped, and onFinish hands
 * the scope back. The marks' selected flags and the scope must agree, because onClickScope reads
 * those flags to decide on the value 4.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.dynamic.contract.SignInShareContract;
import com.ixvitix.ukee.dynamic.inject.MomentModule;
import com.ixvitix.ukee.dynamic.inject.MomentScopeComponent;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class MomentScopeActivity
        extends BaseActivity<SignInShareContract, Object> {

    @BindView(R.id.tvAction)
    IconFontTextView tvAction;
    @BindView(R.id.tvPublicSelected)
    IconFontTextView tvPublicSelected;
    @BindView(R.id.tvShowFansSelected)
    IconFontTextView tvShowFansSelected;
    @BindView(R.id.tvShowClassmatesSelected)
    IconFontTextView tvShowClassmatesSelected;
    @BindView(R.id.llShowClassmates)
    LinearLayout llShowClassmates;
    /**
     * Holds 1, 2, 3 or 4 from onClickScope, or whatever value the caller passed in "momentScope".
     */
    private int scope;
    private boolean classroomTrain;

    @Override
    protected String getTitleText() {
        return "谁可以看？";
    }

    @NonNull
    @Override
    protected PresenterProvider<SignInShareContract> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds a component from the current user provider and a new MomentModule, then injects
        // this activity's members.
        MomentScopeComponent.builder()
                .setAppComponent(currentUserProvider)
                .setModule(new MomentModule())
                .build()
                .inject(this);
    }

    @OnClick({R.id.llPublic, R.id.llShowFans, R.id.llShowClassmates})
    public void onClickScope(View view) {
        switch (view.getId()) {
            case R.id.llPublic:
                tvPublicSelected.setVisibility(View.VISIBLE);
                tvPublicSelected.setSelected(true);
                tvShowFansSelected.setVisibility(View.GONE);
                tvShowFansSelected.setSelected(false);
                tvShowClassmatesSelected.setVisibility(View.GONE);
                tvShowClassmatesSelected.setSelected(false);
                scope = 1;
                break;
            case R.id.llShowFans:
                tvPublicSelected.setVisibility(View.GONE);
                tvPublicSelected.setSelected(false);
                tvShowFansSelected.setVisibility(View.VISIBLE);
                tvShowFansSelected.setSelected(true);
                // The classmates mark is read before deciding: tapping fans while classmates is
                // marked gives 4, otherwise 2. Tapping a marked row again keeps its mark, so no
                // row toggles off.
                if (tvShowClassmatesSelected.isSelected()) {
                    scope = 4;
                } else {
                    scope = 2;
                }
                break;
            case R.id.llShowClassmates:
                tvPublicSelected.setVisibility(View.GONE);
                tvPublicSelected.setSelected(false);
                tvShowClassmatesSelected.setVisibility(View.VISIBLE);
                tvShowClassmatesSelected.setSelected(true);
                // This mirrors the fans case: 4 when fans is already marked, 3 otherwise.
                if (tvShowFansSelected.isSelected()) {
                    scope = 4;
                } else {
                    scope = 3;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_scope);
        // This must come after setContentView so the bound views exist, and before showScope,
        // which uses them.
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent. Boolean.parseBoolean then gives
        // false, but Integer.parseInt below throws NumberFormatException, so callers must supply
        // "momentScope" as a decimal string.
        classroomTrain = Boolean.parseBoolean(getIntent().getStringExtra("classroomTrain"));
        scope = Integer.parseInt(getIntent().getStringExtra("momentScope"));
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("完成");
        tvAction.setTextColor(getResources().getColor(R.color.green_clickable));
        // Only classroom training moments get the classmates row made visible here; other moments
        // keep whatever visibility the layout gives it.
        if (classroomTrain) {
            llShowClassmates.setVisibility(View.VISIBLE);
            tvShowClassmatesSelected.setVisibility(View.GONE);
            llShowClassmates.setSelected(false);
        }
        // This overrides the marks set above; for example, scope 4 shows both the fans and the
        // classmates marks.
        showScope(scope);
    }

    /**
     * Any value other than 1 to 4 leaves every mark hidden and unselected.
     */
    public void showScope(int scope) {
        tvPublicSelected.setVisibility(scope == 1 ? View.VISIBLE : View.GONE);
        tvPublicSelected.setSelected(scope == 1);
        tvShowFansSelected.setVisibility(scope == 2 || scope == 4 ? View.VISIBLE : View.GONE);
        tvShowFansSelected.setSelected(scope == 2 || scope == 4);
        tvShowClassmatesSelected.setVisibility(scope == 3 || scope == 4 ? View.VISIBLE : View.GONE);
        tvShowClassmatesSelected.setSelected(scope == 3 || scope == 4);
    }

    PresenterProvider<SignInShareContract> presenterHolder;

    @OnClick(R.id.tvAction)
    public void onFinish() {
        Intent intent = new Intent();
        // The scope goes back as an int under "scope", unlike the string extra it was read from.
        intent.putExtra("scope", scope);
        setResult(RESULT_OK, intent);
        finish();
    }
}
