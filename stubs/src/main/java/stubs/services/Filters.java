package stubs.services;

/**
 * Part of the stand-in for the publishing server, so that this module runs outside the server:
 * the filter rule the stand-in services share.
 */
final class Filters {

    private Filters() {
    }

    /** Whether a value matches a filter; a null or empty filter matches everything. */
    static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }
}
