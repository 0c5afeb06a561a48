/*
 * The report's title band, which always reports type code 2 and uses a label decoded once at class
 * load as its identifier. It keeps a reference to its document and one flag that controls whether
 * the title starts on a new page. getDetails gives null for any expression. Flag changes are
 * announced under a document-level property key rather than a band-level one.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.Details;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportHeader;

final class ReportHeaderImpl extends AbstractBand implements ReportHeader
{
    private final ReportDocument document;
    /**
     * By default the title does not force a new page.
     */
    private boolean titleNewPage = false;

    public ReportHeaderImpl(ReportDocument document)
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
        // This band supplies no details for any expression.
        return null;
   }
    /**
     * Static, so the label is decoded once when the class loads and every header returns the same
     * interned string.
     */
    private static final String label = decode("");

    @Override
    public String getIdentifier()
    {
        return label;
   }

    @Override
    public int getType()
    {
        // Code 2 is also accepted by ReportBandImpl, which maps it to report scope.
        return 2;
   }

    @Override
    public boolean isTitleNewPage()
    {
        return titleNewPage;
   }

    @Override
    public void setTitleNewPage(boolean newValue)
    {
        final boolean oldValue = titleNewPage;
        titleNewPage = newValue;
        // The old value is read before the assignment and both booleans are boxed for the event.
        firePropertyChangeForEnum(ReportDocument.Properties.IS_TITLE_NEW_PAGE, new Boolean(oldValue), new Boolean(newValue));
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
                    key = 57;
                    break;
                case 1:
                    key = 126;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 4;
                    break;
                default:
                    key = 91;
                    break;
           }
            // The key cycles with the position modulo 5, so position 6 reuses the case 1 key of
            // 126.
            chars[i] = (char) (chars[i] ^ key);
       }
        return new String(chars).intern();
   }
}
