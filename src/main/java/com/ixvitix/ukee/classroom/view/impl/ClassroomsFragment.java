/*
 * Shows a paged list of classrooms that the user can narrow by area, course level and classroom
 * status. showProvinces turns the area data into the city picker's tree. setLocation matches a
 * located province and city by name against that tree through selectCityByName. Each filter change
 * calls presenter.arrangeSeats with the current province, city and county ids, level range and
 * status; showClassrooms then replaces the list and appendClassrooms adds the next page. The three
 * filter panels share one shade view and each toggle closes the other two, so at most one is open.
 * provinces must be loaded before a location name can be matched.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yang.picker.CityPickerView;
import com.yang.picker.address.City;
import com.yang.picker.address.County;
import com.yang.picker.address.Province;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.Area;
import com.ixvitix.ukee.api.model.CityDO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.adapter.ClassroomAdapter;
import com.ixvitix.ukee.classroom.adapter.ClassroomLevelFilterAdapter;
import com.ixvitix.ukee.classroom.adapter.ClassroomStatusFilterAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomsComponent;
import com.ixvitix.ukee.classroom.di.ClassroomsModule;
import com.ixvitix.ukee.classroom.item.ClassroomDetailItem;
import com.ixvitix.ukee.classroom.item.ClassroomTypedItem;
import com.ixvitix.ukee.classroom.item.EmptyClassroomItem;
import com.ixvitix.ukee.classroom.presenter.SeatPresenter;
import com.ixvitix.ukee.classroom.view.ProvinceView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.fragment.RecyclerViewFragment;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class ClassroomsFragment extends RecyclerViewFragment<SeatPresenter, ProvinceView>
        implements ClassroomStatusFilterAdapter.StatusFilterListener, ClassroomLevelFilterAdapter.LevelFilterListener, ProvinceView {
    /**
     * Wheel picker over the tree built in showProvinces; onClickCityOK reads its province, city
     * and county selection.
     */
    @BindView(R.id.city_picker)
    CityPickerView cityPickerView;

    /**
     * Injected in inject() and handed back by createPresenterProvider, so injection has to happen
     * before the base class asks for the provider.
     */
    @Inject
    PresenterProvider<SeatPresenter> presenterHolder;

    /**
     * Logged-in state and level decide whether the placeholder EmptyClassroomItem is shown at the
     * top of the list.
     */
    @Inject
    UserDO user;

    @BindView(R.id.ll_classroom_status)
    LinearLayout llClassroomStatus;

    @BindView(R.id.ll_city)
    LinearLayout llCity;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.ll_filter_city)
    LinearLayout llFilterCity;

    @BindView(R.id.ll_level)
    LinearLayout llLevel;

    @BindView(R.id.ll_location_city)
    View llLocationCity;

    @BindView(R.id.rv_classroom_status)
    RecyclerView rvClassroomStatus;

    @BindView(R.id.rv_level)
    RecyclerView rvLevel;

    @BindView(R.id.shade_view)
    View shadeView;

    @BindView(R.id.tv_level_filter)
    TextView tvLevelFilter;

    @BindView(R.id.tv_level_filter_icon)
    IconFontTextView tvLevelFilterIcon;

    @BindView(R.id.tv_location_city)
    TextView tvLocationCity;

    @BindView(R.id.tv_location_filter)
    TextView tvLocationFilter;

    @BindView(R.id.tv_location_filter_icon)
    IconFontTextView tvLocationFilterIcon;

    @BindView(R.id.tv_status_filter)
    TextView tvStatusFilter;

    @BindView(R.id.tv_status_filter_icon)
    IconFontTextView tvStatusFilterIcon;

    /**
     * Created in onViewCreated; every view callback below reads it, so none may run before the
     * view exists.
     */
    private ClassroomAdapter classroomAdapter;

    /**
     * Area ids sent to the presenter, 0 when nothing is chosen at that level; loadClassrooms
     * recomputes all three from the selected* fields.
     */
    private int countyId;

    private int cityId;

    /**
     * Grade range of the chosen level, set in onLevelSelected; both stay 0 until a level is
     * picked.
     */
    private int levelMax;
    private int levelMin;

    /**
     * Default location names that selectCityByName matches until setLocation replaces them.
     */
    private String provinceName = "江苏省";
    private String cityName = "苏州市";
    private int provinceId;
    /**
     * Index into statusNames, sent to the presenter as the status filter; 0 until a status is
     * picked.
     */
    private int status;

    /**
     * Held from onCreateView so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;
    /**
     * Indexed directly by the level passed to onLevelSelected, so level must be 0 to 3.
     */
    private String[] levelNames = {
            "不限", "初级", "中级", "高级"
    };
    /**
     * Indexed by the status value from the status filter; the offered values 0, 2, 4 and 5 all
     * fall inside its six entries.
     */
    private String[] statusNames = {
            "不限", "未开始", "报名中", "待开班", "已开班", "已完成"
    };

    private ClassroomLevelFilterAdapter levelAdapter;

    private ClassroomStatusFilterAdapter statusAdapter;

    /**
     * Area currently chosen in the picker; null means that level is unrestricted and its id
     * becomes 0.
     */
    private Province selectedProvince;
    private City selectedCity;
    private County selectedCounty;

    /**
     * Picker-model copy of the server areas, always starting with a placeholder province; null
     * until showProvinces gets a non-null list.
     */
    private ArrayList<Province> provinces;

    @Override
    public void appendClassrooms(List<ClassroomVO> classrooms) {
        // Passes the received page and 10 to the base class's load-more bookkeeping before the
        // items are added.
        updateLoadMoreState(classrooms, 10);
        List<ClassroomTypedItem> appendedItems = new ArrayList<>();
        if (classrooms != null) {
            for (ClassroomVO classroom : classrooms) {
                // Each server record is wrapped so the adapter can mix it with the placeholder
                // item type.
                appendedItems.add(new ClassroomDetailItem(classroom));
            }
        }
        classroomAdapter.addData(appendedItems);
    }

    @Override
    public void onLevelSelected(int level) {
        levelAdapter.setSelectedLevel(level);
        levelAdapter.notifyDataSetChanged();
        // Each level covers a range of three grades
        levelMin = 1 + (level - 1) * 3;
        levelMax = level * 3;
        presenter.arrangeSeats(provinceId, cityId, countyId, levelMin, levelMax, status);
        // Index 0 keeps the generic label instead of its entry in levelNames.
        tvLevelFilter.setText(level > 0 ? levelNames[level] : "课程等级");
        // Toggles the level panel, which is open while an item is picked, so it closes.
        onFilterLevel();
    }

    @Override
    public boolean hasData() {
        // True when the list is null, empty, or holds only the placeholder item, so a list with
        // real classrooms returns false.
        return classroomAdapter.getData() == null || classroomAdapter.getData().isEmpty()
                || (classroomAdapter.getData().size() == 1 && classroomAdapter.getData().get(0) instanceof EmptyClassroomItem);
    }

    @Override
    public void onStatusSelected(int status) {
        this.status = status;
        statusAdapter.setSelectedIndex(status);
        statusAdapter.notifyDataSetChanged();
        // Reloads from the first page with the new status and the other filters unchanged.
        presenter.arrangeSeats(provinceId, cityId, countyId, levelMin, levelMax, this.status);
        tvStatusFilter.setText(status > 0 ? statusNames[status] : "课程状态");
        onFilterClassroomStatus();
    }

    @OnClick(R.id.llCityCancel)
    public void onClickCityCancel() {
        // Toggles the open city panel closed; the picker's selection is not copied into the
        // selected* fields, so the filter stays as it was.
        onFilterCity();
    }

    @OnClick(R.id.llCityOK)
    public void onClickCityOK() {
        // Copies the picker selection into the fields loadClassrooms turns into ids; false makes
        // it also close the city panel.
        selectedProvince = cityPickerView.getSelectProvince();
        selectedCity = cityPickerView.getSelectCity();
        selectedCounty = cityPickerView.getSelectCounty();
        loadClassrooms(false);
    }

    @Override
    @NonNull
    protected PresenterProvider<SeatPresenter> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_classrooms;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds the classroom component on the app component and fills the @Inject fields of this
        // fragment.
        ClassroomsComponent.builder()
                .appComponent(currentUserProvider)
                .classroomsModule(new ClassroomsModule())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and click handlers to the view the base class inflated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the filter listeners before the view goes so the adapters stop calling back
        // into this fragment.
        levelAdapter.setFilterListener(null);
        statusAdapter.setFilterListener(null);
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.shade_view)
    public void onClickShadeView() {
        tvLocationFilter.setSelected(false);
        tvLocationFilterIcon.setSelected(false);
        tvLocationFilterIcon.setText(R.string.iconfont_mine_class_arrows);
        llCity.setVisibility(View.GONE);
        tvLevelFilter.setSelected(false);
        tvLevelFilterIcon.setSelected(false);
        tvLevelFilterIcon.setText(R.string.iconfont_mine_class_arrows);
        llLevel.setVisibility(View.GONE);
        tvStatusFilter.setSelected(false);
        tvStatusFilterIcon.setSelected(false);
        tvStatusFilterIcon.setText(R.string.iconfont_mine_class_arrows);
        llClassroomStatus.setVisibility(View.GONE);
        shadeView.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_filter_city)
    public void onFilterCity() {
        // The panel's current visibility decides the new state: hidden opens it, visible closes
        // it, so repeated calls toggle.
        boolean isSelected = llCity.getVisibility() != View.VISIBLE;
        tvLocationFilter.setSelected(isSelected);
        tvLocationFilterIcon.setSelected(isSelected);
        tvLocationFilterIcon.setText(isSelected ? R.string.iconfont_mine_class_arrows_up :
                R.string.iconfont_mine_class_arrows);
        llCity.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        shadeView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // Opening or closing the city panel always closes the level and status panels.
        tvLevelFilter.setSelected(false);
        tvLevelFilterIcon.setSelected(false);
        tvLevelFilterIcon.setText(R.string.iconfont_mine_class_arrows);
        llLevel.setVisibility(View.GONE);
        tvStatusFilter.setSelected(false);
        tvStatusFilterIcon.setSelected(false);
        tvStatusFilterIcon.setText(R.string.iconfont_mine_class_arrows);
        llClassroomStatus.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_filter_classroom_status)
    public void onFilterClassroomStatus() {
        // Same toggle as the city panel, applied to the status panel while the other two are
        // closed.
        boolean isSelected = llClassroomStatus.getVisibility() != View.VISIBLE;
        tvLocationFilter.setSelected(false);
        tvLocationFilterIcon.setSelected(false);
        tvLocationFilterIcon.setText(R.string.iconfont_mine_class_arrows);
        llCity.setVisibility(View.GONE);
        tvLevelFilter.setSelected(false);
        tvLevelFilterIcon.setSelected(false);
        tvLevelFilterIcon.setText(R.string.iconfont_mine_class_arrows);
        llLevel.setVisibility(View.GONE);
        tvStatusFilter.setSelected(isSelected);
        tvStatusFilterIcon.setSelected(isSelected);
        tvStatusFilterIcon.setText(isSelected ? R.string.iconfont_mine_class_arrows_up :
                R.string.iconfont_mine_class_arrows);
        llClassroomStatus.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        shadeView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.ll_filter_level)
    public void onFilterLevel() {
        // Same toggle for the level panel; the shade follows whichever panel this call opens or
        // closes.
        boolean isSelected = llLevel.getVisibility() != View.VISIBLE;
        tvLocationFilter.setSelected(false);
        tvLocationFilterIcon.setSelected(false);
        tvLocationFilterIcon.setText(R.string.iconfont_mine_class_arrows);
        llCity.setVisibility(View.GONE);
        tvLevelFilter.setSelected(isSelected);
        tvLevelFilterIcon.setSelected(isSelected);
        tvLevelFilterIcon.setText(isSelected ? R.string.iconfont_mine_class_arrows_up :
                R.string.iconfont_mine_class_arrows);
        llLevel.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        shadeView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        tvStatusFilter.setSelected(false);
        tvStatusFilterIcon.setSelected(false);
        tvStatusFilterIcon.setText(R.string.iconfont_mine_class_arrows);
        llClassroomStatus.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_location_city)
    public void onClickLocationCity() {
        // false lets loadClassrooms toggle the city panel after a match, which closes it when it
        // is open.
        selectCityByName(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset for the next page is the number of classroom rows already loaded.
        List<ClassroomTypedItem> availableClassrooms = classroomAdapter.getData();
        int availableClassroomsCount = availableClassrooms != null ? availableClassrooms.size() : 0;
        // A leading non-classroom item does not count as loaded data
        if (availableClassrooms != null && !availableClassrooms.isEmpty() && !(availableClassrooms.get(0) instanceof ClassroomDetailItem)) {
            // For example the placeholder item followed by 10 classrooms gives 11 items and an
            // offset of 10.
            availableClassroomsCount -= 1;
        }
        // Sends the same filters as the last full load so the next page stays consistent with it.
        presenter.arrangeSeatsWithSpacing(provinceId, cityId, countyId,
                levelMin, levelMax, status, availableClassroomsCount);
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads the first page with the current filters.
        presenter.arrangeSeats(provinceId, cityId, countyId, levelMin, levelMax, status);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the user's level has risen above 0 since the list was built, the placeholder item
        // at position 0 is dropped.
        if (user.getFlevel() > 0 && classroomAdapter.getData() != null && classroomAdapter.getData().size() > 0 && classroomAdapter.getData().get(0) instanceof EmptyClassroomItem) {
            classroomAdapter.getData().remove(0);
            classroomAdapter.notifyItemRemoved(0);
            if (classroomAdapter.getData().size() > 0) {
                classroomAdapter.notifyItemChanged(0, classroomAdapter.getData().size());
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A logged-in user whose level is 0 or less starts with the placeholder item before any
        // classrooms arrive.
        List<ClassroomTypedItem> classrooms = new ArrayList<>();
        if (user != null && user.isLogin()) {
            if (user.getFlevel() <= 0) {
                classrooms.add(new EmptyClassroomItem());
            }
        }
        classroomAdapter = new ClassroomAdapter(classrooms);
        classroomAdapter.setUserId(user.getUserId());
        recyclerView.setAdapter(classroomAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                // Guards positions past the end of the data list before reading an item.
                if (classroomAdapter.getData() == null || position >= classroomAdapter.getData().size()) {
                    return;
                }
                ClassroomTypedItem classroomTypedItem = classroomAdapter.getData().get(position);
                // Only classroom rows get a 10 dp top gap; the placeholder item keeps no extra
                // spacing.
                if (classroomTypedItem instanceof ClassroomDetailItem) {
                    outRect.top = DensityUtil.dp2px(getActivity(), 10f);
                }
            }
        });
        new CityDO().setName("不限");
        List<Integer> levelItems = new ArrayList<>();
        // Values 0 to 3 match the indexes of levelNames and the levels passed to onLevelSelected.
        levelItems.add(0);
        levelItems.add(1);
        levelItems.add(2);
        levelItems.add(3);
        levelAdapter = new ClassroomLevelFilterAdapter(levelItems);
        // Starts on entry 0, matching levelMin and levelMax both being 0.
        levelAdapter.setSelectedLevel(0);
        levelAdapter.setFilterListener(this);
        rvLevel.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLevel.setAdapter(levelAdapter);

        List<Integer> statusItems = new ArrayList<>();
        statusItems.add(0);
        // Only these status values are offered, and each indexes statusNames in onStatusSelected.
        statusItems.add(2);
        statusItems.add(4);
        statusItems.add(5);
        statusAdapter = new ClassroomStatusFilterAdapter(statusItems);
        // Starts on status 0, matching the initial status field.
        statusAdapter.setSelectedIndex(0);
        statusAdapter.setFilterListener(this);
        rvClassroomStatus.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassroomStatus.setAdapter(statusAdapter);
    }

    @Override
    public void setLocation(String provinceName, String cityName) {
        // Stores the names so a later tap on the location row can match them again.
        this.provinceName = provinceName;
        this.cityName = cityName;

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(this.provinceName)) {
            builder.append(this.provinceName + " ");
        }
        if (!TextUtils.isEmpty(this.cityName)) {
            builder.append(this.cityName);
        }
        // The location row is hidden when both names are empty, since there is nothing to select.
        llLocationCity.setVisibility(TextUtils.isEmpty(builder) ? View.GONE : View.VISIBLE);
        tvLocationCity.setText("当前定位城市：" + builder);
        if (!TextUtils.isEmpty(builder)) {
            // true keeps the panels as they are, since this call comes from a location update
            // rather than a tap.
            selectCityByName(true);
        }
    }

    /**
     * Finds provinceName and then cityName in the picker tree by exact name, moves the picker
     * there, sets the selected fields and reloads; the county is always reset.
     */
    public void selectCityByName(boolean loadClassroomOnNoResult) {
        if (provinces != null && !provinces.isEmpty()) {
            if (!TextUtils.isEmpty(provinceName)) {
                Province selectedProvince = null;
                int selectedProvinceIndex = -1;
                for (int i = 0; i < provinces.size(); i++) {
                    Province province = provinces.get(i);
                    // The first province with exactly this name wins, and matching stops there.
                    if (province.getAreaName().equals(provinceName)) {
                        selectedProvince = province;
                        selectedProvinceIndex = i;
                        break;
                    }
                }

                City selectedCity = null;
                int selectedCityIndex = -1;
                // A city is only searched inside a province that matched, with a non-empty name
                // and city list.
                if (selectedProvince != null
                        && !TextUtils.isEmpty(cityName)
                        && selectedProvince.getCities() != null
                        && !selectedProvince.getCities().isEmpty()) {
                    for (int i = 0; i < selectedProvince.getCities().size(); i++) {
                        City city = selectedProvince.getCities().get(i);
                        if (city.getAreaName().equals(cityName)) {
                            selectedCity = city;
                            selectedCityIndex = i;
                            break;
                        }
                    }
                }

                // Index 0 is the "any" entry, so only a real match counts
                if (selectedProvinceIndex > 0) {
                    cityPickerView.setProvinceItem(selectedProvinceIndex);
                    this.selectedProvince = selectedProvince;
                    // areaId comes from String.valueOf of a numeric id in showProvinces, so it
                    // parses back to an int.
                    this.provinceId = Integer.parseInt(this.selectedProvince.getAreaId());
                    if (selectedCityIndex > 0) {
                        this.selectedCity = selectedCity;
                        this.cityId = Integer.parseInt(this.selectedCity.getAreaId());
                        // Index 0 is the placeholder city, so a city match at 0 leaves the city
                        // unrestricted.
                        final int cityIndex = selectedCityIndex;
                        // Select the city once the picker has switched to the province
                        cityPickerView.postDelayed(ClassroomsFragmentRunnable.create(this, cityIndex), 60);
                    } else {
                        // With no city match the filter widens to the whole province.
                        this.selectedCity = null;
                        this.cityId = 0;
                    }
                    this.selectedCounty = null;
                    this.countyId = 0;

                    // The flag passes through as keepPanel, so true leaves the panels alone and
                    // false toggles the city panel.
                    loadClassrooms(loadClassroomOnNoResult);
                } else {
                    // No match, or only the placeholder at index 0, leaves the current filters
                    // unchanged and just shows a toast.
                    ToastUtils.show("当前省市未开通班级");
                }
            } else {
                ToastUtils.show("当前定位结果不支持选择定位城市");
            }
        } else {
            ToastUtils.show("未获取到城市信息，请稍后再试");
        }
    }

    private void loadClassrooms(boolean keepPanel) {
        // Ids come from the selected fields, so picker and location matches feed the presenter the
        // same way; a null selection becomes 0.
        provinceId = selectedProvince != null ? Integer.parseInt(selectedProvince.getAreaId()) : 0;
        cityId = selectedCity != null ? Integer.parseInt(selectedCity.getAreaId()) : 0;
        countyId = selectedCounty != null ? Integer.parseInt(selectedCounty.getAreaId()) : 0;
        presenter.arrangeSeats(provinceId, cityId, countyId, levelMin, levelMax, status);
        // The filter label shows the narrowest chosen area: county, then city, then province, else
        // the generic label.
        if (countyId != 0 && selectedCounty != null) {
            tvLocationFilter.setText(selectedCounty.getAreaName());
        } else if (cityId != 0 && selectedCity != null) {
            tvLocationFilter.setText(selectedCity.getAreaName());
        } else if (provinceId != 0 && selectedProvince != null) {
            tvLocationFilter.setText(selectedProvince.getAreaName());
        } else {
            tvLocationFilter.setText("课程范围");
        }
        // Toggles the city panel, which closes it when the call comes from a panel button.
        if (!keepPanel) {
            onFilterCity();
        }
    }

    @Override
    public void showClassrooms(List<ClassroomVO> classrooms) {
        // Handles a full reload, unlike appendClassrooms, which adds a page to the end.
        updateLoadMoreState(classrooms, 10);
        showEmptyText("当前城市暂无班级");
        List<ClassroomTypedItem> refreshedItems = classroomAdapter.getData();
        if (refreshedItems == null) {
            refreshedItems = new ArrayList<>();
        }
        // Only classroom rows are replaced, so the placeholder item keeps its place at the top.
        for (Iterator iterator = refreshedItems.iterator(); iterator.hasNext(); ) {
            ClassroomTypedItem item = (ClassroomTypedItem) iterator.next();
            if (item instanceof ClassroomDetailItem) {
                iterator.remove();
            }
        }
        if (classrooms != null) {
            for (ClassroomVO classroom : classrooms) {
                refreshedItems.add(new ClassroomDetailItem(classroom));
            }
        }
        // The cleaned list plus the new rows become the adapter's data, and the refresh spinner is
        // stopped.
        classroomAdapter.setNewData(refreshedItems);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showProvinces(List<com.ixvitix.ukee.api.model.Province> provinces) {
        // A null list keeps the previous tree and leaves the picker untouched.
        if (provinces != null) {
            this.provinces = new ArrayList<>();

            // A placeholder province with id 0 and a single placeholder city and county goes at
            // index 0, so selectCityByName treats index 0 as no match.
            Province provinceAll = new Province();
            provinceAll.setAreaId("0");
            provinceAll.setAreaName("不限");
            ArrayList<City> citiesAll = new ArrayList<>();
            City cityAll = new City();
            cityAll.setAreaId("0");
            cityAll.setAreaName("不限");
            ArrayList<County> countiesAll = new ArrayList<>();
            County countyAll = new County();
            countyAll.setAreaName("不限");
            countyAll.setAreaId("0");
            countiesAll.add(countyAll);
            cityAll.setCounties(countiesAll);
            citiesAll.add(cityAll);
            provinceAll.setCities(citiesAll);
            this.provinces.add(provinceAll);

            for (com.ixvitix.ukee.api.model.Province province : provinces) {
                ArrayList<City> cities = new ArrayList<>();
                Province provinceItem = new Province();
                provinceItem.setAreaName(province.getName());
                provinceItem.setAreaId(String.valueOf(province.getId()));

                // Each real province also starts with a placeholder city with id 0, so choosing it
                // means the whole province.
                City cityAllItem = new City();
                cityAllItem.setAreaId("0");
                cityAllItem.setAreaName("不限");
                ArrayList<County> counties = new ArrayList<>();
                County countyAllItem = new County();
                countyAllItem.setAreaId("0");
                countyAllItem.setAreaName("不限");
                counties.add(countyAllItem);
                cityAllItem.setCounties(counties);
                cities.add(cityAllItem);
                if (province.getCitys() != null) {
                    for (com.ixvitix.ukee.api.model.City city : province.getCitys()) {
                        City cityItem = new City();
                        cityItem.setAreaId(String.valueOf(city.getId()));
                        cityItem.setAreaName(city.getName());

                        // Each city's county list starts with a placeholder with id 0, then holds
                        // the server areas in their given order.
                        ArrayList<County> countyItems = new ArrayList<>();
                        County countyItem = new County();
                        countyItem.setAreaId("0");
                        countyItem.setAreaName("不限");
                        countyItems.add(countyItem);
                        if (city.getAreas() != null && !city.getAreas().isEmpty()) {
                            for (Area area : city.getAreas()) {
                                County county = new County();
                                county.setAreaId(String.valueOf(area.getId()));
                                county.setAreaName(area.getName());
                                countyItems.add(county);
                            }
                        }
                        cityItem.setCounties(countyItems);
                        cities.add(cityItem);
                    }
                }
                provinceItem.setCities(cities);
                this.provinces.add(provinceItem);
            }

            cityPickerView.setCenterDrawable(getResources().getDrawable(R.drawable.classroom_city_picker_center_bg));
            // The picker gets the whole tree, with no area preset, and is laid out again to show
            // it.
            cityPickerView.setProvinces(this.provinces);
            cityPickerView.setDefaultArea(null, null, null);
            cityPickerView.requestLayout();
        }
    }
}
