package com.velmedex.server.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the comet server's CASUtils, so that this module runs outside the server.
 */
public final class CASUtils {

    private CASUtils() {
    }

    /**
     * @return the value, or the fallback when the value is null
     */
    public static String ifnull(String value, String fallback) {
        return value == null ? fallback : value;
    }

    /** A raw date: year to second, digits only. */
    private static final String RAW = "yyyyMMddHHmmss";
    /** A date as the database gives it as a string; a fraction of a second after it is ignored. */
    private static final String STRING_DATE = "yyyy-MM-dd HH:mm:ss";

    /**
     * @return the date as a raw date, such as 20240305143000
     */
    public static String getRAWDate(Date date) {
        return new SimpleDateFormat(RAW).format(date);
    }

    /**
     * @param date a date such as "2024-03-05 14:30:00.0"
     * @return the raw date, such as 20240305143000, or "" for null or a string that is no date
     */
    public static String convertStringDate2RawDate(String date) {
        return reformat(date, STRING_DATE, RAW);
    }

    /**
     * @param rawDate a raw date, such as 20240305143000
     * @param dateOnly whether to leave the time out
     * @return the date as "2024-03-05 14:30:00" (or "2024-03-05"), or "" for null or no raw date
     */
    public static String getFormattedYMDHMSDate(String rawDate, boolean dateOnly) {
        return reformat(rawDate, RAW, dateOnly ? "yyyy-MM-dd" : STRING_DATE);
    }

    private static String reformat(String date, String from, String to) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat parser = new SimpleDateFormat(from);
        parser.setLenient(false);
        try {
            return new SimpleDateFormat(to).format(parser.parse(date));
        } catch (ParseException e) {
            return "";
        }
    }
}
