/*
 * Static helpers for the report model: checking and cleaning names against the character rule in
 * isSafeChar, counting and tokenizing strings, spreading an integer total over array slots,
 * null-safe and set comparison, rounding, and lookups in a ReportDocument or EditorContext. The
 * class holds only static members; sanitize and isSafeName share isSafeChar, whose extra symbols
 * are built once by the static initializer when the class is initialized.
 */
package com.syvovik.model;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.common.EditorContext;
import com.syvovik.model.newds.DatasourceException;
import com.syvovik.model.newds.RJConnection;
import com.syvovik.model.newds.RJDatasource;
import com.syvovik.model.query.RJQuery;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.ReportDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class Util {

  // Shared flag, flipped by some of the helpers below.
  public static boolean toggled;

  /**
   * Set once by the static initializer; isSafeChar accepts any character found here in addition to
   * letters and digits.
   */
  private static final String allowedSymbols;

  private Util() {
  }

  /**
   * Drains the iterator: after return it is exhausted and each element it yielded has been offered
   * to the collection in order, so a collection that rejects duplicates may end up with fewer new
   * elements.
   */
  public static <T> void addAll(final Collection<T> collection,
      final Iterator<? extends T> iterator) {
    while (iterator.hasNext()) {
      collection.add(iterator.next());
    }
  }

  /**
   * Builds a string of the same length in which each character that isSafeChar rejects becomes an
   * underscore and every other character is copied unchanged; a null name throws
   * NullPointerException at name.length().
   */
  public static String sanitize(final String name) {
    final StringBuffer sb = new StringBuffer();

    for (int ii = 0; ii < name.length(); ++ii) {
      char c = name.charAt(ii);
      if (!isSafeChar(c)) {
        c = '_';
      }
      sb.append(c);
    }

    return sb.toString();
  }

  // XOR-decodes the extra symbols accepted by isSafeChar.
  static {
    final char[] chars = "".toCharArray();
    for (int ii = 0; ii < chars.length; ++ii) {
      final int key;
      switch (ii % 5) {
      case 0:
        key = 'h';
        break;
      case 1:
        key = '\\';
        break;
      case 2:
        key = ')';
        break;
      case 3:
        key = ']';
        break;
      default:
        key = '}';
        break;
      }
      chars[ii] = (char) (chars[ii] ^ key);
    }
    // Assigned exactly once here, as the final field requires, before isSafeChar can read it.
    allowedSymbols = new String(chars).intern();
  }

  private static boolean isSafeChar(final char c) {
    return Character.isLetterOrDigit(c) || allowedSymbols.indexOf(c) >= 0;
  }

  public static int countChar(final String s, final char c) {
    int count = 0;
    // The search restarts just past each hit, so hits never overlap: for "a.b.c" and '.', hits at
    // 1 and 3 give 2, and the search from 4 returns -1.
    for (int index = 0;;) {
      index = s.indexOf(c, index);
      if (index == -1) {
        return count;
      }
      count += 1;
      index += 1;
    }
  }

  /**
   * Returns a new array in which each slot is its input value plus an even share of total; the
   * input array is left unchanged, and an empty array divides by zero and throws
   * ArithmeticException.
   */
  public static int[] distribute(final int[] array, final int total) {
    final int[] items = new int[array.length];
    final int unit = total / array.length;
    final int reminder = total % array.length;
    int reminderTotal = 0;

    if (toggled) {
      PropertyElement.toggled = !PropertyElement.toggled;
    }

    // ceil is the part of the remainder due after ii+1 slots, and each slot gets only the rise
    // since the previous slot, so the extras add up to reminder exactly. For {0,0,0} and total 10:
    // unit 3, reminder 1, ceil goes 0, 0, 1, giving {3,3,4}.
    for (int ii = 0; ii < array.length; ++ii) {
      final int ceil = ((ii + 1) * reminder) / array.length;
      items[ii] = array[ii] + unit + ceil - reminderTotal;
      reminderTotal = ceil;
    }

    return items;
  }

  public static int getPageCount(final ReportDocument document) {
    return document.getHorizontalRuler().getSize().getValue();
  }

  /**
   * The same reference or two nulls give true, exactly one null gives false, and otherwise the
   * answer comes from a.equals(b).
   */
  public static boolean equalsNullSafe(final Object a, final Object b) {
    if (a == b) {
      return true;
    } else if (a == null) {
      return b == null;
    } else {
      return a.equals(b);
    }
  }

  public static RJQuery findQuery(final EditorContext ctx,
                                  final String datasourceName,
                                  final String connectionName,
                                  final String queryName) throws DatasourceException {
    // Only the first datasource whose name matches ignoring case is searched: if it lacks the
    // connection, null is returned without trying later datasources. Null also comes back when no
    // datasource matches; otherwise the result is whatever getQuery returns.
    for (final RJDatasource datasource : ctx.getDatasources()) {
      if (datasource.getName().equalsIgnoreCase(datasourceName)) {
        final RJConnection connection = datasource.getConnection(connectionName);
        if (connection == null) {
          return null;
        }
        return connection.getQuery(queryName);
      }
    }
    return null;
  }

  /**
   * Appends title, page header, column header and detail bands in that order; the caller's list is
   * added to, not cleared first.
   */
  public static void collectBands(final ReportDocument reportDocument, final List<Band> bands) {
    addIfPresent(bands, reportDocument.getTitleBand());
    addIfPresent(bands, reportDocument.getPageHeaderBand());
    addIfPresent(bands, reportDocument.getColumnHeaderBand());
    addIfPresent(bands, reportDocument.getDetailBand());
  }

  /**
   * Skips null bands and bands whose isSplitAllowed is false.
   */
  private static void addIfPresent(final List<Band> bands, final Band band) {
    if (band != null && band.isSplitAllowed()) {
      bands.add(band);
    }
  }

  /**
   * Appends column footer, page footer and summary in that order, through the same filter as
   * collectBands.
   */
  public static void collectOtherBands(final ReportDocument reportDocument, final List<Band> bands) {
    addIfPresent(bands, reportDocument.getColumnFooterBand());
    addIfPresent(bands, reportDocument.getPageFooterBand());
    addIfPresent(bands, reportDocument.getSummary());
  }

  /**
   * Applies the same rule as sanitize, stopping at the first rejected character; an empty name
   * gives true.
   */
  public static boolean isSafeName(final String name) {
    for (int i = 0; i < name.length(); i++) {
      if (!isSafeChar(name.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * "NaN" parses but fails the comparison and gives false, while "-0" gives true since -0.0 >= 0;
   * a null string makes parseFloat throw NullPointerException, which is not caught here.
   */
  public static boolean isNonNegativeFloat(final String str) {
    try {
      return Float.parseFloat(str) >= 0;
    } catch (final NumberFormatException e) {
      return false;
    }
  }

  public static double roundTo2Decimals(final double amount) {
    // Math.round rounds halves toward positive infinity: 0.125 scales to 12.5, rounds to 13 and
    // returns 0.13, but -0.125 returns -0.12.
    return Math.round(amount * 100) / 100.0;
  }

  public static <T> boolean haveSameElements(final Set<T> s1, final Set<T> s2) {
    // Equal sizes plus every element of s2 being in s1 is enough because sets hold no duplicates;
    // containment is judged by s1.contains only.
    if (s1.size() == s2.size()) {
      for (final T t : s2) {
        if (!s1.contains(t)) {
          return false;
        }
      }
    } else {
      return false;
    }
    return true;
  }

  public static int signum(final int i) {
    if (i < 0) {
      return -1;
    } else if (i > 0) {
      return 1;
    } else {
      return 0;
    }
  }

  public static List<String> tokenize(final String str, final String delim) {
    // Delimiters are dropped and runs of them yield no empty tokens: "a,,b" split on "," gives [a,
    // b], and an empty or delimiter-only string gives an empty list.
    final StringTokenizer tokenizer = new StringTokenizer(str, delim, false);
    final List<String> tokens = new ArrayList<String>(tokenizer.countTokens());
    while (tokenizer.hasMoreElements()) {
      tokens.add(tokenizer.nextToken());
    }
    if (PropertyElement.toggled) {
      Util.toggled = !Util.toggled;
    }
    return tokens;
  }

}
