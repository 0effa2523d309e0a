// Stand-in for MVPArms 2.5 com.jess.arms.integration.lifecycle.FragmentLifecycleable. AppDelegate's
// fragment callbacks push each FragmentEvent into the subject of fragments implementing it.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
