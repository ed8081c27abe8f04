/*
 * Intersects two lists of comparable items with a two-pointer merge and returns the distinct
 * common values in ascending order. intersectSorted sorts both inputs first. intersect expects
 * sorted input and returns null when either list is empty.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.util;

import com.yy.mobile.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListIntersector<T extends Comparable<T>> {

    public List<T> intersectSorted(List<T> list1, List<T> list2) {
        if(CommonUtils.isEmpty(list1) || CommonUtils.isEmpty(list2)) {
            return null;
        }
        // Sorting happens in place, so the caller's lists are reordered.
        Collections.sort(list1);
        Collections.sort(list2);
        return intersect(list1, list2);
    }

    public List<T> intersect(List<T> list1, List<T> list2) {
        if(CommonUtils.isEmpty(list1) || CommonUtils.isEmpty(list2)) {
            return null;
        }
        List<T> result = new ArrayList<>();
        int s1Index = 0, s2Index = 0;
        T s1Val = null;
        T s2Val = null;
        while(s1Index < list1.size() && s2Index < list2.size()) {
            s1Val = list1.get(s1Index);
            s2Val = list2.get(s2Index);
            if(s1Val.compareTo(s2Val) < 0) {
                s1Index ++;
            }else if(s1Val.compareTo(s2Val) > 0) {
                s2Index ++;
            }else {
                // Repeated matches such as [1,1,2] and [1,1,3] pair up twice, and this check keeps
                // a single 1 in the result.
                if (!result.contains(s1Val)) {
                    result.add(s1Val);
                }
                s1Index++;
                s2Index++;
            }
        }
        return result;
    }
}
