/*
 * The report's summary band, which always reports type code 1 and uses a label decoded once at
 * class load as its identifier. It keeps a reference to its document and one flag that controls
 * whether the summary starts on a new page. getDetails gives null for any expression. Flag changes
 * are announced under a document-level property key, so listeners on that key see summary changes
 * made through this band.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.Details;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportSummary;

final class ReportFooterImpl extends AbstractBand implements ReportSummary
{
    private final ReportDocument document;
    /**
     * By default the summary does not force a new page.
     */
    private boolean summaryNewPage = false;
    private static final String label = decode("");

    public ReportFooterImpl(ReportDocument document)
    {
        this.document = document;
   }

    @Override
    public ReportDocument getDocument()
    {
        return document;
   }

    @Override
    public Details getDetails(Expression expression)
    {
        return null;
   }

    @Override
    public String getIdentifier()
    {
        return label;
   }

    @Override
    public int getType()
    {
        // Code 1 is the same code that ReportBandImpl maps to report scope.
        return 1;
   }

    @Override
    public boolean isSummaryNewPage()
    {
        return summaryNewPage;
   }

    @Override
    public void setSummaryNewPage(boolean newValue)
    {
        final boolean oldValue = summaryNewPage;
        summaryNewPage = newValue;
        // The primitive flags are boxed because the change event carries objects, and the old
        // value is read before the assignment.
        firePropertyChangeForEnum(ReportDocument.Properties.IS_SUMMARY_NEW_PAGE, new Boolean(oldValue), new Boolean(newValue));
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
                    key = 32;
                    break;
                case 1:
                    key = 117;
                    break;
                case 2:
                    key = 2;
                    break;
                case 3:
                    key = 107;
                    break;
                default:
                    key = 22;
                    break;
           }
            // Each character is XORed with the key for its position modulo 5, so position 4 uses
            // the default key of 22.
            chars[i] = (char) (chars[i] ^ key);
       }
        return new String(chars).intern();
   }
}
