/*
 * Shows one classroom's detail page. onCreate reads the classroom id from the launching intent's
 * "id" string. onStart asks the injected MediaPresenter to load the classroom and its share data,
 * and the presenter pushes the results back through the ClassroomStatsView setters, which fill the
 * header, price, apply button and tag list. The price given to setRating is kept in a field so
 * applyClassroom can mark the apply route as free. Share taps open a ShareDialog whose callbacks
 * pass a platform code from 0 to 3 to shareToPlatform, which reads the share text, cover and link
 * from the presenter.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.RequestCodes;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.classroom.adapter.ClassroomIntroduceAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomDetailComponent;
import com.ixvitix.ukee.classroom.di.MediaModule;
import com.ixvitix.ukee.classroom.presenter.MediaPresenter;
import com.ixvitix.ukee.classroom.view.ClassroomStatsView;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.ClassroomApplyConsultDialog;
import com.ixvitix.ukee.view.dialog.ShareDialog;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 基本信息详情组件
 */
public final class ClassroomDetailActivity extends BaseActivity<MediaPresenter, ClassroomStatsView>
        implements ClassroomStatsView, ShareDialog.OnShareListener {

    /**
     * Taken once from the shared RequestCodes counter when the class is initialised, so it differs
     * from other codes drawn from that counter. onActivityResult matches results against it.
     */
    private static final int requestCode = RequestCodes.counter.addAndGet(1);

    @BindView(R.id.tvClassroomName)
    TextView tvClassroomName;
    @BindView(R.id.tvApplyNum)
    TextView tvApplyNum;
    @BindView(R.id.tvEndDuration)
    TextView tvEndDuration;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.rvClassDetail)
    RecyclerView rvClassDetail;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.tvClassroomStatus)
    TextView tvClassroomStatus;
    @BindView(R.id.ivClassroomCover)
    SimpleDraweeView ivClassroomCover;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    UserDO user;
    PresenterProvider<MediaPresenter> presenterProvider;

    private long classroomId;
    private ClassroomIntroduceAdapter adapter;
    /**
     * Last value passed to setRating. It starts at 0, so until the presenter delivers a price,
     * applyClassroom sends free=true.
     */
    private double price;

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    public void onUkeeShare() {
    }

    /**
     * Each platform callback forwards a fixed code to shareToPlatform, and these codes must match
     * the cases of its switch.
     */
    @Override
    public void onWechatShare() {
        // 分享至微信
        shareToPlatform(0);
    }

    /**
     * Opens the applied page for this classroom and then finishes, so going back does not return
     * to this detail screen.
     */
    @Override
    public void onLoadComplete() {
        AppRouter.open(this, "classroom/applied/" + classroomId);
        finish();
    }

    @Override
    protected String getLoadingMessage() {
        return "获取班级信息中...";
    }

    /**
     * Shows the current price and keeps it for applyClassroom. DecimalFormat "0.##" drops trailing
     * zeros and keeps at most two decimals, so 100.0 becomes "￥100元" and 99.5 becomes "￥99.5元".
     * The currency sign at index 0 and the unit at the last index each get gray colour and 12dp
     * size, so the number stands out.
     */
    @Override
    public void setRating(double rating) {
        price = rating;

        DecimalFormat format = new DecimalFormat("0.##");

        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + format.format(rating) + "元");
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTintGray)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this, 12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextAppearanceSpan(this, 0), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTintGray)), builder.length() - 1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this, 12.0F)), builder.length() - 1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextAppearanceSpan(this, 0), builder.length() - 1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvPrice.setText(builder);
    }

    /**
     * Sets the apply button by the user's standing. Levels 0 and 1 offer signing up, 2 shows a
     * disabled pending-review state, 3 enters the class and 4 offers applying again. Any other
     * value leaves the button untouched. setCount also writes the enabled flag, so whichever of
     * the two runs last decides it.
     */
    @Override
    public void setLevel(int level) {
        switch (level) {
            case 0:
            case 1:
                tvApply.setText("立即报名");
                tvApply.setEnabled(true);
                break;
            case 2:
                tvApply.setText("报名审核中");
                tvApply.setEnabled(false);
                break;
            case 3:
                tvApply.setText("进入班级");
                tvApply.setEnabled(true);
                break;
            case 4:
                tvApply.setText("重新报名");
                tvApply.setEnabled(true);
                break;
        }
    }

    /**
     * Shows the classroom's phase as a badge and drives the apply button, which is enabled only
     * for status 2. Status 2 keeps whatever button text was set before, such as setLevel's, while
     * 1, 3, 4 and 5 overwrite it with the phase. For unknown values the badge is still made
     * visible, but its text and background stay as they were.
     */
    @Override
    public void setCount(int status) {
        tvApply.setEnabled(status == 2);
        tvClassroomStatus.setVisibility(View.VISIBLE);
        switch (status) {
            case 1:
                tvApply.setText("未开始报名");
                tvClassroomStatus.setBackgroundResource(R.drawable.classroom_status_done);
                tvClassroomStatus.setText("未开始");
                break;
            case 2:
                tvClassroomStatus.setBackgroundResource(R.drawable.classroom_status_apply);
                tvClassroomStatus.setText("报名中");
                break;
            case 3:
                tvApply.setText("待开班");
                tvClassroomStatus.setBackgroundResource(R.drawable.classroom_status_apply);
                tvClassroomStatus.setText("待开班");
                break;
            case 4:
                tvApply.setText("已开班");
                tvClassroomStatus.setBackgroundResource(R.drawable.classroom_status_going);
                tvClassroomStatus.setText("已开班");
                break;
            case 5:
                tvApply.setText("已完成");
                tvClassroomStatus.setBackgroundResource(R.drawable.classroom_status_done);
                tvClassroomStatus.setText("已完成");
                break;
        }
    }

    /**
     * Shows the original price, e.g. 120 as "120元", with the strike-through flag set on its paint
     * so it reads as crossed out next to the current price.
     */
    @Override
    public void setScore(double score) {
        tvOldPrice.setVisibility(View.VISIBLE);
        DecimalFormat format = new DecimalFormat("0.##");
        tvOldPrice.setText(format.format(score) + "元");
        tvOldPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void setDuration(long duration) {
        tvEndDuration.setText(TimeUtils.formatElapsed(duration) + " 截止报名");
    }

    /**
     * The received string is used as the source of the cover image.
     */
    @Override
    public void setStatus(String status) {
        ImageLoader.displayImage(ivClassroomCover, status);
    }

    /**
     * The same text fills both the header title and the toolbar title.
     */
    @Override
    public void setSummary(String summary) {
        tvClassroomName.setText(summary);
        tvToolbarTitle.setText(summary);
    }

    /**
     * Shows sign-ups against capacity: records 12 and volume 30 give "报名 12/30".
     */
    @Override
    public void setRange(int records, int volume) {
        tvApplyNum.setText("报名 " + records + "/" + volume);
    }

    @Override
    public void setTimeSpan(long start, long end) {
        tvDuration.setText(TimeUtils.formatMonthDot(start) + "~" + TimeUtils.formatMonthDot(end));
    }

    @Override
    public void setNote(String note) {
        tvCity.setText(note);
    }

    @Override
    public void showTags(List<String> tags) {
        // Replaces the introduction list's data. The adapter is created empty in onCreate, so this
        // only works after onCreate has run.
        adapter.setNewData(tags);
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider provider) {
        ClassroomDetailComponent.builder().appComponent(provider).moduleL(new MediaModule()).build().inject(this);
    }

    @Override
    @NonNull
    protected PresenterProvider<MediaPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlackDiv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_detail);
        ButterKnife.bind(this);

        // The id arrives as a string extra. A missing or non-numeric value makes parseLong throw,
        // and the screen fails to open.
        classroomId = Long.parseLong(getIntent().getStringExtra("id"));

        adapter = new ClassroomIntroduceAdapter(null);
        rvClassDetail.setLayoutManager(new LinearLayoutManager(this));
        rvClassDetail.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so coming back from the apply page or any other screen loads the
        // classroom again. The null check skips loading when no presenter is attached.
        if (presenter != null) {
            // 获取详细课程信息
            presenter.loadClassroom(classroomId);
            presenter.loadShare(classroomId);
        }
    }

    /**
     * Wired to the llConsult view by ClassroomDetailActivity_ViewBinding.
     */
    @OnClick
    public void onClickConsult() {
        // 点击了咨询
        new ClassroomApplyConsultDialog(this).show();
    }

    /**
     * Sharing needs the link fetched by presenter.loadShare in onStart. Until it arrives, a tap
     * only shows a toast.
     */
    @OnClick
    public void onShare() {
        // 点击了分享

        if (TextUtils.isEmpty(presenter.getShareUrl())) {
            ToastUtils.show("未获取到分享信息");
            return;
        }

        ShareDialog dialog = new ShareDialog(this);
        dialog.setShareListener(this);
        // Hides the in-app share option. The platform choices call back into the on...Share
        // methods of this class.
        dialog.setUkeeVisible(false);
        dialog.show();
    }

    @OnClick
    public void applyClassroom() {
        // The free flag comes from price: 0 or less gives e.g. "classroom/apply/42?free=true", and
        // anything above gives free=false. The request code lets onActivityResult recognise this
        // page's result.
        AppRouter.open(this, "classroom/apply/" + classroomId + "?free=" + (price <= 0), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ClassroomDetailActivity.requestCode && resultCode == RESULT_OK) {
        }
    }

    /**
     * Maps platform codes to share targets: 0 is WeChat friends, 1 WeChat Moments, 2 QQ and 3 Sina
     * Weibo. Any other code only shows the toast. Each branch builds that platform's ShareParams
     * and passes it, together with the presenter's share text, cover image and link, to
     * ShareHelper.shareWebPage.
     */
    public void shareToPlatform(int platform) {
        ToastUtils.show("跳转目标平台中...");
        switch (platform) {
            case 0: {
                // 微信好友
                Wechat.ShareParams wechat = new Wechat.ShareParams();
                ShareHelper.shareWebPage(Wechat.NAME, wechat, presenter.getShareTitle(), presenter.getShareContent(), presenter.getCoverImage(), presenter.getShareUrl());
            }
            break;
            case 1: {
                // 微信朋友圈
                WechatMoments.ShareParams wechat = new WechatMoments.ShareParams();
                ShareHelper.shareWebPage(WechatMoments.NAME, wechat, presenter.getShareContent(), presenter.getShareContent(), presenter.getCoverImage(), presenter.getShareUrl());
            }
            break;
            case 2: {
                // QQ
                QQ.ShareParams qq = new QQ.ShareParams();
                ShareHelper.shareWebPage(QQ.NAME, qq, presenter.getShareTitle(), presenter.getShareContent(), presenter.getCoverImage(), presenter.getShareUrl());
            }
            break;
            case 3: {
                // 新浪微博
                SinaWeibo.ShareParams sina = new SinaWeibo.ShareParams();
                ShareHelper.shareWebPage(SinaWeibo.NAME, sina, presenter.getShareTitle(), presenter.getShareContent(), presenter.getCoverImage(), presenter.getShareUrl());
            }
            break;
        }
    }

    @Override
    public void onWechatMomentsShare() {
        shareToPlatform(1);
    }

    @Override
    public void onQQShare() {
        shareToPlatform(2);
    }

    @Override
    public void onWeiboShare() {
        shareToPlatform(3);
    }
}
