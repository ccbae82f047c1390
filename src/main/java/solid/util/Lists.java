/*
 * Null-tolerant static helpers for arrays and collections: emptiness checks, list construction,
 * comparator-based difference, fixed-size partitioning and in-place filtering through the nested
 * Filter callback. retainAll and remove share the same iterator loop. They differ only in whether
 * items that pass the filter are kept or removed.
 */
package solid.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unused")
public final class Lists {

    private Lists() {
    }

    public static <T> boolean isEmpty(T[] l) {
        return l == null || l.length == 0;
    }

    public static <T> boolean isEmpty(Collection<T> l) {
        return l == null || l.isEmpty();
    }

    public static <T> boolean notEmpty(Collection<T> l) {
        return l != null && l.size() > 0;
    }

    public static <T> List<T> newArrayList(T... a) {
        // Capacity is at least 1, so an empty varargs call still allocates a small list.
        final List<T> list = new ArrayList<>(a.length > 0 ? a.length : 1);
        Collections.addAll(list, a);
        return list;
    }

    public static <T> List<T> newArrayList(Collection<? extends T> originalList) {
        return new ArrayList<>(originalList);
    }

    /**
     * 获取集合 s 和 t 中的差集
     */
    public static <T> List<T> diff(Collection<T> s, Collection<T> t, Comparator<T> comparator) {
        // Each item of s with no comparator match (result 0) in t is kept, in s order, duplicates
        // included, at a cost of |s|·|t| comparisons. With s=[1,2,2,3] and t=[2] the result is
        // [1,3]. A null s gives an empty list, and a null t copies s.
        final List<T> result = new ArrayList<T>();

        if (s != null) {
            if (t == null) {
                result.addAll(s);
            } else {
                for (T item : s) {
                    boolean exist = false;
                    for (T tItem : t) {
                        if (comparator.compare(item, tItem) == 0) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        result.add(item);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 给一个list分片，分得的结果都保证在size以内
     */
    public static <T> List<List<T>> partition(List<T> itemList, int partitionSize) {
        // With [a,b,c,d,e] and size 2 the result is [[a,b],[c,d],[e]], and only the last chunk can
        // be short. An empty list gives no chunks. Each chunk is a new list, not a view.
        if (partitionSize <= 0) {
            throw new IllegalArgumentException("partitionSize must be > 0");
        }
        List<List<T>> partitionList = new ArrayList<>();
        for (int i = 0; i < itemList.size(); ) {
            List<T> partition = new ArrayList<>();
            int end = Math.min(i + partitionSize, itemList.size());
            for (int j = i; j < end; j++) {
                partition.add(itemList.get(j));
            }
            partitionList.add(partition);
            i += partitionSize;
        }
        return partitionList;
    }

    public static <T> void retainAll(@Nullable List<T> list, @NonNull Filter<T> filter) {
        if (isEmpty(list)) {
            return;
        }

        // Iterator.remove allows deleting during traversal. The list must support removal; a
        // fixed-size list such as one from Arrays.asList throws UnsupportedOperationException.
        Iterator<T> itr = list.iterator();
        while (itr.hasNext()) {
            T item = itr.next();
            if (!filter.apply(item)) {
                itr.remove();
            }
        }
    }

    public static <T> void remove(@Nullable List<T> list, @NonNull Filter<T> filter) {
        if (isEmpty(list)) {
            return;
        }

        Iterator<T> itr = list.iterator();
        while (itr.hasNext()) {
            T item = itr.next();
            // The inverse of retainAll: items for which the filter returns true are dropped.
            if (filter.apply(item)) {
                itr.remove();
            }
        }
    }

    public interface Filter<T> {
        boolean apply(T item);
    }
}
