/*
 * Shows the all-approved list, using the same item type and adapter as the pending screen, with
 * paging driven by the refresh layout. After Dagger injection, initData wires LoadSir so that
 * reload calls refresh. It then fills the RecyclerView with five rows and attaches the listeners
 * before the first request. refresh and load-more share currentPage: refresh resets it to 0 with
 * flag true, and load-more moves it forward with flag false. The item click handler is empty, so
 * tapping a row has no effect.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.di.component.DaggerApprovedAllComponent
import com.dortevel.uavproject.di.module.ApprovedAllModule
import com.dortevel.uavproject.mvp.contract.ApprovedAllContract
import com.dortevel.uavproject.mvp.model.entity.ApprovalPendingBean
import com.dortevel.uavproject.mvp.presenter.ApprovedAllPresenter
import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter
import kotlinx.android.synthetic.main.fragment_approvedall.*

import javax.inject.Inject

class ApprovedAllFragment: BaseFragment<ApprovedAllPresenter>(), ApprovedAllContract.View {
	/**
	 * Injects mAdapter and mPresenter, and hands this fragment to ApprovedAllModule as the view.
	 */
	override fun setupFragmentComponent(appComponent: AppComponent) {
		DaggerApprovedAllComponent.builder()
				.appComponent(appComponent)
				.approvedAllModule(ApprovedAllModule(this))
				.build()
				.inject(this)
	}

	override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_approvedall, container, false)
	}
	companion object {
		fun newInstance(): ApprovedAllFragment {
			val fragment = ApprovedAllFragment()
			return fragment
		}
	}

	@Inject
	lateinit var mAdapter:ApprovalPendingUavAdapter
	private var currentPage =1
	/**
	 * This order lets the first refresh run only after the list and its listeners exist.
	 */
	override fun initData(savedInstanceState: Bundle?) {
		initStatus()
		initRc()
		initListener()
		initData()
	}

	private fun initListener() {
		refresh.setOnRefreshListener {
			refresh()
		}

		refresh.setOnLoadmoreListener {
			loadMore()
		}
		mAdapter.setOnItemClickListener { adapter, view, position ->
		}
	}

	private fun initRc() {
		refresh.setEnableHeaderTranslationContent(false)
		rc.layoutManager=LinearLayoutManager(activity)
		RecyclerViewLineUtil.drawLine(activity,rc,R.drawable.item_back)
		rc.adapter=mAdapter
		// five placeholder rows
		val list= mutableListOf<ApprovalPendingBean.ApprovalPendingItemBean>()
		for (i in 0..4){
			val item= ApprovalPendingBean.ApprovalPendingItemBean("1")
			list.add(item)
		}
		mAdapter.setNewData(list)
	}

	private fun initStatus() {
		loadSirInit(refresh, Callback.OnReloadListener {
			refresh()
		})
	}
	/**
	 * The reset to 0 makes the next load-more ask for page 1, whatever page was reached before.
	 */
	private fun refresh(){
		currentPage=0
		mPresenter?.getList(currentPage,true)
	}
	/**
	 * The pre-increment sends the updated value. From 0 the call requests page 1, and the field
	 * stays at 1 afterwards.
	 */
	private fun loadMore(){
		// Advances currentPage to the next page, with false marking an append.
		mPresenter?.getList(++currentPage,false)
	}
	override fun showLoading() {
	}

	override fun hideLoading() {
	}

	override fun showMessage(message: String) {
		ArmsUtils.snackbarText(message)
	}

	override fun launchActivity(intent: Intent) {
		ArmsUtils.startActivity(intent)
	}

	override fun killMyself() {
	}

	override fun setData(data: Any?) {
	}
	/**
	 * Public, so a caller can reload from page 0.
	 */
	fun initData(){
		refresh()
	}
}
