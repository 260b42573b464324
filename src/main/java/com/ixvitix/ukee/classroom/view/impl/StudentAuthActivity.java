/*
 * Collects a student's city, years of play, gender, real name and an optional identity photo, then
 * hands them to the injected ReportPresenter together with the phone number from the launching
 * intent. The area list is loaded on the first city tap and cached in provinces. The city picker
 * reports back through onCityPicked, which fills the area ids and areaName. The presenter answers
 * through the PlayerView callbacks: setMuted enables or disables the commit button, setVolume
 * drives the progress bar and ends the screen at 100, and pause reports a failed photo upload.
 * createPresenterProvider returns the field that inject fills, so it is null until injection has
 * run.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yang.picker.CityPickerDialog;
import com.yang.picker.InitAreaTask;
import com.yang.picker.address.City;
import com.yang.picker.address.County;
import com.yang.picker.address.Province;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.di.DaggerStudentAuthComponent;
import com.ixvitix.ukee.classroom.di.StudentEvaluateCoachModule;
import com.ixvitix.ukee.classroom.presenter.ReportPresenter;
import com.ixvitix.ukee.classroom.view.PlayerView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.NumberPickerDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.List;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 学员认证界面
 */

public final class StudentAuthActivity extends BaseActivity<ReportPresenter, PlayerView>
        implements PlayerView, NumberPickerDialog.OnValueChangeListener {

    /**
     * Request code matched in onActivityResult, so results from any other launch are ignored.
     */
    private static final int REQUEST_AUTH_IMAGE = 0x100;

    /**
     * Read from the "phoneNumber" intent extra; it is null when the extra is absent, and it is
     * passed to submitReport unchanged.
     */
    private String phoneNumber;
    /**
     * Null until the first successful load. Once it holds entries, later city taps open the picker
     * without loading again.
     */
    List<Province> provinces;

    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvBallAge)
    TextView tvBallAge;
    @BindView(R.id.tvBoy)
    IconFontTextView tvBoy;
    @BindView(R.id.tvGirl)
    IconFontTextView tvGirl;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.tvSelectAuthImage)
    IconFontTextView tvSelectAuthImage;
    @BindView(R.id.ivAuthImage)
    SimpleDraweeView ivAuthImage;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private String[] ballAgeOptions;
    /**
     * 0 means no choice yet, and onCommit rejects it. Otherwise it holds the picked index plus
     * one, so it ranges from 1 to 51.
     */
    private int selectedBallAge = 0;

    /**
     * The ids stay 0 until onCityPicked sets them. areaName stays null until a pick, and onCommit
     * treats an empty areaName as no city chosen.
     */
    int provinceId;
    int cityId;
    int countyId;
    String areaName;
    /**
     * Null until a photo is picked. onCommit does not check it and forwards it as is.
     */
    private String authImagePath;

    /**
     * Read in setVolume to decide between finishing at once and showing the review dialog.
     */
    @Inject
    UserDO user;

    @Inject
    PresenterProvider<ReportPresenter> presenterProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_auth);
        ButterKnife.bind(this);
        phoneNumber = getIntent().getStringExtra("phoneNumber");

        // Boy is preselected and each gender handler sets both views, so exactly one of the two is
        // selected when onCommit reads tvBoy.
        tvBoy.setSelected(true);

        // Index i holds "(i+1)年", and the last slot is then overwritten. Index 49 reads "50年" and
        // index 50 reads "50年以上".
        ballAgeOptions = new String[51];
        for (int i = 0; i <= 50; i++) {
            ballAgeOptions[i] = (i + 1) + "年";
        }
        ballAgeOptions[50] = "50年以上";
    }

    @Override
    @NonNull
    protected PresenterProvider<ReportPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        DaggerStudentAuthComponent
                .builder()
                .setUserModule(currentUserProvider)
                .setStudentEvaluateCoachModule(new StudentEvaluateCoachModule())
                .build()
                .inject(this);
    }

    @OnClick(R.id.tvCity)
    public void onSelectCity() {
        if (provinces != null && provinces.size() > 0) {
            showCityPicker();
        } else {
            // Loads the area data in the background with a listener created for this activity. The
            // list is cached only when showProvinces runs with it.
            new InitAreaTask(this, StudentAuthProvincesListener.create(this)).execute(0);
        }
    }

    /**
     * Caches the loaded list. An empty or null result shows a failure toast and leaves the cache
     * unusable, so the next tap loads again.
     */
    void showProvinces(List<Province> result) {
        provinces = result;
        if (provinces != null && provinces.size() > 0) {
            showCityPicker();
        } else {
            ToastUtils.show(getApplicationContext(), "获取城市数据失败");
        }
    }

    @OnClick(R.id.tvBallAge)
    public void onSelectBallAge() {
        // With nothing chosen, the picker opens at index 1 ("2年"). After index 4 has been picked,
        // selectedBallAge is 5 and the picker reopens at index 4.
        int currentIndex = selectedBallAge > 0 ? selectedBallAge - 1 : 1;
        NumberPickerDialog dialog = new NumberPickerDialog(this, ballAgeOptions, 6, currentIndex);
        dialog.setValueListener(this);
        dialog.show();
    }

    @OnClick(R.id.tvBoy)
    public void onSelectBoy() {
        tvBoy.setSelected(true);
        tvGirl.setSelected(false);
    }

    @OnClick(R.id.tvGirl)
    public void onSelectGirl() {
        tvBoy.setSelected(false);
        tvGirl.setSelected(true);
    }

    @OnClick({R.id.tvSelectAuthImage, R.id.ivAuthImage})
    public void onSelectAuthImage() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("show_camera", true);
        startActivityForResult(intent, REQUEST_AUTH_IMAGE);
    }

    @OnClick(R.id.btnCommit)
    public void onCommit() {
        // Checks run in order and stop at the first failure, with one toast for each case. The
        // photo is not required.
        if (TextUtils.isEmpty(areaName)) {
            ToastUtils.show("请选择所在城市");
            return;
        }
        if (selectedBallAge <= 0) {
            ToastUtils.show("请选择球龄");
            return;
        }
        if (TextUtils.isEmpty(etRealName.getText())) {
            ToastUtils.show("请填写真实姓名");
            return;
        }
        // Gender goes out as 1 for boy and 2 for girl.
        presenter.submitReport(phoneNumber,
                provinceId,
                cityId,
                countyId,
                selectedBallAge,
                tvBoy.isSelected() ? 1 : 2,
                etRealName.getText().toString(),
                authImagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or unrelated results are ignored. An empty path leaves any earlier photo in
        // place.
        if (requestCode == REQUEST_AUTH_IMAGE && resultCode == RESULT_OK) {
            String path = ImageLoader.getSelectedImage(data);
            if (!TextUtils.isEmpty(path)) {
                showAuthImage(path);
            }
        }
    }

    /**
     * Replaces the placeholder with the preview. Both views call onSelectAuthImage, so tapping the
     * preview picks the photo again.
     */
    public void showAuthImage(String path) {
        authImagePath = path;
        tvSelectAuthImage.setVisibility(View.GONE);
        ivAuthImage.setVisibility(View.VISIBLE);
        ImageLoader.displayImage(ivAuthImage, path);
    }

    @Override
    public void setMuted(boolean muted) {
        // Passing true enables the commit button and passing false disables it.
        btnCommit.setEnabled(muted);
    }

    @Override
    public void play() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void pause() {
        ToastUtils.show("上传正面自拍照失败，请检查网络后重试");
    }

    /**
     * ratio is treated as a percentage. Below 100 the progress bar shows. At 100 or more the bar
     * hides and the screen closes with RESULT_OK: at once with a toast when the student identity
     * is 2, and otherwise only after the user accepts a dialog that cannot be cancelled.
     */
    @Override
    public void setVolume(float ratio) {
        if (ratio < 100) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        if (ratio >= 100 && user.getStudentIdentity() == 2) {
            ToastUtils.show("学员认证成功");
            setResult(RESULT_OK);
            finish();
        } else if (ratio >= 100) {
            UAlertDialog dialog = new UAlertDialog(this);
            dialog.setTitleText("提交成功");
            dialog.setMessageText("学员认证提交成功，阿乐将在2个工作日内完成审核。");
            dialog.setCancelable(false);
            dialog.setAcceptText("好的");
            dialog.setAcceptListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
            dialog.show();
        }
    }

    /**
     * value is the picked index. Picking index 50 stores 51 and shows "50年以上".
     */
    @Override
    public void onValueChanged(int value) {
        selectedBallAge = value + 1;
        tvBallAge.setText(ballAgeOptions[value]);
    }

    public void showCityPicker() {
        // Opens the picker over the cached provinces. The picked area comes back through
        // onCityPicked.
        new CityPickerDialog(this, provinces, null, null, null,
                StudentAuthPickedListener.create(this))
                .show();
    }

    /**
     * A pick whose city has no name is ignored, which leaves the earlier ids, areaName and label
     * unchanged.
     */
    void onCityPicked(Province province, City city, County county) {
        // 记录所选省市区，名称以空格拼接显示
        if (city != null && city.getAreaName() != null && !city.getAreaName().isEmpty()) {
            areaName = StringUtils.nullToEmpty(province != null ? province.getAreaName() : null) + " "
                    + StringUtils.nullToEmpty(city.getAreaName()) + " "
                    + StringUtils.nullToEmpty(county != null ? county.getAreaName() : null);
            // City and province ids are overwritten only when present; a pick without a county id
            // resets the county id to 0. A non-numeric id throws NumberFormatException.
            if (county != null && !TextUtils.isEmpty(county.getAreaId())) {
                countyId = Integer.parseInt(county.getAreaId());
            } else {
                countyId = 0;
            }
            if (!TextUtils.isEmpty(city.getAreaId())) {
                cityId = Integer.parseInt(city.getAreaId());
            }
            if (province != null && !TextUtils.isEmpty(province.getAreaId())) {
                provinceId = Integer.parseInt(province.getAreaId());
            }
            tvCity.setText(areaName);
        }
    }

    @Override
    protected String getTitleText() {
        return "学员认证";
    }
}
