// Stand-in for PatternLocker 2.x com.github.ihsg.patternlocker.IHitCellView: draws a touched cell.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

public interface IHitCellView {
    void draw(Canvas canvas, CellBean cellBean, boolean isError);
}
