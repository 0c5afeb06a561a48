/*
 * A band section whose kind is an integer type code fixed at construction. The constructor maps
 * each accepted code to a calculation scope (report, band or detail) and rejects any other code
 * with an IllegalArgumentException. getIdentifier maps the same set of codes (1 to 7 and 10 to 12)
 * to entries of a static string table that is decoded once when the class loads. Details are never
 * supplied: getDetails returns null for any expression.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.BandSection;
import com.syvovik.model.structure.CalculationScope;
import com.syvovik.model.structure.Details;
import com.syvovik.model.structure.ReportDocument;

final class ReportBandImpl extends AbstractBand implements BandSection
{
    private final ReportDocument document;
    private final CalculationScope calculationScope;
    private final int type;
    /**
     * Entries 0 to 9 serve as band identifiers, and entries 10 and 11 are message prefixes that
     * have the offending type code appended.
     */
    private static final String[] strings = {
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode("")
   };

    public ReportBandImpl(ReportDocument document, int type)
    {
        this.type = type;
        this.document = document;

        // Codes 1, 2, 3, 5, 11 and 12 compute at report scope, codes 6, 7 and 10 at band scope,
        // and only code 4 at detail scope. Codes 8 and 9, for example, fall through to the default
        // and throw.
        switch (type)
        {
            case 1:
            case 2:
            case 3:
            case 5:
            case 11:
            case 12:
                calculationScope = CalculationScope.REPORT;
                break;
            case 6:
            case 7:
            case 10:
                calculationScope = CalculationScope.BAND;
                break;
            case 4:
                calculationScope = CalculationScope.DETAIL;
                break;
            default:
                // The message is the prefix followed by the code, so new ReportBandImpl(doc, 0)
                // fails with entry 11 plus "0".
                throw new IllegalArgumentException(strings[11] + type);
       }
   }

    @Override
    public ReportDocument getDocument()
    {
        return document;
   }

    @Override
    public Details getDetails(Expression expression)
    {
        // No details are associated with this band for any expression, so callers always receive
        // null.
        return null;
   }

    @Override
    public String getIdentifier()
    {
        // Table positions do not follow the type codes: type 1 returns strings[2], type 6 returns
        // strings[0], and type 10 returns strings[1].
        switch (getType())
        {
            case 1:
                return strings[2];
            case 2:
                return strings[6];
            case 3:
                return strings[9];
            case 4:
                return strings[4];
            case 5:
                return strings[3];
            case 6:
                return strings[0];
            case 7:
                return strings[8];
            case 10:
                return strings[1];
            case 11:
                return strings[5];
            case 12:
                return strings[7];
            default:
                throw new RuntimeException(strings[10] + getType());
       }
   }

    @Override
    public int getType()
    {
        return type;
   }

    // Strings are stored XOR-encoded with a key that repeats every five characters
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 37;
                    break;
                case 1:
                    key = 54;
                    break;
                case 2:
                    key = 86;
                    break;
                case 3:
                    key = 70;
                    break;
                default:
                    key = 27;
                    break;
           }
            chars[i] = (char) (chars[i] ^ key);
       }
        // The decoded string is interned so repeated identifiers share one instance.
        return new String(chars).intern();
   }
}
