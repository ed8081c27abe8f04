/*
 * Two helpers for stream-key collections: one checks whether two collections hold the same items
 * by comparing sizes and then membership, the other rewrites a list in place so that elements
 * equal to entries of a reference list become those reference instances.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.util;

import com.yy.mobile.util.CommonUtils;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public static <T> boolean containsSameItems(Collection<T> collection1, Collection<T> collection2) {
        // A null collection maps to -1, so it only matches another null, and two nulls return true
        // below.
        int size1 = collection1 == null ? -1 : CommonUtils.size(collection1);
        int size2 = collection2 == null ? -1 : CommonUtils.size(collection2);

        if(size1 != size2) {
            return false;
        }

        if(size1 <= 0) {
            return true;
        }
        //TODO: 现在的做法复杂度是 O(n2), 有时间可以用HashMap将其复杂度降为 O(n)
        for(T t : collection1) {
            if(!collection2.contains(t)) {
                return false;
            }
        }
        return true;
    }


    /**
     * .
     *
     * <p>
     *     用 referTo 中的元素替换 keys 中与之相等的元素, 位置不变.
     * </p>
     * @param keys 流 key的集合
     * @param referTo 参考集合
     * @param <T> 流key的类型
     * @return 替换数量
     */
    public static <T> int moveToMatchOrder(List<T> keys, List<T> referTo) {
        if(CommonUtils.isEmpty(keys)) {
            return 0;
        }
        if(CommonUtils.isEmpty(referTo)) {
            return 0;
        }
        int moveCnt = 0;
        // Example: keys [a,b,c] and referTo [c,x] swap c at index 2 and return 1. indexOf finds
        // only the first equal element, so later duplicates in keys keep their own instances.
        for(T key : referTo) {
            int index = keys.indexOf(key);
            if(index < 0) {
                continue;
            }
            moveCnt += 1;
            keys.remove(index);
            keys.add(index, key);
        }
        return moveCnt;
    }
}
