package com.velmedex.planning.ejb;

import java.util.Collection;
import java.util.Collections;

/**
 * Null-safe views of collections for the planning beans.
 */
public final class Optional {

    private Optional() {
    }

    /**
     * Returns the collection itself, or an empty one when it is null, so that it can be iterated
     * without a null check.
     */
    public static <T> Collection<T> emptyIfNull(Collection<T> collection) {
        return collection == null ? Collections.<T>emptyList() : collection;
    }
}
