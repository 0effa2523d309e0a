// Stand-in for MagicIndicator 1.7 ...commonnavigator.abs.IPagerTitleView: one title (must be a View).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page of this title is being scrolled away; leavePercent goes 0 → 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The page of this title is being scrolled in; enterPercent goes 0 → 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
