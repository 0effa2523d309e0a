/*
 * Shows a bottom-anchored dialog in which the user drills down a three-level address tree from an
 * AddressDataBean, using a TabLayout bound to a ViewPager whose pages are RecyclerView lists. A
 * first-level tap fills the second-level list and adds a tab. A second-level tap fills the
 * third-level list, or closes the dialog when that level is empty. A third-level tap passes the
 * three chosen positions to AreaPickerViewCallback and closes. The tab title list sets the page
 * count, and the bean lists are edited in place on every click, followed by adapter and tab
 * refreshes.
 */
package com.dortevel.uavproject.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dortevel.uavproject.R;
import com.dortevel.uavproject.adapter.AreaAddressAdpter;
import com.dortevel.uavproject.adapter.CityAddressAdpter;
import com.dortevel.uavproject.adapter.MyAddressAdpter;
import com.dortevel.uavproject.adapter.OnItemClickListener;
import com.dortevel.uavproject.entity.AddressDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的地址选择器
 *
 */

public class MyAreaPickerView extends Dialog {


    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Four pages are inflated, but the title list never holds more than three entries, so the
     * pager never reaches the fourth page.
     */
    private RecyclerView provinceRecyclerView, cityRecyclerView, areaRecyclerView, townRecyclerView;

    private Context context;
    private List<View> views;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * These lists are passed to the three adapters once and are afterwards only edited in place
     * (clear, addAll, status flags), never replaced, with notifyDataSetChanged called after each
     * edit.
     */
    private List<AddressDataBean.RowsBean.ChildrenBean> mProvinceBeans;
    private List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA> mCityBeans;
    private List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB> mAreaBeans;
    /**
     * Tab titles, one per reachable level: its size (1 to 3) is the ViewPager page count, and each
     * entry is either the chosen name on that level or the "请选择" placeholder.
     */
    private List<String> mTopTabstringList;

    private MyAddressAdpter provinceAdapter;
    private CityAddressAdpter cityAdapter;
    private AreaAddressAdpter areaAdapter;
    private AddressDataBean addressDataBean;
    private boolean isCreate;
    private ImageView ivBtn;
    /**
     * Row positions picked in the current click, with -1 meaning none yet; the first three become
     * the callback arguments.
     */
    private int provinceSelected = -1, citySelected = -1, areaSelected = -1, townSelected = -1;
    /**
     * Position marked by the previous click on each level. It is used to clear that row's status
     * flag, to tell a repeat tap from a new choice, and to scroll a page back to it. It is reset
     * to -1 when a higher level changes.
     */
    private int oldProvinceSelected = -1, oldCitySelected = -1, oldAreaSelected = -1, oldTownSelected = -1;
    private AreaPickerViewCallback mAreaPickerViewCallback;


    /**
     * Receives the chosen positions as varargs; this class always passes three, indexing the
     * first-, second- and third-level lists as they stood at the final tap.
     */
    public interface AreaPickerViewCallback {
        void callback(int... index);
    }

    /**
     * themeResId goes to Dialog; addressDataBean is only read in onCreate, where its first row
     * must exist.
     */
    public MyAreaPickerView(@NonNull Context context, int themeResId, AddressDataBean addressDataBean) {
        super(context, themeResId);
        this.context = context;
        this.addressDataBean = addressDataBean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_area_pickerview);
        Window window = this.getWindow();

        isCreate = true;
        // Anchors the dialog at the bottom of the screen, stretches it to full width and applies
        // the PickerAnim window animations.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PickerAnim);

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        ivBtn = findViewById(R.id.iv_btn);
        TextView title = findViewById(R.id.title);
        title.setText("请选择");
        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The first-level rows are the children of row 0, so getRows() must be non-empty; a null
        // children list is replaced by an empty one in initProvinceContact.
        mProvinceBeans = addressDataBean.getRows().get(0).getChildren();

        // Order matters: the RecyclerViews must exist before adapters are attached, and
        // initCityContact and initAreaContact create mCityBeans and mAreaBeans before setSelect
        // clears them. The title list made in setSelect is what gives the pager its first page.
        initAddressView();
        initProvinceContact(); // 初始化省份数据

        initViewPager();

        initCityContact();

        initAreaContact();

