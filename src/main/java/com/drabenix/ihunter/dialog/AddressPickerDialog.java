/*
 * Shows a three-column province, city and district picker built from a location JSON asset, and
 * hands back the chosen names joined into one string. Each column is a RecyclerView with a snap
 * helper, and each list is padded with three empty entries at both ends. Scrolling a column takes
 * the middle visible item, rebuilds the lists of the columns to its right and writes names into
 * three text views. Confirm reads those text views rather than the lists, so the texts hold the
 * selection.
 */
package com.drabenix.ihunter.dialog;

import com.google.gson.Gson;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.AddressPickerCityAdapter;
import com.drabenix.ihunter.adapter.AddressPickerDistrictAdapter;
import com.drabenix.ihunter.adapter.AddressPickerProvinceAdapter;
import com.drabenix.ihunter.binding.AddressPickerDialogBinding;
import com.drabenix.ihunter.bean.location.City;
import com.drabenix.ihunter.bean.location.District;
import com.drabenix.ihunter.bean.location.Location;
import com.drabenix.ihunter.bean.location.Province;
import com.drabenix.ihunter.util.JsonUtil;

import java.util.ArrayList;

public class AddressPickerDialog extends BaseDialogFragment<AddressPickerDialogBinding> {

    /**
     * Optional; when it is unset, confirm only dismisses the dialog.
     */
    private OnConfirmClickListener listener;
    /**
     * These fields hold the padded lists last handed to each adapter. getCities reads provinces
     * and getDistricts reads cities, so each must be set before the next column's list is built.
     */
    private ArrayList<Province> provinces;
    private ArrayList<City> cities;
    private ArrayList<District> districts;

    /**
     * Parsed asset content; it stays null if there is no activity when initView runs.
     */
    private Location location;

    /**
     * Snap helpers settle each column on a single item after a fling, which is what lets the
     * middle visible position stand for the selection.
     */
    private final LinearSnapHelper helperProvince = new LinearSnapHelper();
    private final LinearSnapHelper helperCity = new LinearSnapHelper();
    private final LinearSnapHelper helperDistrict = new LinearSnapHelper();

    private final LinearLayoutManager managerProvince = new LinearLayoutManager(getActivity());
    private final LinearLayoutManager managerCity = new LinearLayoutManager(getActivity());
    private final LinearLayoutManager managerDistrict = new LinearLayoutManager(getActivity());

