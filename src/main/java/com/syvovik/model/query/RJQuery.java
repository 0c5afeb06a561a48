/*
 * Declares a query owned by a connection. It holds text and a language, executes to produce
 * RJQueryData, and loads fields by name. It also manages an ordered parameter list, refresh
 * listeners, and running state through cancel, stop and isRunning. It narrows the inherited
 * identifier collection to RJField elements, so callers can read query fields without casting.
 */
package com.syvovik.model.query;

import com.syvovik.model.newds.DatasourceException;
import com.syvovik.model.newds.RJConnection;
import com.syvovik.model.newds.RJDatasourceEntry;
import com.syvovik.model.newds.RJField;
import com.syvovik.model.structure.IdentifierCollection;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface RJQuery extends IdentifierCollection, RJDatasourceEntry {

    String getText();

    void setText(String text);

    RJConnection getConnection();

    @Override
    Collection<? extends RJField> getIdentifiers();

    List<? extends RJField> loadFields() throws DatasourceException;

    RJField getField(String name) throws DatasourceException;

    RJQueryData execute(String text) throws DatasourceException;

    /**
     * Takes a raw Map beside the text; the map's contents are not typed by this interface.
     */
    RJQueryData executeWith(String text, Map map) throws DatasourceException;

    void addRefreshListener(RJQueryRefreshListener queryRefreshListener);

    void removeRefreshListener(RJQueryRefreshListener queryRefreshListener);

    void refresh();

    void cancel();

    boolean isRunning();

    void stop();

    String getLanguage();

    void setLanguage(String language);

    void setProperty(String key, boolean value);

    List<? extends RJQueryParameter> getParameters();

    void setParameters(List parameters);

    void addParameter(RJQueryParameter param);

    /**
     * The copy flag lets callers choose whether the parameter is inserted as given or as a copy,
     * as the implementation decides.
     */
    void insertParameter(RJQueryParameter parameter, boolean copy);

    RJQueryParameter getParameter(String param);
}
