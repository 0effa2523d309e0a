package com.dortevel.uavproject.event;

/**
 * 网页要求显示或隐藏顶部标题栏。
 * Both getShow() and isShow() return the flag, because Kotlin callers read it as show and as isShow.
 */
public class HintBarEvent {

    /**
     * Defaults to true, so an event posted without setShow asks for the bar to be shown.
     */
    private boolean show = true;

    public HintBarEvent() {
    }

    public boolean getShow() {
        return show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