    private AddressPickerProvinceAdapter adapterProvince;
    private AddressPickerCityAdapter adapterCity;
    private AddressPickerDistrictAdapter adapterDistrict;

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_address_picker;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
        // The asset must be parsed before initRecyclerView, because getProvinces reads location.
        getLocationFromAssets();
        initRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AddressPickerDialog);
    }

    /**
     * Copies the real cities of the province at a padded position and adds three empty City
     * entries at each end. For example, a province with two cities gives eight entries, with the
     * real ones at indices 3 and 4. It also replaces the cities field, so later district lookups
     * use this province.
     */
    private ArrayList<City> getCities(int position){
        ArrayList<City> cities = new ArrayList<>();
        cities.addAll(this.provinces.get(position).getCities());
        cities.add(0,new City());
        cities.add(0,new City());
        cities.add(0,new City());
        cities.add(new City());
        cities.add(new City());
        cities.add(new City());
        this.cities = cities;
        return cities;
    }

    /**
     * Applies the same three-and-three padding to the districts of the city at a padded index of
     * the current cities field, and replaces the districts field.
     */
    private ArrayList<District> getDistricts(int position){
        ArrayList<District> districts = new ArrayList<>();
        districts.addAll(this.cities.get(position).getDistricts());
        districts.add(0,new District());
        districts.add(0,new District());
        districts.add(0,new District());
        districts.add(new District());
        districts.add(new District());
        districts.add(new District());
        this.districts = districts;
        return districts;
    }

    /**
     * Reads location.json through JsonUtil and lets Gson map the text onto Location.
     */
    private void getLocationFromAssets(){
        if (getActivity() == null) {
            return;
        }
        String json = JsonUtil.readAssetText(getActivity(), "location.json");
        location = new Gson().fromJson(json, Location.class);
    }

    // three empty entries on each side let the first and last real items reach the center
    private ArrayList<Province> getProvinces(){
        ArrayList<Province> provinces = new ArrayList<>(location.getProvinces());
        provinces.add(0,new Province());
        provinces.add(0,new Province());
        provinces.add(0,new Province());
        provinces.add(new Province());
        provinces.add(new Province());
        provinces.add(new Province());
        this.provinces = provinces;
        return provinces;
    }

    /**
     * Columns are built left to right because each step depends on the field the previous one set.
     * getProvinces fills provinces, getCities(3) fills cities from the first real province, and
     * getDistricts(3) uses that province's first real city.
     */
    private void initRecyclerView(){
        adapterProvince = new AddressPickerProvinceAdapter(getProvinces(),getActivity());
        helperProvince.attachToRecyclerView(mBinding.provinceRecycler);
        mBinding.provinceRecycler.setAdapter(adapterProvince);
        mBinding.provinceRecycler.setLayoutManager(managerProvince);
        mBinding.provinceRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.d(TAG, "onScrolled: ");
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if(manager instanceof LinearLayoutManager){
                    LinearLayoutManager layoutManager  = (LinearLayoutManager) manager;
                    int lastP = layoutManager.findLastVisibleItemPosition();
                    int firstP = layoutManager.findFirstVisibleItemPosition();
                    // The middle visible row counts as selected; with rows 2 to 8 visible, (2+8)/2
                    // = 5, the third real province after the three padding rows.
                    int position = (firstP+lastP) /2;
                    // A new province resets the city and district columns to index 3, their first
                    // real entry, and sets their texts to match.
                    adapterCity.setCities(getCities(position));
                    adapterDistrict.setDistricts(getDistricts(3));
                    mBinding.provinceText.setText(provinces.get(position).getName());
                    mBinding.cityText.setText(cities.get(3).getName());
                    mBinding.districtText.setText(districts.get(3).getName());
                }
            }
        });
        adapterCity = new AddressPickerCityAdapter(getCities(3),getActivity());
        helperCity.attachToRecyclerView(mBinding.cityRecycler);
        mBinding.cityRecycler.setAdapter(adapterCity);
        mBinding.cityRecycler.setLayoutManager(managerCity);
        mBinding.cityRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.d(TAG, "onScrolled: ");
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if(manager instanceof LinearLayoutManager){
                    LinearLayoutManager layoutManager  = (LinearLayoutManager) manager;
                    int lastP = layoutManager.findLastVisibleItemPosition();
                    int firstP = layoutManager.findFirstVisibleItemPosition();
                    // Uses the same middle-row rule; only the district column is rebuilt here,
                    // reset to its first real entry at index 3.
                    int position = (firstP+lastP) /2;
                    adapterDistrict.setDistricts(getDistricts(position));
                    mBinding.cityText.setText(cities.get(position).getName());
                    mBinding.districtText.setText(districts.get(3).getName());
                }
            }
        });
        adapterDistrict = new AddressPickerDistrictAdapter(getDistricts(3),getActivity());
        helperDistrict.attachToRecyclerView(mBinding.districtRecycler);
        mBinding.districtRecycler.setAdapter(adapterDistrict);
        mBinding.districtRecycler.setLayoutManager(managerDistrict);
        mBinding.districtRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.d(TAG, "onScrolled: ");
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if(manager instanceof LinearLayoutManager){
                    LinearLayoutManager layoutManager  = (LinearLayoutManager) manager;
                    int lastP = layoutManager.findLastVisibleItemPosition();
                    int firstP = layoutManager.findFirstVisibleItemPosition();
                    int position = (firstP+lastP) /2;
                    // In the last column only the district text changes.
                    mBinding.districtText.setText(districts.get(position).getName());
                }
            }
        });
    }

    /**
     * Must be set before confirm is pressed for the address string to be delivered anywhere.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public class ClickHandler{
        public void onCancel(){
            dismiss();
        }

        /**
         * Joins the trimmed province, city and district texts with single spaces, giving for
         * example "A B C". The listener is called before the dialog dismisses.
         */
        public void onConfirm(){
            if(listener != null){
                String province = mBinding.provinceText.getText().toString().trim();
                String city = mBinding.cityText.getText().toString().trim();
                String district = mBinding.districtText.getText().toString().trim();
                listener.onConfirmClick(province+" "+city+" "+district);
            }
            dismiss();
        }
    }

    public interface OnConfirmClickListener{
        void onConfirmClick(String address);
    }
}
