// Stand-in for MagicIndicator 1.7 ...commonnavigator.abs.IMeasurablePagerTitleView: a title that
// tells where its content lies inside it (used by LinePagerIndicator.MODE_WRAP_CONTENT).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