        setSelect();


    }

    /**
     * Inflates the same list layout four times and keeps the pages in order, so
     * views.get(position) is the page for that tab position.
     */
    private void initAddressView() {
        View one = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        View two = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        View three = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        View four = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        provinceRecyclerView = (RecyclerView) one.findViewById(R.id.recyclerview);
        cityRecyclerView = (RecyclerView) two.findViewById(R.id.recyclerview);
        areaRecyclerView = (RecyclerView) three.findViewById(R.id.recyclerview);
        townRecyclerView = (RecyclerView) four.findViewById(R.id.recyclerview);

        views = new ArrayList<View>();
        views.add(one);
        views.add(two);
        views.add(three);
        views.add(four);

    }

    private void initViewPager() {

        viewPagerAdapter = new ViewPagerAdapter();

        viewPager.setAdapter(viewPagerAdapter);
        // Binding the tabs makes the tab row follow the adapter's page count and titles; the title
        // list is still null here, so there are no pages until setSelect.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // When a page is shown, its list scrolls back to the row last chosen on that
                // level, or to the top when none is (old index -1); the fourth page has no case.
                int scollPosition = 0;
                switch (position) {
                    case 0:
                        provinceRecyclerView.scrollToPosition(oldProvinceSelected != -1 ?
                                scollPosition = oldProvinceSelected : scollPosition);
                        break;
                    case 1:
                        cityRecyclerView.scrollToPosition(oldCitySelected != -1 ?
                                scollPosition = oldCitySelected : scollPosition);
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(oldAreaSelected != -1 ?
                                scollPosition = oldAreaSelected : scollPosition);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    class ViewPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // Null before setSelect runs, which is treated as no pages.
            return mTopTabstringList == null ? 0 : mTopTabstringList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTopTabstringList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds one of the pre-inflated page views instead of creating a new one, and returns
            // that view as the key, which isViewFromObject matches by identity.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    private void initProvinceContact() {


        if (mProvinceBeans == null) {
            mProvinceBeans = new ArrayList<>();
        }

        provinceAdapter = new MyAddressAdpter(mProvinceBeans);

        provinceRecyclerView.setAdapter(provinceAdapter);
        LinearLayoutManager startLayoutManager = new LinearLayoutManager(context);
        provinceRecyclerView.setLayoutManager(startLayoutManager);

        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int viewType) {
                // The third argument is used as the clicked row's position in mProvinceBeans.
                mProvinceBeans.get(viewType).setStatus(true);  //设置高亮
                provinceSelected = viewType;

                // Unmark the previously chosen province unless the same row was tapped again.
                if (oldProvinceSelected != -1 && oldProvinceSelected != provinceSelected) {
                    mProvinceBeans.get(oldProvinceSelected).setStatus(false);
                }

                //判断选的是否和原来的一样。
                if (viewType != oldProvinceSelected) {
                    // A different province invalidates the lower levels, so their marked rows are
                    // unmarked while the old lists still hold them; the bounds checks skip old
                    // positions past a list's current size.
                    if (mCityBeans != null && oldCitySelected != -1 && oldCitySelected < mCityBeans.size()) {
                        mCityBeans.get(oldCitySelected).setStatus(false);
                    }
                    if (mAreaBeans != null && oldAreaSelected != -1 && oldAreaSelected < mAreaBeans.size()) {
                        mAreaBeans.get(oldAreaSelected).setStatus(false);
                    }
                    //当点击新的一级目录时，二三级的标志归-1
                    oldCitySelected = -1;
                    oldAreaSelected = -1;
                    oldTownSelected = -1;
                }
                //清空一下 recyclerview (after the old rows are unmarked above)
                mCityBeans.clear();
                mAreaBeans.clear();

                // Each row view carries its bean as tag; the bean's children become the
                // second-level list, and a null children list leaves it empty.
                AddressDataBean.RowsBean.ChildrenBean obj = (AddressDataBean.RowsBean.ChildrenBean) view.getTag();
                List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA> cityList =  obj.getChildren();

                if (cityList != null) {
                    mCityBeans.addAll(cityList);
                }
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                // Example: titles [A, B, C] with province 3 chosen. Tapping province 5 writes its
                // name at 0, resets 1 to the placeholder and drops 2, leaving two pages. Tapping
                // province 3 again only renames entry 0 and keeps the count.
                mTopTabstringList.set(0, obj.getText());

                if (mTopTabstringList.size() == 1) {
                    mTopTabstringList.add("请选择");
                } else if (mTopTabstringList.size() > 1 && viewType != oldProvinceSelected) {
                    mTopTabstringList.set(1, "请选择");
                    if (mTopTabstringList.size() == 3) {
                        mTopTabstringList.remove(2);
                    }
                }

                // Re-binding the tabs and notifying the pager lets the tab row and page count
                // follow the edited title list; tab 1 exists only after that.
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                // Moves to the second-level page; after a new province, oldCitySelected is -1, so
                // that page scrolls to the top.
                tabLayout.getTabAt(1).select();

                // Stored last, so the checks above compare against the earlier choice.
                oldProvinceSelected = provinceSelected;
            }
        });
    }


    private void initCityContact() {
        mCityBeans = new ArrayList<>();

        cityAdapter = new CityAddressAdpter(mCityBeans);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        cityRecyclerView.setLayoutManager(layoutManager2);
        cityRecyclerView.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int viewType) {
                // Same pattern as the first level: mark the tapped row, unmark the previous one,
                // and on a new choice unmark and forget the third-level selection.
                mCityBeans.get(viewType).setStatus(true); //设置高亮
                citySelected = viewType;

                if (oldCitySelected != -1 && oldCitySelected != citySelected) {
                    mCityBeans.get(oldCitySelected).setStatus(false);
                }

                if (viewType != oldCitySelected) {
                    if (mAreaBeans != null && oldAreaSelected != -1 && oldAreaSelected < mAreaBeans.size()) {
                        mAreaBeans.get(oldAreaSelected).setStatus(false);
                    }
                    oldAreaSelected = -1;
                    oldTownSelected = -1;
                }
                mAreaBeans.clear();
                // Updated before the branch below, so both the drill-down path and the closing
                // path record this city.
                oldCitySelected = citySelected;

                List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB> areaLis= mCityBeans.get(viewType).getChildren();

                // With third-level rows, the code fills the list and makes sure a third tab with
                // the placeholder exists (added at size 2, reset at size 3). It then switches to
                // that tab.
                if (areaLis != null && areaLis.size() != 0) {
                    mAreaBeans.clear();
                    mAreaBeans.addAll(areaLis);
                    cityAdapter.notifyDataSetChanged();
                    areaAdapter.notifyDataSetChanged();
                    if (mTopTabstringList.size() == 2) {
                        mTopTabstringList.add("请选择");
                    } else if (mTopTabstringList.size() == 3) {
                        mTopTabstringList.set(2, "请选择");
                    }
                    tabLayout.setupWithViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();

                    tabLayout.getTabAt(2).select();
                } else {
                    // With no third level under this city, the dialog closes without calling the
                    // callback.
                    oldAreaSelected = -1;
                    oldTownSelected = -1;
                    // 二级界面下没有数据了，直接关闭
                    cityAdapter.notifyDataSetChanged();
                    areaAdapter.notifyDataSetChanged();
                    tabLayout.setupWithViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();
                    dismiss();
                }

                // Runs in both branches; in the closing branch it runs after dismiss.
                mTopTabstringList.set(1, mCityBeans.get(viewType).getText());

            }
        });
    }

    private void initAreaContact() {
        mAreaBeans = new ArrayList<>();
        areaAdapter = new AreaAddressAdpter(mAreaBeans);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context);
        areaRecyclerView.setLayoutManager(layoutManager3);
        areaRecyclerView.setAdapter(areaAdapter);

        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int viewType) {


                // The chosen third-level name replaces the placeholder in tab 2. The list has
                // three entries here because this page is reachable only after choosing a city
                // with children.
                mTopTabstringList.set(2, mAreaBeans.get(viewType).getText());
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                mAreaBeans.get(viewType).setStatus(true); //设置高亮
                areaSelected = viewType;

                if (oldAreaSelected != -1 && oldAreaSelected != areaSelected) {
                    mAreaBeans.get(oldAreaSelected).setStatus(false);
                }
                oldAreaSelected = areaSelected;


                areaAdapter.notifyDataSetChanged();

                // The positions index into mProvinceBeans, mCityBeans and mAreaBeans as they are
                // now; getAddress and getAreaId take these same positions.
                if (mAreaPickerViewCallback != null) {
                    mAreaPickerViewCallback.callback(provinceSelected, citySelected, areaSelected);
                }
                dismiss();

            }
        });
    }


    public void setAreaPickerViewCallback(AreaPickerViewCallback mAreaPickerViewCallback) {
        this.mAreaPickerViewCallback = mAreaPickerViewCallback;
    }

    /**
     * Joins the three level names with spaces for positions [p, c, a] as reported by the callback.
     * A null array gives an empty string. Any failure, such as too few entries or a position out
     * of range, is caught and also leaves the result empty, because address is only assigned after
     * all three lookups succeed.
     */
    public String getAddress(int[] options) {
        String address = "";
        if (options == null) return "";
        try {
            String province = mProvinceBeans.get(options[0]).getText();
            String city = mCityBeans.get(options[1]).getText();
            String area = mAreaBeans.get(options[2]).getText();
            address = province + " " + city + " " + area;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return address;
    }

    /**
     * @param options 0 1 2 表示地址
     *                 id 地址的里层
     */
    public String getAreaId(int[] options) {
        // Returns the id of the third-level row at options[2]; a null array or a failed lookup
        // yields an empty string.
        String areaId = "";
        if (options == null) return "";
        try {
            String area = mAreaBeans.get(options[2]).getId();
            areaId = area;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return areaId;
    }


    /**
     * Starts the picker at the first level: one placeholder title means one page and tab 0 is
     * selected. The lower lists are emptied so no earlier rows show.
     */
    private void setSelect() {
        mTopTabstringList = new ArrayList<>();
        mTopTabstringList.add("请选择");
        tabLayout.setupWithViewPager(viewPager);
        viewPagerAdapter.notifyDataSetChanged();
        tabLayout.getTabAt(0).select();

        mCityBeans.clear();
        mAreaBeans.clear();

        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }


}
