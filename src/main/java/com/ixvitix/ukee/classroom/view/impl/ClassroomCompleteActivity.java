/*
 * Shows the completion screen for one classroom. onStart asks the CoverPresenter to load data for
 * the id taken from the intent, and the presenter answers through the RecommendView callbacks.
 * Those callbacks fill in the congratulation text, the avatar image and either a recommended next
 * classroom or the apply-new panel. The loaded classroom and recommendation are kept in fields
 * that the click and share handlers read later. Sharing takes two steps: a dialog button captures
 * the certificate frame and passes it to uploadCover with a platform code, and showCodedMessage
 * later receives a URL and a code that uses the same 0 to 3 numbering.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.ixvitix.ukee.api.model.ClassroomDO;
import com.ixvitix.ukee.api.model.ClassroomRecommendVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.classroom.di.ClassroomCompleteComponent;
import com.ixvitix.ukee.classroom.di.CoverModule;
import com.ixvitix.ukee.classroom.presenter.CoverPresenter;
import com.ixvitix.ukee.classroom.view.RecommendView;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.util.ViewUtils;
import com.ixvitix.ukee.view.dialog.ShareDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.text.DecimalFormat;

import javax.inject.Inject;

public final class ClassroomCompleteActivity extends BaseActivity<CoverPresenter, RecommendView> implements RecommendView, ShareDialog.OnShareListener {
  @Inject PresenterProvider<CoverPresenter> presenterHolder;

  @BindView(R.id.tvAction) IconFontTextView tvAction;
  @BindView(R.id.ivAvatar) SimpleDraweeView ivAvatar;
  @BindView(R.id.tvNickname) TextView tvNickname;
  @BindView(R.id.tvCompleteClassroomInfo) TextView tvCompleteClassroomInfo;
  @BindView(R.id.ivNextClassroomCover) SimpleDraweeView ivNextClassroomCover;
  @BindView(R.id.tvNextClassroomName) TextView tvNextClassroomName;
  @BindView(R.id.tvNextClassroomCity) TextView tvNextClassroomCity;
  @BindView(R.id.tvNextClassroomDuration) TextView tvNextClassroomDuration;
  @BindView(R.id.tvNextClassroomPrice) TextView tvNextClassroomPrice;
  @BindView(R.id.tvNextClassroomOldPrice) TextView tvNextClassroomOldPrice;
  @BindView(R.id.tvNextClassroomApplyCount) TextView tvNextClassroomApplyCount;
  @BindView(R.id.llNextClassroom) LinearLayout llNextClassroom;
  @BindView(R.id.llApplyNewClassroom) LinearLayout llApplyNewClassroom;
  @BindView(R.id.flCertificate) FrameLayout flCertificate;

  /**
   * Parsed once in onCreate from the string extra "id" and reused on every onStart.
   */
  private long classroomId;
  /**
   * Holds the last value given to showRecommend, possibly null; onClickNextClassroom builds its
   * route from it.
   */
  private ClassroomRecommendVO nextClassroom;
  /**
   * Holds the last value given to showClassroom; while it is null the share action is hidden and
   * onShare does nothing.
   */
  private ClassroomVO currentClassroom;

  @Override
  protected String getTitleText() {
    return "结业";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_classroom_complete);
    ButterKnife.bind(this);
    // The extra must be a decimal string; a missing extra or text such as "12a" makes
    // Long.parseLong throw NumberFormatException.
    classroomId = Long.parseLong(getIntent().getStringExtra("id"));
    tvAction.setText(R.string.iconfont_all_share);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Loading in onStart rather than onCreate reloads the data each time the screen becomes
    // visible again; the check skips loading while presenter is null.
    if (presenter != null) {
      presenter.loadMember(classroomId);
    }
  }

  @Override
  public void showRecommend(ClassroomRecommendVO recommendVO) {
    nextClassroom = recommendVO;
    // A null recommendation is still stored, but both panels keep whatever visibility they already
    // had.
    if (nextClassroom == null) {
      return;
    }
    // The pattern drops trailing zeros and keeps at most two decimals, so 200.0 gives "200", 199.5
    // gives "199.5" and 99.999 gives "100".
    DecimalFormat decimalFormat = new DecimalFormat("0.##");
    // Shows the recommendation panel and hides the apply-new panel, the reverse of showLoading.
    llNextClassroom.setVisibility(View.VISIBLE);
    llApplyNewClassroom.setVisibility(View.GONE);
    ClassroomDO classroomDO = nextClassroom.getClassroom().getClassroom();
    ImageLoader.displayImage(ivNextClassroomCover, classroomDO.getCoverImage() + "!240x240");
    tvNextClassroomName.setText(classroomDO.getName());
    tvNextClassroomCity.setText(recommendVO.getClassroom().getSiteName());
    tvNextClassroomDuration.setText(TimeUtils.formatMonthDot(classroomDO.getCourseStartTime()) + "~" + TimeUtils.formatMonthDot(classroomDO.getCourseEndTime()));
    tvNextClassroomOldPrice.setText("￥" + decimalFormat.format(classroomDO.getCost()));
    // OR-ing the strike-through bit into the current flags keeps every paint flag that was already
    // set.
    tvNextClassroomOldPrice.getPaint().setFlags(tvNextClassroomOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    // The struck label always shows getCost, while the main price uses getRecommendCost only when
    // isRecommend is true; for example, cost 299 and recommend cost 199 show 299 struck through
    // next to 199.
    double currentPrice = nextClassroom.getClassroom().isRecommend() ? classroomDO.getRecommendCost() : classroomDO.getCost();
    tvNextClassroomPrice.setText("￥" + decimalFormat.format(currentPrice) + "元");
    // Shows applicants over capacity, so 12 applicants for 30 places reads 12/30 after the label.
    tvNextClassroomApplyCount.setText("报名 " + nextClassroom.getClassroom().getApplyCount() + "/" + nextClassroom.getClassroom().getClassroom().getMaxMembers());
  }

  @Override
  public void showClassroom(ClassroomVO classroomVO, int learnedCourses) {
    currentClassroom = classroomVO;
    // Without a classroom the share action is hidden and the congratulation text keeps its
    // previous content.
    if (currentClassroom == null) {
      tvAction.setVisibility(View.GONE);
      return;
    }
    tvAction.setVisibility(View.VISIBLE);

    SpannableStringBuilder builder = new SpannableStringBuilder("恭喜你完成 ");
    // len is the length of the prefix, 6 characters counting the trailing space, so a 4-character
    // name is colored over offsets 6 to 10.
    int len = builder.length();
    builder.append(currentClassroom.getClassroom().getName());
    builder.append("，希望再接再厉，继续训练。");
    // The end offset comes from a second getName call, so the span covers exactly the name only if
    // both calls return the same text.
    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGreen)), len, len + currentClassroom.getClassroom().getName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    tvCompleteClassroomInfo.setText(builder);
  }

  @Override
  @NonNull
  protected PresenterProvider<CoverPresenter> createPresenterProvider() {
    // Returns the holder that inject assigned; the field stays null until inject has run.
    return presenterHolder;
  }

  @Override
  protected void inject(@NonNull CurrentUserProvider userProvider) {
    // Builds the component on the app-level user provider with a fresh CoverModule, then fills
    // presenterHolder, the only @Inject field.
    ClassroomCompleteComponent.builder()
            .appComponent(userProvider)
            .moduleH(new CoverModule())
            .build()
            .inject(this);
  }

  @Override
  public void showMessage(String url) {
    // Loads the given URL, with the same size suffix used for the next-classroom cover, into the
    // avatar view.
    ImageLoader.displayImage(ivAvatar, url + "!240x240");
  }

  @Override
  public void showCodedMessage(String url, int shareType) {
    // The toast appears before the switch, so a code outside 0 to 3 still shows it but starts no
    // share.
    ToastUtils.show("跳转目标平台中...");
    // Codes match the uploadCover calls below: 0 Wechat, 1 WechatMoments, 2 QQ, 3 SinaWeibo; each
    // case builds a fresh ShareParams for that platform.
    switch (shareType) {
      case 0:
        Wechat.ShareParams wechat = new Wechat.ShareParams();
        ShareHelper.shareImage(Wechat.NAME, wechat, url);
        break;
      case 1:
        WechatMoments.ShareParams wechatMoments = new WechatMoments.ShareParams();
        ShareHelper.shareImage(WechatMoments.NAME, wechatMoments, url);
        break;
      case 2:
        QQ.ShareParams qq = new QQ.ShareParams();
        ShareHelper.shareImage(QQ.NAME, qq, url);
        break;
      case 3:
        SinaWeibo.ShareParams weibo = new SinaWeibo.ShareParams();
        ShareHelper.shareImage(SinaWeibo.NAME, weibo, url);
        break;
    }
  }

  @Override
  public void showError(String s) {
    tvNickname.setText(s);
  }

  @Override
  public void showEmpty() {
    // With both cancel options off, neither the back key nor a tap outside closes the dialog.
    UAlertDialog uAlertDialog = new UAlertDialog(this);
    uAlertDialog.setTitleText("温馨提示");
    uAlertDialog.setMessageText("完成全部训练课程才能顺利结业~");
    uAlertDialog.setAcceptText("好的");
    uAlertDialog.setCancelable(false);
    uAlertDialog.setCanceledOnTouchOutside(false);
    uAlertDialog.setAcceptListener(ClassroomCompleteActivityClickListener.create(this));
    uAlertDialog.show();
  }

  @Override
  public void showLoading() {
    // Returns to the no-recommendation state, showing the apply-new panel in place of the
    // next-classroom panel.
    llNextClassroom.setVisibility(View.GONE);
    llApplyNewClassroom.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.tvAction)
  public void onShare() {
    // The dialog opens only after showClassroom has supplied a classroom, because each platform
    // handler passes currentClassroom to uploadCover.
    if (currentClassroom != null) {
      ShareDialog dialog = new ShareDialog(this);
      dialog.setShareListener(this);
      dialog.setUkeeVisible(false);
      dialog.show();
    }
  }

  @Override
  public void onUkeeShare() {

  }

  @Override
  public void onWechatShare() {
    // Uses platform code 0; the bitmap is captured at tap time, so it shows the certificate as it
    // is currently drawn.
    presenter.uploadCover(currentClassroom, getCertificateBitmap(), 0);
  }

  @Override
  public void onWeiboShare() {
    presenter.uploadCover(currentClassroom, getCertificateBitmap(), 3);
  }

  /**
   * Captures flCertificate through ViewUtils.captureView each time it is called.
   */
  public Bitmap getCertificateBitmap() {
    return ViewUtils.captureView(flCertificate);
  }

  @OnClick(R.id.llNextClassroom)
  public void onClickNextClassroom() {
    if (nextClassroom != null) {
      // Routes by the inner classroom id, so id 42 opens "classroom/detail/42".
      AppRouter.open(this, "classroom/detail/" + nextClassroom.getClassroom().getClassroom().getId());
    }
  }

  @OnClick(R.id.btnApplyNewClassroom)
  public void onApplyNewClassroom() {
    AppRouter.open(this, "classroom/new");
  }

  @Override
  public void stopRefresh() {
    ToastUtils.show("正在生成图片中...");
  }

  @Override
  public void onWechatMomentsShare() {
    // Uses platform code 1, which matches the WechatMoments case in showCodedMessage.
    presenter.uploadCover(currentClassroom, getCertificateBitmap(), 1);
  }

  @Override
  public void stopLoadMore() {
    // This callback only shows the image-failure toast, while stopRefresh shows the in-progress
    // toast.
    ToastUtils.show("图片生成失败");
  }

  @Override
  public void onQQShare() {
    // Uses platform code 2, which matches the QQ case; Weibo uses 3.
    presenter.uploadCover(currentClassroom, getCertificateBitmap(), 2);
  }
}
