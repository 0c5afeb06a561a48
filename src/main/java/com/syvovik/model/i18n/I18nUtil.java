/*
 * Keeps one shared set of locale-dependent number and date formats in static fields. initFormats
 * builds them, and every getter hands out those same instances. The static initializer first
 * derives patternSeparator and then calls initFormats with the default locale, so the fields are
 * ready once the class loads. Calling initFormats again replaces every format for all callers at
 * once, and the separator helpers then follow the new locale.
 */
package com.syvovik.model.i18n;

import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

@SuppressWarnings("all")
public final class I18nUtil {

    private static NumberFormat numberFormat;
    private static DecimalFormatSymbols decimalSymbols;
    private static SimpleDateFormat dateFormat;
    private static SimpleDateFormat dateTimeFormat;
    private static DecimalFormatSymbols monetarySymbols;
    private static SimpleDateFormat timeFormat;
    private static String pattern;
    public static int counter;

    private static final String encodedSeparator = "";
    private static final String patternSeparator;

    static {
        // Each character of the source literal is XORed with a five-character key, cycled by
        // position, before interning. This must run before initFormats because pattern uses
        // patternSeparator.
        char[] chars = encodedSeparator.toCharArray();
        for (int i = 0, decodeValueLength = chars.length; i < decodeValueLength; i++) {
            chars[i] = (char) (chars[i] ^ "uAZp ".charAt(i % 5));
        }
        patternSeparator = new String(chars).intern();
        initFormats(Locale.getDefault());
    }

    /**
     * Keeps list items from clashing with decimal commas: Locale.GERMANY, whose decimal separator
     * is ',', gets ';', while Locale.US gets ','.
     */
    public static char getListSeparator() {
        return decimalSymbols.getDecimalSeparator() == ',' ? ';' : ',';
    }

    public static NumberFormat getNumberFormat() {
        return numberFormat;
    }

    public static boolean isDecimalSeparator(char c) {
        return c == decimalSymbols.getDecimalSeparator();
    }

    /**
     * Reads decimalSymbols, not monetarySymbols, although both are built from the same locale.
     */
    public static boolean isMonetaryDecimalSeparator(char c) {
        return c == decimalSymbols.getMonetaryDecimalSeparator();
    }

    private I18nUtil() {
    }

    public static DateFormat getDateFormat() {
        return dateFormat;
    }

    public static DecimalFormatSymbols getFormatSymbols() {
        return monetarySymbols;
    }

    public static DateFormat getDateTimeFormat() {
        return dateTimeFormat;
    }

    public static String getPattern() {
        return pattern;
    }

    public static Format getTimeFormat() {
        return timeFormat;
    }

    public static void initFormats(Locale locale) {
        numberFormat = NumberFormat.getNumberInstance(locale);
        // With grouping off, 1234567.5 formats as 1234567.5 in Locale.US rather than 1,234,567.5.
        numberFormat.setGroupingUsed(false);

        decimalSymbols = new DecimalFormatSymbols(locale);

        // The casts rely on the factories returning SimpleDateFormat, whose toPattern is needed to
        // build pattern below.
        dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        dateTimeFormat = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
        monetarySymbols = new DecimalFormatSymbols(locale);
        timeFormat = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        // Joins the date-time, date and time patterns with patternSeparator, after a leading '{'.
        pattern = '{' + dateTimeFormat.toPattern() + patternSeparator + dateFormat.toPattern() + patternSeparator + timeFormat.toPattern() + "";
    }
}
