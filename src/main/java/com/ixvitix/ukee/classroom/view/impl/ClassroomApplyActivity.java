/*
 * Drives the classroom sign-up and payment screen. View callbacks fill in the cover image, name,
 * city, date range and prices, and the pay button calls presenter.saveProgress with the classroom
 * id, the price and a channel code. A non-empty string from setHint is passed to Pingpp, whose
 * result comes back through onActivityResult. On success, or when setDistanceCheck is called
 * directly, the screen routes to the pay-success page and finishes with RESULT_OK. The price field
 * links these steps: it starts at -1, and onPay does nothing until setRadius has stored a real
 * value.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pingplusplus.android.Pingpp;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.classroom.presenter.VideoProgressPresenter;
import com.ixvitix.ukee.classroom.di.ClassroomApplyComponentImpl;
import com.ixvitix.ukee.classroom.di.ClassroomApplyModule;
import com.ixvitix.ukee.classroom.view.LocationView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.text.DecimalFormat;

import javax.inject.Inject;

public final class ClassroomApplyActivity extends BaseActivity<VideoProgressPresenter,
    LocationView> implements LocationView {
  @NonNull
  @Override
  protected PresenterProvider<VideoProgressPresenter> createPresenterProvider() {
    return presenterProvider;
  }

  @BindView(R.id.llAlipay) LinearLayout llAlipay;
  @BindView(R.id.llWechatPay) LinearLayout llWechatPay;
  @BindView(R.id.tvAlipaySelected) IconFontTextView tvAlipaySelected;
  @BindView(R.id.tvWechatPaySelected) IconFontTextView tvWechatPaySelected;
  @BindView(R.id.ivClassroomCover) SimpleDraweeView ivClassroomCover;
  @BindView(R.id.tvClassroomName) TextView tvClassroomName;
  @BindView(R.id.tvCity) TextView tvCity;
  @BindView(R.id.tvDuration) TextView tvDuration;
  @BindView(R.id.tvPrice) TextView tvPrice;
  @BindView(R.id.tvOldPrice) TextView tvOldPrice;
  @BindView(R.id.tvShouldPay) TextView tvShouldPay;
  @BindView(R.id.tvFree) TextView tvFree;
  @BindView(R.id.llPayForm) LinearLayout llPayForm;
  @BindView(R.id.tvPay) TextView tvPay;

  /**
   * Stores radius as the payable price, which also unblocks onPay, and shows it twice: plainly in
   * tvPrice and inside a styled "to pay" line.
   */
  @Override
  public void setRadius(double radius) {
    this.price = radius;
    // The pattern "0.##" drops trailing zeros and keeps at most two decimals, so 12.5 gives ￥12.5
    // and 30.0 gives ￥30.
    String price = "￥" + new DecimalFormat("0.##").format(radius);
    tvPrice.setText(price + "元");
    SpannableStringBuilder builder = new SpannableStringBuilder("待支付：" + price + " 元");
    // The prefix is four characters long, so the span covers exactly the price. For ￥12.5, which
    // is five characters, the span runs from index 4 to 9, leaving the prefix and the trailing
    // unit unstyled.
    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlack)), 4,
        4 + price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(
        new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.app_body_text_size2)), 4,
        4 + price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    tvShouldPay.setText(builder);
  }

  @Override
  public void setTimeRange(long from, long to) {
    tvDuration.setText(TimeUtils.formatMonthDot(from) + "~" + TimeUtils.formatMonthDot(to));
  }

  @Override
  protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
    ClassroomApplyComponentImpl.builder()
        .setComponent(currentUserProvider)
        .setModule(new ClassroomApplyModule())
        .build()
        .inject(this);
  }

  @Override
  public void setLocationAddress(String message) {
    tvClassroomName.setText(message);
  }

  /**
   * Builds the route from the classroom id and both arguments. For example, id 42 with false and
   * 99.0 gives classroom/paySuccess/42?pass=false&cost=99.0. It then reports RESULT_OK to the
   * caller and closes this screen.
   */
  @Override
  public void setDistanceCheck(boolean isDistanceCheck, double distance) {
    AppRouter.open(this, "classroom/paySuccess/" + classroomId
        + "?pass=" + isDistanceCheck + "&cost=" + distance);
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected String getTitleText() {
    return "确认报名";
  }

  /**
   * Shows the value as a struck-through price. OR-ing the flag keeps the paint's other flags
   * intact.
   */
  @Override
  public void setLatitude(double latitude) {
    tvOldPrice.setVisibility(View.VISIBLE);
    DecimalFormat format = new DecimalFormat("0.##");
    tvOldPrice.setText("￥" + format.format(latitude) + "元");
    //给原价上面加横线
    tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }

  @Override
  public void setName(String name) {
    ImageLoader.displayImage(ivClassroomCover, name);
  }

  /**
   * Shows a blocking progress message; showError hides it again.
   */
  @Override
  public void clearMarkers() {
    showProgressWithMessage("正在报名...");
  }

  @Override
  public void setPhone(String phone) {
    tvCity.setText(phone);
  }

  private long classroomId;
  private boolean free;
  /**
   * -1 means no price has arrived yet, and onPay checks for exactly this value.
   */
  double price = -1;
  @Inject PresenterProvider<VideoProgressPresenter> presenterProvider;

  /**
   * Only hides the progress dialog. onActivityResult calls it as well, so the dialog from
   * clearMarkers is gone once the payment screen returns.
   */
  @Override
  public void showError() {
    hideProgress2();
  }

  @Override
  public void setHint(String hint) {
    // A null or empty string starts no payment and leaves any progress dialog showing.
    if (!TextUtils.isEmpty(hint)) {
      Pingpp.createPayment(ClassroomApplyActivity.this, hint);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    //支付页面返回处理
    if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
      showError();
      if (resultCode == Activity.RESULT_OK) {
        String result = data.getExtras().getString("pay_result");
        /* 处理返回值
         * "success" - payment succeed
         * "fail"    - payment failed
         * "cancel"  - user canceld
         * "invalid" - payment plugin not installed
         */
        if ("success".equals(result)) {
          // Success reuses setDistanceCheck with pass=false and the stored price as the cost.
          // Results other than the strings checked here, including cancel, show no message.
          setDistanceCheck(false, price);
        } else if ("fail".equals(result)) {
          ToastUtils.show("支付失败");
        } else if ("cancel".equals(result)) {
        } else if ("invalid".equals(result)) {
          ToastUtils.show("您未安装指定支付客户端");
        } else if ("unknown".equals(result)) {
          ToastUtils.show("发生未知错误");
        }
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_classroom_apply);
    ButterKnife.bind(this);

    // The id extra must be a numeric string; a missing or non-numeric value makes Long.parseLong
    // throw.
    classroomId = Long.parseLong(getIntent().getStringExtra("id"));
    // Without the extra, free stays false. parseBoolean yields true only for "true", in any letter
    // case.
    if (getIntent().hasExtra("free")) {
      free = Boolean.parseBoolean(getIntent().getStringExtra("free"));
    }
    // Alipay starts out selected, which matches onPay's code 1.
    tvAlipaySelected.setSelected(true);
    // For a free classroom, the payment form is hidden, the free notice is shown, and the button
    // confirms sign-up instead of going to pay.
    tvFree.setVisibility(free ? View.VISIBLE : View.GONE);
    llPayForm.setVisibility(free ? View.GONE : View.VISIBLE);
    tvPay.setText(free ? "确认报名" : "去支付");
  }

  /**
   * Waits until setRadius has stored a price, then sends channel 1 if Alipay is selected and 2
   * otherwise.
   */
  @OnClick public void onPay() {
    if (price == -1) {
      ToastUtils.show("正在获取班级状态，请稍后");
      return;
    }
    presenter.saveProgress(classroomId, price, (tvAlipaySelected.isSelected() ? 1 : 2));
  }

  /**
   * Marks the tapped row selected and the other row unselected, swapping icon and colour. onPay
   * reads only the Alipay isSelected flag, so the two rows must never both be selected.
   */
  @OnClick public void onSelectPayChannel(View view) {
    switch (view.getId()) {
      case R.id.llAlipay:
        tvAlipaySelected.setSelected(true);
        tvAlipaySelected.setText(R.string.iconfont_train_complete);
        tvAlipaySelected.setTextColor(getResources().getColor(R.color.colorGreen));
        tvWechatPaySelected.setSelected(false);
        tvWechatPaySelected.setText(R.string.iconfont_all_not_select);
        tvWechatPaySelected.setTextColor(getResources().getColor(R.color.colorGrayc));
        break;
      case R.id.llWechatPay:
        tvWechatPaySelected.setSelected(true);
        tvWechatPaySelected.setText(R.string.iconfont_train_complete);
        tvWechatPaySelected.setTextColor(getResources().getColor(R.color.colorGreen));
        tvAlipaySelected.setSelected(false);
        tvAlipaySelected.setText(R.string.iconfont_all_not_select);
        tvAlipaySelected.setTextColor(getResources().getColor(R.color.colorGrayc));
        break;
    }
  }

  /**
   * Reloads on every start, so the data refreshes when the user returns from another screen. The
   * presenter may still be null here.
   */
  @Override
  protected void onStart() {
    super.onStart();
    if (presenter != null) {
      presenter.loadProgress(classroomId);
    }
  }
}
