/*
 * Bottom-sheet dialog that picks a province, then a city, then an area from the region tree held
 * by AddressDataManager. The pages are four prebuilt RecyclerView views in a ViewPager, but the
 * tab title list decides how many pages exist, and it grows as each level is chosen. A province
 * click fills the city list with its children and opens the city tab. A city click fills the area
 * list and opens the area tab, or closes the dialog if the city has no areas. An area click sends
 * the three list indices to the registered callback and closes the dialog. The selected and old
 * index fields, shared by all handlers, track each level's choice so status flags can be flipped
 * and lower levels reset.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dortevel.commonsdk.util.ToastUtil;
import com.dortevel.uavproject.R;
import com.dortevel.uavproject.adapter.AddressAdpter;
import com.dortevel.uavproject.adapter.AreaAddressAdpter;
import com.dortevel.uavproject.adapter.CityAddressAdpter;
import com.dortevel.uavproject.adapter.OnItemClickListener;
import com.dortevel.uavproject.entity.AddressDataBean;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerView extends Dialog {

    private ImageView ivBtn;
    private RecyclerView provinceRecyclerView;
    private RecyclerView cityRecyclerView;
    private RecyclerView areaRecyclerView;
    private RecyclerView townRecyclerView;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private AddressAdpter provinceAdapter;
    private CityAddressAdpter cityAdapter;
    private AreaAddressAdpter areaAdapter;

    /**
     * Page views in province, city, area, town order; the pager looks them up by position, so this
     * order must match the tab order.
     */
    private List<View> views;
    /**
     * One tab title per opened level; its size is the pager's page count, so adding or removing an
     * entry opens or hides a page. It is null until setSelect creates it.
     */
    private List<String> mTopTabstringList;
    private List<AddressDataBean.RowsBean.ChildrenBean> mProvinceBeans;
    /**
     * The city and area lists are created once and afterwards only cleared and refilled in place,
     * because each adapter was built around that exact list object.
     */
    private List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA> mCityBeans;
    private List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB> mAreaBeans;
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Index of the latest click at each level, within the list shown at that moment; -1 means
     * nothing chosen yet. These are the values the callback reports.
     */
    private int provinceSelected = -1;
    private int citySelected = -1;
    private int areaSelected = -1;
    private int townSelected = -1;

    /**
     * Previous click at each level, used to clear that row's status flag and to tell a new choice
     * from a repeat. It is reset to -1 when a higher level changes, since the old index would
     * point into a replaced list.
     */
    private int oldProvinceSelected = -1;
    private int oldCitySelected = -1;
    private int oldAreaSelected = -1;
    private int oldTownSelected = -1;
    private boolean isCreate;

    private AreaPickerViewCallback mAreaPickerViewCallback;
    private Context context;

    public AreaPickerView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);

        Window window = getWindow();
        isCreate = true;
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PickerAnim);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);

        ivBtn = findViewById(R.id.iv_btn);
        ((TextView) findViewById(R.id.title)).setText("请选择");

        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 使用地址数据管理类
        AddressDataManager.getInstance().getAddressData(data -> {
            if (data != null) {
                // 设置省级数据
                mProvinceBeans = data.getRows().get(0).getChildren();
                initAddressView();
                initProvinceContact();
                initViewPager();
                // 初始化子级联动
                initCityContact();
                initAreaContact();
                setSelect();
            }else{
                ToastUtil.showShortToast("地区数据加载失败，请重新启动APP");
            }
        });

    }

    /**
     * 实例化View
     */
    private void initAddressView() {
        // All four pages inflate the same layout, so each page gets its own RecyclerView from its
        // own inflated copy.
        View provinceV = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        View cityV = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        View areaV = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        View townV = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        provinceRecyclerView = provinceV.findViewById(R.id.recyclerview);
        cityRecyclerView = cityV.findViewById(R.id.recyclerview);
        areaRecyclerView = areaV.findViewById(R.id.recyclerview);
        townRecyclerView = townV.findViewById(R.id.recyclerview);
        views = new ArrayList<>();
        views.add(provinceV);
        views.add(cityV);
        views.add(areaV);
        views.add(townV);
    }

    private void initViewPager() {
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Returning to a page scrolls its list to the row chosen last, or to the top when
                // nothing was chosen there.
                switch (position) {
                    case 0:
                        provinceRecyclerView.scrollToPosition(oldProvinceSelected != -1 ? oldProvinceSelected : 0);
                        break;
                    case 1:
                        cityRecyclerView.scrollToPosition(oldCitySelected != -1 ? oldCitySelected : 0);
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(oldAreaSelected != -1 ? oldAreaSelected : 0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt page views directly: instantiateItem adds the view and returns it as the
     * page key, which is why isViewFromObject is an identity check.
     */
    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Page count follows the title list, not the views list, so pages below the chosen
            // depth stay hidden.
            return mTopTabstringList == null ? 0 : mTopTabstringList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // These titles become the tab texts each time setupWithViewPager rebuilds the tabs.
            return mTopTabstringList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }

    /**
     * 初始化省级地址加载适配
     */
    private void initProvinceContact() {
        // When the first row has no children, this leaves an empty list for the adapter instead of
        // null.
        if (mProvinceBeans == null) {
            mProvinceBeans = new ArrayList<>();
        }
        provinceAdapter = new AddressAdpter(mProvinceBeans);
        provinceRecyclerView.setAdapter(provinceAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        provinceRecyclerView.setLayoutManager(manager);
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The clicked row is marked first, and the previous row is cleared only if it
                // differs, so clicking the same province again keeps it marked.
                mProvinceBeans.get(position).setStatus(true);
                provinceSelected = position;
                if (oldProvinceSelected != -1 && oldProvinceSelected != provinceSelected) {
                    mProvinceBeans.get(oldProvinceSelected).setStatus(false);
                }
                // Switching to another province unmarks stale city/area rows while the lists still
                // hold them, so a province picked again shows no old city or area as chosen.
                if (position != oldProvinceSelected) {
                    if (mCityBeans != null && oldCitySelected != -1 && oldCitySelected < mCityBeans.size())
                        mCityBeans.get(oldCitySelected).setStatus(false);

                    if (mAreaBeans != null && oldAreaSelected != -1 && oldAreaSelected < mAreaBeans.size())
                        mAreaBeans.get(oldAreaSelected).setStatus(false);

                    oldCitySelected = -1;
                    oldAreaSelected = -1;
                    oldTownSelected = -1;
                }
                // Both lower lists are emptied even on a repeat click, and the city list is then
                // refilled from the clicked province.
                mCityBeans.clear();
                mAreaBeans.clear();

                // The cast requires the clicked row view's tag to hold its province bean; that
                // bean's children become the new city list.
                AddressDataBean.RowsBean.ChildrenBean data = (AddressDataBean.RowsBean.ChildrenBean) view.getTag();
                List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA> childrenBeanList = data.getChildren();

                if (childrenBeanList != null) {
                    mCityBeans.addAll(childrenBeanList);
                }

                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                // 设置省文字
                mTopTabstringList.set(0, data.getText());
                // 为1-->添加二级选择文字
                if (mTopTabstringList.size() == 1) {
                    // On the first pick the titles go from [请选择] to [P, 请选择], which opens the city
                    // page.
                    mTopTabstringList.add("请选择");
                } else if (mTopTabstringList.size() > 1 && position != oldProvinceSelected) {
                    // 当切换一级地址而已选择了二级地址时-->重置tablayout文字
                    mTopTabstringList.set(1, "请选择");
                    // 当已选择了三级地址时-->删除三级地址的文字
                    if (mTopTabstringList.size() == 3) {
                        // For example, with titles [P, C, D] and a new province Q, the titles end
                        // as [Q, 请选择] and the area page disappears.
                        mTopTabstringList.remove(2);
                    }
                }
                // 绑定content
                tabLayout.setupWithViewPager(viewPager);

                // Rebuilding the tabs and then notifying the pager updates both the tab texts and
                // the page count. Tab 1 exists at this point because the list now has at least two
                // entries.
                viewPagerAdapter.notifyDataSetChanged();
                // 选择二级地址
                tabLayout.getTabAt(1).select();
                // 给旧的赋值
                oldProvinceSelected = provinceSelected;
            }
        });
    }

    /**
     * 初始化市地址
     */
    private void initCityContact() {
        // This runs after initProvinceContact, which works because the province handler reads
        // mCityBeans and cityAdapter only when a click arrives.
        mCityBeans = new ArrayList<>();
        cityAdapter = new CityAddressAdpter(mCityBeans);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        cityRecyclerView.setLayoutManager(manager);
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                mCityBeans.get(position).setStatus(true);
                citySelected = position;
                if (oldCitySelected != -1 && oldCitySelected != citySelected) {
                    mCityBeans.get(oldCitySelected).setStatus(false);
                }
                // Choosing a different city drops the area choice made under the previous city.
                if (position != oldCitySelected) {
                    if (mAreaBeans != null && oldAreaSelected != -1 && oldAreaSelected < mAreaBeans.size())
                        mAreaBeans.get(oldAreaSelected).setStatus(false);
                    oldAreaSelected = -1;
                    oldTownSelected = -1;
                }
                mAreaBeans.clear();

                // Recorded before the branch so that the no-area path below also keeps the city
                // choice.
                oldCitySelected = citySelected;
                // 获取下一级数据( 区 )
                List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB> list = mCityBeans.get(position).getChildren();
                // A city with no areas ends the selection here. The dialog closes without calling
                // the callback, so callers only hear about three-level picks.
                if (list == null || list.size() == 0) {
                    oldAreaSelected = -1;
                    oldTownSelected = -1;
                    // 没有下一级数据时刷新后关闭
                    cityAdapter.notifyDataSetChanged();
                    areaAdapter.notifyDataSetChanged();
                    tabLayout.setupWithViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();
                    dismiss();
                } else {
                    mAreaBeans.clear();
                    mAreaBeans.addAll(list);
                    cityAdapter.notifyDataSetChanged();
                    areaAdapter.notifyDataSetChanged();
                    // 为2-->添加区级选择文字
                    // 为3-->重置区级选择文字
                    if (mTopTabstringList.size() == 2) {
                        // For example, after a province and a city pick, [P, 请选择] grows to [P,
                        // 请选择, 请选择], and the city title written at the end of this method gives
                        // [P, C, 请选择].
                        mTopTabstringList.add("请选择");
                    } else if (mTopTabstringList.size() == 3) {
                        // Picking another city under the same province only resets the area title.
                        mTopTabstringList.set(2, "请选择");
                    }
                    // 绑定content
                    tabLayout.setupWithViewPager(viewPager);

                    viewPagerAdapter.notifyDataSetChanged();
                    // 选择区
                    tabLayout.getTabAt(2).select();
                }

                // 设置市文字
                mTopTabstringList.set(1, mCityBeans.get(position).getText());
            }
        });
    }

    /**
     * 初始化区地址
     */
    private void initAreaContact() {
        mAreaBeans = new ArrayList<>();
        // The area adapter must exist before any province or city click, because those handlers
        // notify it.
        areaAdapter = new AreaAddressAdpter(mAreaBeans);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        areaRecyclerView.setLayoutManager(manager);
        areaRecyclerView.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // 设置区文字
                mTopTabstringList.set(2, mAreaBeans.get(position).getText());
                // 绑定content
                tabLayout.setupWithViewPager(viewPager);
                // The area title is written and the tabs are rebuilt before the row is marked; the
                // adapter is then refreshed to show the new mark.
                viewPagerAdapter.notifyDataSetChanged();

                mAreaBeans.get(position).setStatus(true);
                areaSelected = position;
                if (oldAreaSelected != -1 && oldAreaSelected != position) {
                    mAreaBeans.get(oldAreaSelected).setStatus(false);
                }
                oldAreaSelected = areaSelected;
                areaAdapter.notifyDataSetChanged();

                // Reports indices into the province, city and area lists as they are at this
                // moment, not region ids; getAddress and getAreaId turn them back into text and an
                // id.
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

    public interface AreaPickerViewCallback {
        /**
         * Takes varargs indices; the area handler passes exactly three, in province, city, area
         * order.
         */
        void callback(int... code);
    }

    /**
     * Resolves the three indices against the currently loaded lists, so it is valid only while the
     * picker still holds the chosen city and area lists. For example, code {3, 0, 5} gives the
     * text of province 3, city 0 and area 5, joined by single spaces.
     */
    public String getAddress(int[] code) {
        String address = "";
        if (code == null) return address;
        // Any failure, such as a short array or an index past a list's end, is caught and leaves
        // the empty string, because address is assigned only after all three lookups succeed.
        try {
            AddressDataBean.RowsBean.ChildrenBean provinceBean = mProvinceBeans.get(code[0]);
            AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA cityBean = mCityBeans.get(code[1]);
            AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB areaBean = mAreaBeans.get(code[2]);

            address = provinceBean.getText() + " " + cityBean.getText() + " " + areaBean.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * Only code[2] is used; the id comes from the currently loaded area list, and an empty string
     * is returned on null input or any failed lookup.
     */
    public String getAreaId(int[] code) {
        String areaid = "";
        if (code == null) return areaid;
        try {
            AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB areaBean = mAreaBeans.get(code[2]);
            areaid = areaBean.getId() ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return areaid;
    }
    /**
     * 设置起始显示内容
     */
    private void setSelect() {
        // Starts over with a single placeholder tab, so only the province page can be reached.
        mTopTabstringList = new ArrayList<>();
        mTopTabstringList.add("请选择");
        tabLayout.setupWithViewPager(viewPager);

        viewPagerAdapter.notifyDataSetChanged();
        // Tab 0 exists because the title list has exactly one entry.
        tabLayout.getTabAt(0).select();

        mCityBeans.clear();
        mAreaBeans.clear();

        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }

}
