/*
 * Sorts bucket lists in place by ascending sequence, breaking ties by label without regard to
 * case; the class offers only static helpers and cannot be instantiated.
 */
package com.velmedex.planning.ejb.buckets;

import com.velvilia.pubserver.plugin.entitydata.Bucket;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BucketUtils {

    private BucketUtils() {

    }

    /**
     * Reorders the given list itself, e.g. sequences 2 and 1 put 1 first, and two buckets of
     * sequence 3 labelled "beta" and "Alpha" end as Alpha, beta.
     */
    public static void sortBySequenceAndLabel(List<Bucket> result) {

        Collections.sort(result, new Comparator<Bucket>() {

            @Override
            public int compare(Bucket o1, Bucket o2) {

                if (o1 == null || o2 == null) {
                    return 0;
                }
                return o1.getSequence() == o2.getSequence() ? o1.getLabel().compareToIgnoreCase(o2.getLabel()) : Integer.compare(o1.getSequence(), o2.getSequence());
            }
        });

    }
}
