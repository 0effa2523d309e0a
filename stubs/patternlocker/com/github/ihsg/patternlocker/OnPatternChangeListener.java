// Stand-in for PatternLocker 2.x com.github.ihsg.patternlocker.OnPatternChangeListener. The list holds
// the touched cell indices (0..8, row by row) in touch order.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
