/*
 * Stateless marker, told apart from SubmitExaminationEvent only by its class, since neither holds
 * data.
 */
package com.dortevel.uavproject.event;

/**
 * 提交考试
 */
public class SubmitTestEvent {
    public SubmitTestEvent(){}
}
