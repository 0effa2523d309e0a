/*
 * No fields and no declared constructor, so Java supplies a public no-argument one; only the type
 * carries meaning.
 */
package com.dortevel.uavproject.event;

public class SzsfCallBackEvent {
}
