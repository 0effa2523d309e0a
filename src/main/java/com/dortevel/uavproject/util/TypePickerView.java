/*
 * A dialog anchored to the bottom of the screen that lets the user drill down through a tree
 * rooted at one given bean. The first page lists only that bean. A tap there fills the second list
 * from its children, and a tap on the second list either fills the third list or, if that item has
 * no children, reports two indexes and closes. The tab titles in mTopTabstringList also set the
 * ViewPager page count, so each click handler adds, trims or retitles them and then re-binds the
 * TabLayout. Selection is kept both in the beans' status flags and in paired current and old index
 * fields; the old indexes clear the previous highlight and reset deeper levels when a higher
 * choice changes.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dortevel.uavproject.R;
import com.dortevel.uavproject.adapter.AddressAdpter;
import com.dortevel.uavproject.adapter.AreaAddressAdpter;
import com.dortevel.uavproject.adapter.CityAddressAdpter;
import com.dortevel.uavproject.adapter.OnItemClickListener;
import com.dortevel.uavproject.entity.AddressDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级类型选择器
 */
public class TypePickerView extends Dialog {


    /**
     * Filled in onCreate with only the constructor's bean, so the first list shows a single entry.
     */
    private List<AddressDataBean.RowsBean.ChildrenBean> mProvinceBeans;
    /**
     * Cleared and refilled in place on each first-level click; cityAdapter is built on this same
     * list instance, so it must be mutated rather than replaced.
     */
    private List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA> mCityBeans;
    /**
     * Shared in the same way with areaAdapter and refilled on each second-level click.
     */
    private List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB> mAreaBeans;
    private ImageView ivBtn;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private AddressAdpter provinceAdapter;
    private CityAddressAdpter cityAdapter;
    private AreaAddressAdpter areaAdapter;
    private RecyclerView provinceRecyclerView;
    private RecyclerView cityRecyclerView;
    private RecyclerView areaRecyclerView;
    private RecyclerView townRecyclerView;
    private boolean isCreate;
    private int provinceSelected = -1;//第一层选择index
    private int citySelected = -1;//第二层选择index
    private int areaSelected = -1;//第三层选择index
    private int townSelected = -1;//第四层选择index
    private int oldProvinceSelected = -1;//第一层选择之前的index，用来判断是不是相同
    private int oldCitySelected = -1;//第二层选择之前的index，用来判断是不是相同
    private int oldAreaSelected = -1;//第三层选择之前的index，用来判断是不是相同
    private int oldTownSelected = -1;//第四层选择之前的index，用来判断是不是相同
    /**
     * Its size is the page count reported by ViewPagerAdapter, so adding or removing a title adds
     * or removes a page; the click handlers keep it between one and three entries.
     */
    private List<String> mTopTabstringList;//viewpage标题
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * The pre-inflated pages in tab order; ViewPagerAdapter indexes into it by page position.
     */
    private List<View> views;
    private AreaPickerViewCallback mAreaPickerViewCallback;
    private Context context;

    private AddressDataBean.RowsBean.ChildrenBean bean;

