// Stand-in for PatternLocker 2.x com.github.ihsg.patternlocker.INormalCellView: draws a cell that
// is not touched.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

public interface INormalCellView {
    void draw(Canvas canvas, CellBean cellBean);
}
