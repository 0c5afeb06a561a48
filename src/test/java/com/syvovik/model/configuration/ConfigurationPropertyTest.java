/*
 * Checks change notification in three places. An AbstractDataSource subclass must tell its
 * listeners about renaming. ConfigurationProperty must tell the listeners of one property name. A
 * TextFont left without its own font name and size must follow changes to the configured defaults.
 * ConfigurationProperty is used only through static methods, so its values and listeners outlive
 * each test and are shared with other code in the same run.
 */
package com.syvovik.model.configuration;

import static org.junit.Assert.assertEquals;

import com.syvovik.model.data.IDataSource;
import com.syvovik.model.data.IDataSourceListener;
import com.syvovik.model.data.IDataSet;
import com.syvovik.model.data.IDataSetData;
import com.syvovik.model.data.impl.AbstractDataSource;
import com.syvovik.model.structure.IFont;
import com.syvovik.model.structure.NumberValue;
import com.syvovik.model.structure.StringPropertyValue;
import com.syvovik.model.structure.impl.TextFont;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConfigurationPropertyTest {

    /** A data source as a program using the library would write one. */
    static final class CsvSource extends AbstractDataSource {
        CsvSource(String url, String name) {
            super(url, name);
        }
        /**
         * Both openData methods answer null; the class exists only so the abstract base can be
         * created and its naming and listener code exercised.
         */
        @Override public IDataSetData openData(IDataSet dataSet) { return null; }
        @Override public IDataSetData openData(IDataSet dataSet, Map values) { return null; }
    }

    @Test
    public void dataSourceListenersHearRenaming() {
        CsvSource source = new CsvSource("file:orders.csv", "Orders");
        final List<String> heard = new ArrayList<String>();
        IDataSourceListener listener = new IDataSourceListener() {
            @Override
            public void dataSourceChanged(IDataSource dataSource) {
                // The name is read inside the callback, so hearing "All orders" shows that setName
                // stores the new name before it notifies.
                heard.add(dataSource.getName());
            }
        };
        source.addListener(listener);
        source.setName("All orders");
        source.removeListener(listener);
        // The listener is already removed, so this rename must not be heard.
        source.setName("Old orders");
        assertEquals(Arrays.asList("All orders"), heard);
    }

    @Test
    public void propertyChangeReachesItsListenersOnlyWhenTheValueChanges() {
        final List<String> heard = new ArrayList<String>();
        ConfigurationProperty.ConfigurationPropertyChangeListener listener =
                new ConfigurationProperty.ConfigurationPropertyChangeListener() {
                    @Override
                    public void propertyChanged(String propertyName) {
                        // Reading the value inside the callback shows that the new value is stored
                        // before listeners run.
                        heard.add(propertyName + "=" + ConfigurationProperty.getValue(propertyName));
                    }
                };
        ConfigurationProperty.addChangeListener("test.size", listener);
        ConfigurationProperty.setValue("test.size", 10);
        // Setting the same value again is not a change and must not notify a second time.
        ConfigurationProperty.setValue("test.size", 10);
        // A listener added for test.size must not hear other names.
        ConfigurationProperty.setValue("test.other", 3);
        // Going from 10 to null counts as a change and is heard with the value null.
        ConfigurationProperty.setValue("test.size", null);
        assertEquals(Arrays.asList("test.size=10", "test.size=null"), heard);
    }

    @Test
    public void defaultFontChangeReachesTextFontThatUsesTheDefaultAndItsCopy() {
        TextFont original = new TextFont();
        // With name and size set to null the font is expected to take the configured defaults, and
        // the change events below depend on that.
        original.setFontName((StringPropertyValue) null);
        original.setFontSize((NumberValue<Integer>) null);
        // The listener goes on the copy, so the test also requires that copying keeps the tie to
        // the defaults.
        TextFont font = new TextFont(original);
        final List<String> heard = new ArrayList<String>();
        font.addChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent event) {
                // Only the part after the last dot is kept, so a property name ending in
                // ".FONT_NAME" is recorded as FONT_NAME.
                heard.add(event.getPropertyName().substring(event.getPropertyName().lastIndexOf('.') + 1));
            }
        });
        // The time suffix makes the value differ from whatever the shared configuration already
        // holds, so setting it counts as a change.
        ConfigurationProperty.setValue(ConfigurationProperty.DEFAULT_FONT_NAME, "Serif" + System.nanoTime());
        // nanoTime % 1000 lies between -999 and 999, so the size falls between 1 and 1999; for
        // example, a reading ending in 437 gives 1437.
        ConfigurationProperty.setValue(ConfigurationProperty.DEFAULT_FONT_SIZE, (int) (System.nanoTime() % 1000) + 1000);
        assertEquals(Arrays.asList(IFont.Properties.FONT_NAME.name(), IFont.Properties.FONT_SIZE.name()), heard);
    }
}
