/*
 * Sorts a list of row maps in place by five string fields in a fixed order. The comparator given
 * to Collections.sort compares one field at a time and returns the first nonzero result, so later
 * fields only break ties. Each field comparison puts null before any non-null value, then uses
 * String natural order.
 */
package com.dortevel.uavproject.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SortUtil {

    /** 依次按执照种类、类别等级、级别等级、超视距等级、教员等级字段排序 */
    public static void sortTableList(List<Map<String, Object>> list){
        // Collections.sort is stable, so rows equal on all five fields keep their input order; the
        // list must be modifiable because it is reordered in place.
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                // For example, two rows with equal ZHIZZL give 0 here and fall through to LEIBDJ;
                // if LEIBDJ is "A" against "B", the result is negative and the remaining fields
                // are never read.
                int value = compareSortTableList(o1, o2, "EM_UOM_OPER_ZZZL", "ZHIZZL");
                if (value != 0){
                    return value;
                }

                value = compareSortTableList(o1, o2, "EM_UOM_OPER_LBDJ", "LEIBDJ");
                if (value != 0){
                    return value;
                }

                value = compareSortTableList(o1, o2, "EM_UOM_OPER_JBDJ", "JIBDJ");
                if (value != 0){
                    return value;
                }

                value = compareSortTableList(o1, o2, "EM_UOM_OPER_CSJDJ", "CHAOSJDJ");
                if (value != 0){
                    return value;
                }

                return compareSortTableList(o1, o2, "EM_UOM_OPER_JYDJ", "JIAOYDJ");
            }
        });
    }

    public static int compareSortTableList(Map<String, Object> o1, Map<String, Object> o2, String tag, String rank){
        // Each value is cast to String, so a non-String value under the key throws
        // ClassCastException during the sort.
        String ranking1 = null == o1.get(rank) ? null : (String) o1.get(rank);
        String ranking2 = null == o2.get(rank) ? null : (String) o2.get(rank);

        // Null ordering: both null compare equal, and a null value sorts before any non-null one,
        // e.g. null against "A" returns -1.
        if (null == ranking1 && null == ranking2){
            return 0;
        } else {
            if (null == ranking1 && null != ranking2){
                return -1;
            }
            if (null == ranking2 && null != ranking1){
                return 1;
            }
        }

        // compareTo is lexicographic, so "10" sorts before "9".
        return ranking1.compareTo(ranking2);
    }

    /**
     * Applies the same null-first, then natural-order rule to a single field.
     */
    public static int compareSortTableList(Map<String, Object> o1, Map<String, Object> o2, String rank) {
        String o1Value = null == o1.get(rank) ? null : (String) o1.get(rank);
        String o2Value = null == o2.get(rank) ? null : (String) o2.get(rank);
        if (null == o1Value && null == o2Value) {
            return 0;
        } else {
            if (null == o1Value && null != o2Value) {
                return -1;
            }

            if (null == o2Value && null != o1Value) {
                return 1;
            }
        }
        //顺序排序
        return o1Value.compareTo(o2Value);
    }
}
