// Stand-in for MVPArms 2.5 com.jess.arms.integration.lifecycle.ActivityLifecycleable. AppDelegate's
// activity callbacks push each ActivityEvent into the subject of activities implementing it.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
