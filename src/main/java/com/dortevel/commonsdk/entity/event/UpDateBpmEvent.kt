/*
 * Stateless event type whose class alone serves as the signal.
 */
package com.dortevel.commonsdk.entity.event

class UpDateBpmEvent
