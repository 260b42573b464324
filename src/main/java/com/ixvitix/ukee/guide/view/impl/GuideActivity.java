/*
 * Shows a fixed list of full-screen pictures in a ViewPager and builds each page view in code.
 * Only the last page carries an enter button. Tapping it stores the app's version name as the seen
 * guide version, opens the login route and closes this screen. The activity opens without a
 * logged-in user and hands the base class the presenter provider kept in a field.
 */
package com.ixvitix.ukee.guide.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.GuideConstants;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.guide.di.DaggerGuideComponent;
import com.ixvitix.ukee.guide.di.GuideModule;
import com.ixvitix.ukee.guide.presenter.GuidePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.AppUtils;
import com.ixvitix.ukee.util.PreferenceHelper;

/**
 * The guide shown on the first run: one page per picture; the last page's button remembers the
 * guide's version, so the splash screen skips it from then on, and opens login.
 */
public final class GuideActivity extends BaseActivity<GuidePresenter, Object> {

    /**
     * Pages follow the order of this array, and the enter button goes on its last entry.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    PresenterProvider<GuidePresenter> presenter;

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        DaggerGuideComponent.builder().appComponent(currentUserProvider).guideModule(new GuideModule())
                .build().inject(this);
    }

    @Override
    protected PresenterProvider<GuidePresenter> createPresenterProvider() {
        return presenter;
    }

    /**
     * Returning false lets the guide open while nobody is logged in.
     */
    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // The adapter builds pages on demand from PAGES, so adding a drawable to the array adds a
        // page.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough to match a view to its page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                ImageView image = new ImageView(container.getContext());
                // Centre-crop fills the whole page with the picture on any screen ratio, cutting
                // off the edges instead of leaving bars.
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(PAGES[position]);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // With three pictures, only position 2 gets the button.
                if (position == PAGES.length - 1) {
                    Button enter = new Button(container.getContext());
                    // A fixed id lets the button be found by id, the same way as a button from a
                    // layout file.
                    enter.setId(R.id.btnEnter);
                    enter.setText(R.string.guide_enter);
                    enter.setOnClickListener(v -> finishGuide());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.guide_button_margin);
                    page.addView(enter, params);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager lets go are removed from the container, so only the pages it
                // still holds stay attached.
                container.removeView((View) object);
            }
        });
    }

    void finishGuide() {
        // Storing the current version name marks this version's guide as seen.
        PreferenceHelper.putString(GuideConstants.guideVersionKey, AppUtils.getVersionName());
        AppRouter.open(this, "user/login");
        // Finishing takes the guide off the back stack, so pressing back from login does not
        // return to it.
        finish();
    }
}
