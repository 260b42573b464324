/*
 * Lets the user finish a training sign-in by collecting a feeling text with emoji, up to nine
 * photos and a visibility scope, then passing them to the injected presenter's upload. onCreate
 * reads the training values from the launching intent and builds the emoji pager and a
 * three-column photo grid. The grid's last cell is an add tile while fewer than nine photos are
 * shown. Child screens (picker, gallery, default photo, scope) report back through
 * onActivityResult, which rewrites the grid or the scope. When showSignInTraining or
 * showClassroomTraining is called, the success screen opens and this activity finishes with
 * RESULT_OK.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rockerhieu.emojicon.EmojiconEditText;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.RequestCodes;
import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.dynamic.adapter.SignInImageAdapter;
import com.ixvitix.ukee.dynamic.contract.SignInUploadContract;
import com.ixvitix.ukee.dynamic.inject.CommentModule;
import com.ixvitix.ukee.dynamic.inject.SignInCommentComponent;
import com.ixvitix.ukee.dynamic.entity.SignInItem;
import com.ixvitix.ukee.dynamic.entity.SignInTakePhotoItem;
import com.ixvitix.ukee.dynamic.entity.SignInTrainImageItem;
import com.ixvitix.ukee.dynamic.view.TrainingDetailView;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.user.view.impl.UserAlbumGalleryActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.emoji.EmojiPagerAdapter;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public final class SignInCommentActivity extends BaseActivity<SignInUploadContract, TrainingDetailView> implements TrainingDetailView, EmojiPagerAdapter.OnEmojiPageListener {

    /**
     * Each code takes the next value of the shared counter, so the four differ from one another
     * and from other codes drawn from it; the photo picker uses the literal 256 instead.
     */
    final static private int requestSignIn = RequestCodes.counter.addAndGet(1);
    final static private int requestAlbum = RequestCodes.counter.addAndGet(1);
    final static private int requestScope = RequestCodes.counter.addAndGet(1);
    final static private int requestDefaultPhoto = RequestCodes.counter.addAndGet(1);

    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.etFeel)
    EmojiconEditText etFeel;
    @BindView(R.id.rvTrainImage)
    RecyclerView rvTrainImage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvEmoji)
    IconFontTextView tvEmoji;
    @BindView(R.id.llEmoji)
    LinearLayout llEmoji;
    @BindView(R.id.vpEmoji)
    ViewPager vpEmoji;
    @BindView(R.id.indicatorEmoji)
    CirclePageIndicator indicatorEmoji;
    @BindView(R.id.tvWhoWatch)
    TextView tvWhoWatch;

    /**
     * Index into scopeNames, which showScope reads directly, so it must stay within 0..4 or an
     * ArrayIndexOutOfBoundsException follows; it starts at 1 and changes only through the scope
     * screen's result.
     */
    private int scope = 1;
    private String[] scopeNames = new String[]{"", "公开", "粉丝可见", "同学可见", "粉丝、同学可见"};

    /**
     * Only one of trainingId and classroomId is set per launch, chosen by classroomTraining; the
     * other stays 0.
     */
    private long trainingId;
    private long classroomId;
    private int feel;
    private long speedTime;
    private int energy;

    /**
     * Read once in onCreate from the boolean extra classroom_training; it selects which id,
     * success route and upload flag are used.
     */
    private boolean classroomTraining;

    /**
     * Opens the multi-image picker in multi-select mode with the camera shown, allowing at most
     * count images, with a negative count clamped to 0. The caller passes the free slots: 3 photos
     * plus the add tile gives 9 - 4 + 1 = 6. The result arrives under request code 256.
     */
    private void pickImages(int count) {
        int max = Math.max(0, count);
        if (max >= 0) {
            Intent intent = new Intent(this, MultiImageSelectorActivity.class);
            intent.putExtra("select_count_mode", 1);
            intent.putExtra("max_select_count", max);
            intent.putExtra("show_camera", true);
            startActivityForResult(intent, 256);
        }
    }

    @Override
    protected String getTitleText() {
        return "完成训练";
    }

    /**
     * runOnUiThread lets the caller report progress from any thread; only values 1..99 show the
     * bar, so 0 and 100 both hide it.
     */
    @Override
    public void showTrainingCount(int count) {
        // Progress bar is only shown while an upload is in progress
        runOnUiThread(() -> {
            if (count > 0 && count < 100) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Appends the emoji at the end of the text whatever the cursor position, then moves the cursor
     * to the end so further typing follows it.
     */
    @Override
    public void onPageEmojiSelected(Emojicon emojicon) {
        etFeel.setText(etFeel.getText() + emojicon.getEmoji());
        DensityUtil.moveCursorToEnd(etFeel);
    }

    /**
     * Builds the success route from trainingId and the returned history id, and attaches badges
     * only when the list is non-empty. RESULT_OK is set and the activity finishes right after the
     * success screen starts, so the caller sees the sign-in as done.
     */
    @Override
    public void showSignInTraining(TrainingHistoryVO trainingHistoryVO) {
        Intent successIntent = AppRouter.resolve(this, "dynamic/signIn/success/" + trainingId + "/" + trainingHistoryVO.getHistory().getHistoryId());

        List<BadgeObtainDO> obtainBadges = trainingHistoryVO.getObtainBadges();
        if (obtainBadges != null && !obtainBadges.isEmpty()) {
            successIntent.putParcelableArrayListExtra("badges", (ArrayList) obtainBadges);
        }
        startActivityForResult(successIntent, requestSignIn);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds the component with the current user and CommentModule and injects this activity,
     * which fills presenterProvider; createPresenterProvider returns that field, so it is null
     * until this has run.
     */
    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {

        SignInCommentComponent.builder()
                .setAppComponent(currentUserProvider)
                .setModule(new CommentModule())
                .build()
                .inject(this);
    }

    private SignInImageAdapter imageAdapter;

    /**
     * Replaces the whole grid with one image item per URI and appends the add tile only while
     * there are fewer than nine. For example, 9 URIs give 9 cells with no add tile, and null gives
     * just the add tile. It is used for the gallery result, where photos may have been deleted.
     */
    public void setImages(List<String> imageUris) {
        List<SignInItem> items = new ArrayList<>();
        if (imageUris != null) {
            for (String uri : imageUris) {
                items.add(new SignInTrainImageItem(uri));
            }
        }
        if (items.size() < 9) {
            items.add(new SignInTakePhotoItem());
        }
        imageAdapter.setNewData(items);
    }

    @Override
    public void showLoading(boolean visible) {
        runOnUiThread(() -> tvAction.setEnabled(visible));
    }

    /**
     * Shows the label at the given index after the who-can-see prompt; see scope for the valid
     * range.
     */
    public void showScope(int scope) {
        tvWhoWatch.setText("谁可以看？ " + scopeNames[scope]);
    }

    /**
     * Same flow as showSignInTraining, but the route uses classroomId and the history's getId, and
     * the extra classroomTrain carries the string "true".
     */
    @Override
    public void showClassroomTraining(TrainingHistoryVO trainingHistoryVO) {
        Intent successIntent = AppRouter.resolve(this, "dynamic/signIn/success/" + classroomId + "/" + trainingHistoryVO
                .getHistory().getId());
        successIntent.putExtra("classroomTrain", "true");
        List<BadgeObtainDO> obtainBadges = trainingHistoryVO.getObtainBadges();
        if (obtainBadges != null && !obtainBadges.isEmpty()) {
            successIntent.putParcelableArrayListExtra("badges", (ArrayList) obtainBadges);
        }
        startActivityForResult(successIntent, requestSignIn);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Adds picked photos before the trailing add tile, or at the end when the last item is not an
     * add tile, and does nothing once nine images are shown. If the list then exceeds nine cells,
     * the last one is dropped. With 7 images plus the add tile (8 cells), adding 2 gives 10 cells,
     * and the add tile at the end is removed, leaving exactly 9 images.
     */
    public void appendImages(List<String> imageUris) {
        if (imageUris == null || imageUris.isEmpty()) {
            return;
        }

        // item type 1 is an image, item type 0 is the "add" button
        int imageCount = 0;
        if (imageAdapter.getData() != null) {
            for (SignInItem item : imageAdapter.getData()) {
                if (item.getItemType() == 1) {
                    imageCount++;
                }
            }
        }

        if (imageCount < 9) {
            List<SignInItem> images = new ArrayList<>();
            for (String uri : imageUris) {
                images.add(new SignInTrainImageItem(uri));
            }
            // Checking the last item's type keeps the add tile in last place, so every image's
            // grid position equals its index among the images.
            if (imageAdapter.getData() == null || (((MultiItemEntity) imageAdapter.getData().get(imageAdapter.getData().size() - 1)).getItemType() != 0)) {
                imageAdapter.addData(images);
            } else {
                imageAdapter.addData(imageAdapter.getData().size() - 1, images);
            }
            if (imageAdapter.getData().size() > 9) {
                imageAdapter.remove(imageAdapter.getData().size() - 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker result is checked apart from the else-if chain below because it uses the
        // literal code 256 rather than a counter code.
        if (requestCode == 256 && resultCode == RESULT_OK) {
            List<String> img = ImageLoader.getSelectedImageUris(data);
            appendImages(img);
        }
        // When the success screen returns RESULT_OK, this screen also finishes with RESULT_OK.
        if (requestCode == requestSignIn && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == requestAlbum && resultCode == RESULT_OK) {
            // The gallery returns the remaining image list under "result", which replaces the grid
            // rather than adding to it.
            if (data != null) {
                List<String> images = data.getStringArrayListExtra("result");
                if (images != null) {
                    setImages(images);
                }
            }
        } else if (requestCode == requestDefaultPhoto && resultCode == RESULT_OK) {
            if (data != null) {
                // The default photo screen returns one URL under "result"; it goes through
                // appendImages so the nine-image limit still holds.
                String imageUrl = data.getStringExtra("result");
                List<String> imageUrls = new ArrayList<>();
                imageUrls.add(imageUrl);
                appendImages(imageUrls);
            }
        } else if (requestCode == requestScope && resultCode == RESULT_OK) {
            if (data != null) {
                // Falls back to the current scope when the extra is absent.
                scope = data.getIntExtra("scope", scope);
                showScope(scope);
            }
        }
    }

    @OnClick(R.id.tvEmoji)
    public void onClickEmoji(View view) {
        DensityUtil.hideKeyboard(this);
        tvEmoji.setSelected(!tvEmoji.isSelected());
        llEmoji.setVisibility(tvEmoji.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_comment);
        ButterKnife.bind(this);

        // Each extra below must be a numeric string; a missing or non-numeric one makes parseLong
        // or parseInt throw NumberFormatException, and onCreate fails.
        classroomTraining = getIntent().getBooleanExtra("classroom_training", false);
        if (classroomTraining) {
            classroomId = Long.parseLong(getIntent().getStringExtra("id"));
        } else {
            trainingId = Long.parseLong(getIntent().getStringExtra("id"));
        }
        feel = Integer.parseInt(getIntent().getStringExtra("feel"));
        speedTime = Long.parseLong(getIntent().getStringExtra("speedTime"));
        energy = Integer.parseInt(getIntent().getStringExtra("energy"));

        tvAction.setText("签到");
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setTextColor(getResources().getColor(R.color.green_clickable));

        progressBar.setMax(100);
        appBarLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Matches the initial value of scope.
        showScope(1);

        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(getSupportFragmentManager());
        emojiPagerAdapter.setEmojiPageListener(this);
        vpEmoji.setAdapter(emojiPagerAdapter);
        indicatorEmoji.setViewPager(vpEmoji);

        // The grid starts with only the add tile.
        List<SignInItem> images = new ArrayList<>();
        images.add(new SignInTakePhotoItem());
        imageAdapter = new SignInImageAdapter(images);
        rvTrainImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvTrainImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Items from position 3 on sit in the second row or later of the three-column
                // grid, so only they get the 5dp top gap and the first row stays flush.
                int position = parent.getChildAdapterPosition(view);
                if (position >= 3) {
                    outRect.top = DensityUtil.dp2px(view.getContext(), 5.0F);
                }
            }
        });
        rvTrainImage.setAdapter(imageAdapter);
        rvTrainImage.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item type 0 is the add tile, which offers the album picker (index 0) or the
                // default photo screen (any other index); any other item opens the gallery on the
                // tapped photo.
                if (((MultiItemEntity) imageAdapter.getData().get(position)).getItemType() == 0) {
                    ActionSheet.createBuilder(view.getContext(), getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles("相册", "默认图")
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    if (index == 0) {
                                        // The data size counts the add tile, so adding 1 back
                                        // gives 9 minus the number of images.
                                        pickImages(9 - imageAdapter.getData().size() + 1);
                                    } else {
                                        AppRouter.open(SignInCommentActivity.this, "dynamic/signIn/defaultPhoto", requestDefaultPhoto);
                                    }
                                }
                            }).show();
                } else {
                    Intent option = new Intent(SignInCommentActivity.this, UserAlbumGalleryActivity.class);
                    ArrayList<Album> albums = new ArrayList<>();
                    // Collects only image items in grid order; since the add tile is last, the
                    // tapped position is also the photo's index in this list.
                    for (SignInItem item : imageAdapter.getData()) {
                        if (item.getItemType() == 1) {
                            Album album = new Album();
                            album.setPicture(((SignInTrainImageItem) item).getImageUrl());
                            albums.add(album);
                        }
                    }
                    option.putParcelableArrayListExtra("extra_albums", albums);
                    // The gallery may delete photos; its result comes back under requestAlbum and
                    // replaces the grid through setImages.
                    option.putExtra("extra_show_delete", true);
                    option.putExtra("extra_only_image", true);
                    option.putExtra("extra_position", position);
                    startActivityForResult(option, requestAlbum);
                }
            }
        });
        // Close the emoji panel when the soft keyboard opens
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (isOpen) {
                tvEmoji.setSelected(false);
                llEmoji.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tvWhoWatch)
    public void onSelectWhoWatch() {
        // The scope screen gets the mode and the current scope as query parameters and answers
        // under requestScope.
        AppRouter.open(this, "dynamic/signIn/scope?classroomTrain=" + classroomTraining + "&momentScope=" + scope, requestScope);
    }

    @OnClick(R.id.tvAction)
    public void onSignIn() {
        ToastUtils.show("签到中...");

        // Collects image URLs in grid order, skipping the add tile, and sends them with the intent
        // values, the text and the scope; the id and the final flag follow classroomTraining.
        List<String> imageUrls = new ArrayList<>();
        for (SignInItem item : imageAdapter.getData()) {
            if (item.getItemType() == 1) {
                imageUrls.add(((SignInTrainImageItem) item).getImageUrl());
            }
        }

        if (classroomTraining) {
            presenter.upload(classroomId, speedTime, feel, etFeel.getText().toString(), imageUrls, energy, scope, true);
        } else {
            presenter.upload(trainingId, speedTime, feel, etFeel.getText().toString(), imageUrls, energy, scope, false);
        }
    }

    @Inject
    PresenterProvider<SignInUploadContract> presenterProvider;

    @Override
    @NonNull
    protected PresenterProvider<SignInUploadContract> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    public void onPageDeleteClicked() {
        // Simulates a soft-keyboard DEL key press so the edit text deletes as backspace would;
        // only the down event is sent.
        KeyEvent keyEvent = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        etFeel.dispatchKeyEvent(keyEvent);
    }
}
