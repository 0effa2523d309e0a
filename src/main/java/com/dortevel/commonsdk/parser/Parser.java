/*
 * Contract for turning a response string into a typed value, which may fail with FaceError.
 */
package com.dortevel.commonsdk.parser;

import com.dortevel.commonsdk.util.FaceError;

public interface Parser<T> {
    T parse(String json) throws FaceError;
}
