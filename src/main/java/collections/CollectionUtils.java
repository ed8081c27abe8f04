/*
 * Compares two collections, treating a null argument as empty and returning new collections, never
 * the inputs, with partitions ordered as (lefts, same, rights).
 */
package collections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {

    /**
     * Elements of as that the matcher accepts against some bs element go to same, and the rest go
     * to lefts; bs elements accepted against no element of same go to rights. accept takes the bs
     * element first in the first pass and the same element first in the second.
     */
    public static <T> Triple<Set<T>, Set<T>, Set<T>> partitionSets(Set<T> as, Set<T> bs, PairMatcher<T> m) {
        Set<T> a = as != null ? as : new HashSet<T>();
        Set<T> b = bs != null ? bs : new HashSet<T>();

        Set<T> same = new HashSet<>();
        Set<T> lefts = new HashSet<>();
        Set<T> rights = new HashSet<>();

        for (T aa : a) {
            if (containsMatch(b,aa,m)) same.add(aa); else lefts.add(aa);
        }

        for (T bb : b) {
            if (!containsMatch(same,bb,m)) rights.add(bb);
        }

        return new Triple<>(lefts,same,rights);
    }

    /**
     * Matches by equals and keeps duplicates in input order: a=[1,2,2,3] and b=[2,4] give lefts
     * [1,3], same [2,2] and rights [4].
     */
    public static <T> Triple<List<T>, List<T>, List<T>> partitionLists(List<T> as, List<T> bs) {
        List<T> a = as != null ? as : new ArrayList<T>();
        List<T> b = bs != null ? bs : new ArrayList<T>();

        List<T> same = new ArrayList<>();
        List<T> lefts = new ArrayList<>();
        List<T> rights = new ArrayList<>();

        for (T aa : a) {
            if (b.contains(aa)) same.add(aa); else lefts.add(aa);
        }

        for (T bb : b) {
            if (!same.contains(bb)) rights.add(bb);
        }

        return new Triple<>(lefts,same,rights);
    }



    /**
     * A bs element is paired with an as element only if the two are equal and the matcher also
     * accepts them. With an always-true matcher, a={1,2} and b={2,3} give ({2},{2}).
     */
    public static <T> Tuple<Set<T>, Set<T>> matchPairs(Set<T> as, Set<T> bs, PairMatcher<T> m) {
        Set<T> lefts = new HashSet<>();
        Set<T> rights = new HashSet<>();

        Set<T> a = as != null ? as : new HashSet<T>();
        Set<T> b = bs != null ? bs : new HashSet<T>();

        for (T bb : b) {
            T a1 = findMatch(a,bb,m);
            if (null != a1) {
                lefts.add( a1 );
                rights.add( bb );
            }
        }

        return new Tuple<>(lefts,rights);
    }

    private static <T> boolean containsMatch(Set<T> list, T m, PairMatcher<T> mat) {
        for (T t : list) {
            if (mat.accept(t,m)) return true;
        }

        return false;
    }

    private static <T> T findMatch(Set<T> list, T m, PairMatcher<T> mat) {
        for (T t : list) {
            if (t.equals(m) && mat.accept(t,m)) return t;
        }

        return null;
    }

    public static interface PairMatcher<T> {
        public boolean accept(T a, T b);
    }

}
