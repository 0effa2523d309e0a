package com.dortevel.uavproject.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.dortevel.uavproject.di.module.GuidelinesListModule
import com.dortevel.uavproject.mvp.ui.fragment.GuidelinesFragment

import dagger.Component

/**
 * Activity scope although it injects a fragment: GuidelinesListModule and GuidelinesListPresenter are
 * activity scoped, and the component must carry the same scope.
 */
@ActivityScope
@Component(modules = [GuidelinesListModule::class], dependencies = [AppComponent::class])
interface GuidelinesListComponent {
    /**
     * Takes the fragment, not its host activity, so only GuidelinesFragment members are filled;
     * its host activity gets nothing from this call.
     */
    fun inject(fragment: GuidelinesFragment)
}
