/*
 * Shows a paged, pull-to-refresh list of pending-approval items, using an adapter and presenter
 * that the Dagger component injects into this fragment. initData sets up the LoadSir reload hook,
 * the RecyclerView with five rows filled in up front, and the listeners, then asks for the first
 * page through refresh. Pull-to-refresh and LoadSir reload both reset currentPage to 0 and call
 * the presenter with true. Load-more increments the same field and passes false. Tapping any row
 * opens a MessageDialog whose confirm callback does nothing.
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
import com.dortevel.uavproject.di.component.DaggerApprovalPendingComponent
import com.dortevel.uavproject.di.module.ApprovalPendingModule
import com.dortevel.uavproject.dialog.MessageDialog
import com.dortevel.uavproject.mvp.contract.ApprovalPendingContract
import com.dortevel.uavproject.mvp.model.entity.ApprovalPendingBean
import com.dortevel.uavproject.mvp.presenter.ApprovalPendingPresenter
import com.dortevel.uavproject.mvp.ui.adapter.ApprovalPendingUavAdapter
import kotlinx.android.synthetic.main.fragment_approvalpending.*

import javax.inject.Inject

class ApprovalPendingFragment :BaseFragment<ApprovalPendingPresenter>(), ApprovalPendingContract.View{

	/**
	 * Fills mAdapter and mPresenter, and passes this fragment to the module as the contract's
	 * view.
	 */
	override fun setupFragmentComponent(appComponent: AppComponent) {
		DaggerApprovalPendingComponent.builder()
				.appComponent(appComponent)
				.approvalPendingModule(ApprovalPendingModule(this))
				.build()
				.inject(this)
	}

	override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_approvalpending, container, false)
	}
	companion object {
		fun newInstance(): ApprovalPendingFragment {
			val fragment = ApprovalPendingFragment()
			return fragment
		}
	}

	@Inject
	lateinit var mAdapter:ApprovalPendingUavAdapter
	/**
	 * Holds 1 until the first request, because refresh sets it to 0 before any call to the
	 * presenter.
	 */
	private var currentPage =1
	/**
	 * initRc and initListener both read the lateinit mAdapter, so injection must already have
	 * happened, or they throw.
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
		// activity!! throws if the fragment is no longer attached when a row is tapped.
		mAdapter.setOnItemClickListener { adapter, view, position ->
			val message=MessageDialog(activity!!,"审批成功",object : MessageDialog.OnSureDialogListener{
				override fun confirm() {
				}

			})
			message.show()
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
	private fun refresh(){
		// Page numbers start at 0, so a refresh followed by two load-mores requests pages 0, 1 and
		// 2. The call is skipped while mPresenter is null.
		currentPage=0
		mPresenter?.getList(currentPage,true)
	}
	private fun loadMore(){
		// Advances to the next page and sends it with false, meaning load more.
		currentPage++
		mPresenter?.getList(currentPage,false)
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
	 * Starts the first load through the same path as pull-to-refresh.
	 */
	fun initData(){
		refresh()
	}
}