    /**
     * Only stores the context and root bean; all views and lists are built in onCreate.
     */
    public TypePickerView(Context context, int themeResId, AddressDataBean.RowsBean.ChildrenBean bean) {
        super(context, themeResId);
        this.context=context;
        this.bean=bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);
        Window mWindow = this.getWindow();
        this.isCreate = true;
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
        mWindow.setWindowAnimations(R.style.PickerAnim);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        ivBtn = (ImageView) findViewById(R.id.iv_btn);
        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The first-level list is created here with the single root bean before
        // initProvinceContact, which would otherwise create an empty one.
        mProvinceBeans=new ArrayList<>();
        mProvinceBeans.add(bean);
        // Order matters: the RecyclerViews must exist before adapters attach, and setSelect needs
        // every adapter and the pager adapter. The first-level listener uses lists created later,
        // which is fine because clicks only arrive after onCreate finishes.
        initAddressView();
        initProvinceContact();
        initViewPager();
        initCityContact();
        initAreaContact();
        setSelect();
    }

    private void initAddressView() {
        // Inflated without a parent because ViewPagerAdapter adds each page to the pager container
        // itself.
        View addressProinceView = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        View addressCityView = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        View addressAreaView = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        View addressTownView = LayoutInflater.from(context).inflate(R.layout.address_select_recyclerview, null, false);
        provinceRecyclerView = (RecyclerView) addressProinceView.findViewById(R.id.recyclerview);
        cityRecyclerView = (RecyclerView) addressCityView.findViewById(R.id.recyclerview);
        areaRecyclerView = (RecyclerView) addressAreaView.findViewById(R.id.recyclerview);
        townRecyclerView = (RecyclerView) addressTownView.findViewById(R.id.recyclerview);
        views = new ArrayList<>();
        views.add(addressProinceView);
        views.add(addressCityView);
        views.add(addressAreaView);
        views.add(addressTownView);
    }

    /**
     * 初始化ViewPager数据
     */
    private void initViewPager() {
        // The page count is 0 at this point because mTopTabstringList stays null until setSelect
        // creates it.
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // When a page is shown, its list scrolls to the last chosen row, or to the
                        // top if nothing was chosen there.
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
     * 初始化第一层列表
     */
    private void initProvinceContact() {
        if (mProvinceBeans == null) {
            mProvinceBeans = new ArrayList<>();
        }
        provinceAdapter = new AddressAdpter(mProvinceBeans);
        provinceRecyclerView.setAdapter(provinceAdapter);
        LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(context);
        provinceRecyclerView.setLayoutManager(provinceLayoutManager);
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                AddressDataBean.RowsBean.ChildrenBean bean;
                mCityBeans.clear();
                mAreaBeans.clear();
                // The tapped item is marked first, and the previous one is unmarked only when a
                // different item was tapped, so tapping the same item again keeps it marked.
                mProvinceBeans.get(position).setStatus(true);
                provinceSelected = position;
                if (oldProvinceSelected != -1 && oldProvinceSelected != provinceSelected) {
                    mProvinceBeans.get(oldProvinceSelected).setStatus(false);
                }
                // A changed first-level choice invalidates deeper choices, so their old indexes go
                // back to -1 and later clicks won't unmark a stale position.
                if (position != oldProvinceSelected) {
                    if (mCityBeans != null && oldCitySelected != -1 && oldCitySelected < mCityBeans.size()) {
                        mCityBeans.get(oldCitySelected).setStatus(false);
                    }
                    if (mAreaBeans != null && oldAreaSelected != -1 && oldAreaSelected < mAreaBeans.size()) {
                        mAreaBeans.get(oldAreaSelected).setStatus(false);
                    }
                    oldCitySelected = -1;
                    oldAreaSelected = -1;
                    oldTownSelected = -1;
                }
                // The bean is read from the clicked view's tag rather than from the list by
                // position.
                bean = (AddressDataBean.RowsBean.ChildrenBean) view.getTag();
                List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA> list = bean.getChildren();
                if (list != null) {
                    mCityBeans.addAll(list);
                }
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                // Tab example: starting from ["请选择"], the first tap makes [text, "请选择"]. Tapping a
                // different item when three tabs exist resets index 1 and removes index 2, giving
                // two tabs again.
                mTopTabstringList.set(0, bean.getText());
                if (mTopTabstringList.size() == 1) {
                    mTopTabstringList.add("请选择");
                } else if (mTopTabstringList.size() > 1 && position != oldProvinceSelected) {
                    mTopTabstringList.set(1, "请选择");
                    if (mTopTabstringList.size() == 3) {
                        mTopTabstringList.remove(2);
                    }
                }
                // Re-binding rebuilds the tabs from getPageTitle and the notify updates the page
                // count; both branches above leave at least two titles, so tab 1 exists to select.
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(1).select();
                oldProvinceSelected = provinceSelected;
            }
        });
    }

    /**
     * 初始化第二层列表
     */
    private void initCityContact() {
        mCityBeans = new ArrayList<>();
        cityAdapter = new CityAddressAdpter(mCityBeans);
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(context);
        cityRecyclerView.setLayoutManager(cityLayoutManager);
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The third-level list is emptied on every second-level tap, so it only holds the
                // children of the item just tapped.
                mAreaBeans.clear();
                mCityBeans.get(position).setStatus(true);
                citySelected = position;
                if (oldCitySelected != -1 && oldCitySelected != citySelected) {
                    mCityBeans.get(oldCitySelected).setStatus(false);
                }
                // A changed second-level choice resets the third-level indexes so the next
                // third-level tap starts fresh.
                if (position != oldCitySelected) {
                    if (mAreaBeans != null && oldAreaSelected != -1 && oldAreaSelected < mAreaBeans.size()) {
                        mAreaBeans.get(oldAreaSelected).setStatus(false);
                    }
                    oldAreaSelected = -1;
                    oldTownSelected = -1;
                }
                oldCitySelected = citySelected;
                List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB> list = mCityBeans.get(position).getChildren();
                // A second-level item with no children ends the selection here: the dialog closes
                // without a third tab, after calling the callback with two indexes.
                if (list == null || list.size() == 0) {
                    // 没有下一层时直接关闭
                    oldAreaSelected = -1;
                    // Tab titles keep whatever entries they had, so only the second title is
                    // refreshed below.
                    oldTownSelected = -1;
                    cityAdapter.notifyDataSetChanged();
                    areaAdapter.notifyDataSetChanged();
                    tabLayout.setupWithViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();
                    if (mAreaPickerViewCallback != null) {
                        // The callback gets two indexes here, e.g. (0, 2), which is the array
                        // shape getAddress and getAreaId accept.
                        mAreaPickerViewCallback.callback(provinceSelected, citySelected);
                    }
                    dismiss();
                } else {
                    mAreaBeans.clear();
                    mAreaBeans.addAll(list);
                    cityAdapter.notifyDataSetChanged();
                    areaAdapter.notifyDataSetChanged();
                    // Two titles means the third page is new and gets added; three means it is
                    // reused and only its title is reset.
                    if (mTopTabstringList.size() == 2) {
                        mTopTabstringList.add("请选择");
                    } else if (mTopTabstringList.size() == 3) {
                        mTopTabstringList.set(2, "请选择");
                    }
                    tabLayout.setupWithViewPager(viewPager);
                    viewPagerAdapter.notifyDataSetChanged();
                    tabLayout.getTabAt(2).select();
                }
                // This runs in both branches, so in the no-children case the second title is
                // updated after dismiss has been called.
                mTopTabstringList.set(1, mCityBeans.get(position).getText());
            }
        });
    }

    /***
     * 初始化第三层列表
     */
    private void initAreaContact() {
        mAreaBeans = new ArrayList<>();
        areaAdapter = new AreaAddressAdpter(mAreaBeans);
        LinearLayoutManager areaLayoutManager = new LinearLayoutManager(context);
        areaRecyclerView.setLayoutManager(areaLayoutManager);
        areaRecyclerView.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // Index 2 exists here because the third page is only reachable after a
                // second-level tap added its title.
                mTopTabstringList.set(2, mAreaBeans.get(position).getText());
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                mAreaBeans.get(position).setStatus(true);
                areaSelected = position;
                // Unmarks the previously chosen third-level item only when a different one was
                // tapped.
                if (oldAreaSelected != -1 && oldAreaSelected != position) {
                    mAreaBeans.get(oldAreaSelected).setStatus(false);
                }
                oldAreaSelected = areaSelected;
                areaAdapter.notifyDataSetChanged();
                if (mAreaPickerViewCallback != null) {
                    // Three indexes are reported here, e.g. (0, 1, 4) for the first root, its
                    // second child and that child's fifth child.
                    mAreaPickerViewCallback.callback(provinceSelected, citySelected, areaSelected);
                }
                dismiss();
            }
        });
    }

    /**
     * With no callback set, a final choice just closes the dialog.
     */
    public void setAreaPickerViewCallback(AreaPickerViewCallback mAreaPickerViewCallback) {
        this.mAreaPickerViewCallback = mAreaPickerViewCallback;
    }

    /**
     * Serves the shared pre-inflated views; the page count follows the tab title list rather than
     * the views list.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mTopTabstringList == null ? 0 : mTopTabstringList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTopTabstringList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, which is why instantiateItem returns the view it
            // added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are reused rather than recreated: destroyItem only removes the same view from
            // the container.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }

    /**
     * 获取选择好的文字（二层或三层），以空格分隔
     */
    public String getAddress(int[] mSelectedArray) {
        // A null array yields an empty string.
        if (mSelectedArray == null) {
            return "";
        }
        String address = "";
        try {
            // Indexes go into the current lists, which are refilled in place, so they are only
            // valid while those lists still hold the chosen entries. For example, [0, 1] gives
            // "root child" and [0, 1, 3] appends a third word. If the third lookup fails, the
            // two-part text already assigned is returned.
            AddressDataBean.RowsBean.ChildrenBean goodProvinceBean = mProvinceBeans.get(mSelectedArray[0]);
            AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA goodCityBean = mCityBeans.get(mSelectedArray[1]);
            address = goodProvinceBean.getText() + " " + goodCityBean.getText();
            if (mSelectedArray.length > 2) {
                address += " " + mAreaBeans.get(mSelectedArray[2]).getText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }




    /**
     * 获取最后一层所选项的id（二层选择时为第二层的id）
     */
    public String getAreaId(int[] mSelectedArray) {
        if (mSelectedArray == null) {
            return "";
        }
        String id = "";
        try {
            // More than two indexes selects the third-level id; otherwise the second-level id is
            // used, e.g. [0, 1] returns the id of mCityBeans entry 1. A failed lookup leaves the
            // id as "".
            id = mSelectedArray.length > 2 ? mAreaBeans.get(mSelectedArray[2]).getId()
                    : mCityBeans.get(mSelectedArray[1]).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }


    /**
     * 重置选择状态
     */
    private void setSelect() {
        // Starts over with a single "请选择" title, so after the re-bind and notify there is exactly
        // one page and tab 0 can be selected.
        mTopTabstringList = new ArrayList<>();
        mTopTabstringList.add("请选择");
        tabLayout.setupWithViewPager(viewPager);
        viewPagerAdapter.notifyDataSetChanged();
        tabLayout.getTabAt(0).select();
        // Clears the lower lists so the second and third pages show nothing until a choice is made
        // above them.
        mCityBeans.clear();
        mAreaBeans.clear();
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }




    /**
     * Receives two or three indexes depending on how deep the selection ended.
     */
    public interface AreaPickerViewCallback {
        void callback(int... selected);
    }

}
