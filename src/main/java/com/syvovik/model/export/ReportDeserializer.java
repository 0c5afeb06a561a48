/*
 * Declares how a report template is read back from serialized bytes or from a stream into a
 * ReportTemplate that the caller supplies, and how a serialized query is parsed on its own. Any
 * failure is reported as SerializerException.
 */
package com.syvovik.model.export;

import com.syvovik.model.common.EditorContext;
import com.syvovik.model.query.RJQuery;
import com.syvovik.model.structure.ReportTemplate;

import java.io.InputStream;

public interface ReportDeserializer {

    public void setEditorContext (EditorContext editorContext);

    public void loadFromBytes (ReportTemplate reportTemplate,
            byte[] data) throws SerializerException ;

    public void loadFromStream (ReportTemplate reportTemplate, InputStream inputStream) throws SerializerException ;

    public RJQuery parseQuery (byte[] data) throws SerializerException;

}
