/*
 * Checks two ways of hearing property changes on a PropertyElement. PropertyListener subclasses
 * keyed by an Integer, a String or an enum must get only their own key. Bindings from
 * PropertyElementUtil must forward a source element's changes to the PropertyChangeListeners of a
 * target element. Each test gathers what was heard as "key:old->new" strings and compares the
 * whole list, so both missed events and extra events fail it.
 */
package com.syvovik.model.basic;

import static org.junit.Assert.assertEquals;

import com.syvovik.model.structure.Pen;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PropertyBindingTest {

    /**
     * Two constants, so one can be listened to while the other is fired with no listener.
     */
    enum Key { ONE, TWO }

    /**
     * Enum changes reach a PropertyChangeListener under the enum's canonical class name, a dot and
     * the constant name; this prefix rebuilds that form for the expected values.
     */
    private static final String KEY = Key.class.getCanonicalName() + ".";

    // job 9
    @Test
    public void listenersHearTheirIntStringAndEnumKeysOnly() {
        PropertyElement element = new PropertyElement();
        final List<String> heard = new ArrayList<String>();
        PropertyListener byInt = new PropertyListener(7) {
            @Override
            public void onIntegerChange(Integer key, Object newValue, Object oldValue) {
                heard.add(key + ":" + oldValue + "->" + newValue);
            }
        };
        PropertyListener byString = new PropertyListener("name") {
            @Override
            public void onStringChange(String key, Object newValue, Object oldValue) {
                heard.add(key + ":" + oldValue + "->" + newValue);
            }
        };
        PropertyListener byEnum = new PropertyListener(Key.ONE) {
            @Override
            public void onEnumChange(Enum<?> key, Object newValue, Object oldValue) {
                heard.add(key + ":" + oldValue + "->" + newValue);
            }
        };
        element.addPropertyListener(byInt);
        element.addPropertyListener(byString);
        element.addPropertyListener(byEnum);
        // The fire methods take the old value before the new one, while the callbacks take the new
        // one first, so firing 7 with a and b is heard as 7:a->b.
        element.firePropertyChangeForKey(7, "a", "b");
        element.firePropertyChange("name", "c", "d");
        element.firePropertyChangeForEnum(Key.ONE, "e", "f");
        // Key.TWO and key 8 have no listener and must add nothing.
        element.firePropertyChangeForEnum(Key.TWO, "g", "h");
        element.firePropertyChangeForKey(8, "i", "j");
        assertEquals(Arrays.asList("7:a->b", "name:c->d", "ONE:e->f"), heard);

        element.removePropertyListener(byInt);
        element.removePropertyListener(byString);
        element.removePropertyListener(byEnum);
        element.firePropertyChangeForKey(7, "a", "b");
        element.firePropertyChange("name", "c", "d");
        element.firePropertyChangeForEnum(Key.ONE, "e", "f");
        // After removal the three firings add nothing, so the count stays at the three entries
        // heard before.
        assertEquals(3, heard.size());
    }

    @Test
    public void bindingsPassChangesFromOneElementToTheOther() {
        PropertyElement source = new PropertyElement();
        PropertyElement target = new PropertyElement();
        PropertyElementUtil.bindProperties(source, target, "name");
        PropertyElementUtil.bindEnums(source, target, Key.ONE);
        // The group binding pairs Key.TWO with Pen.Properties.WIDTH; the expected list requires
        // either one, fired on the source, to reach the target under its own name.
        PropertyElementUtil.bindEnumGroups(source, target, new Enum<?>[] {Key.TWO}, new Enum<?>[] {Pen.Properties.WIDTH});
        final List<String> heard = new ArrayList<String>();
        target.addChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                heard.add(event.getPropertyName() + ":" + event.getOldValue() + "->" + event.getNewValue());
            }
        });
        source.firePropertyChange("name", "a", "b");
        source.firePropertyChangeForEnum(Key.ONE, "c", "d");
        source.firePropertyChangeForEnum(Key.TWO, "e", "f");
        source.firePropertyChangeForEnum(Pen.Properties.WIDTH, "g", "h");
        // "other" is not bound, so it must not reach the target.
        source.firePropertyChange("other", "i", "j");
        assertEquals(Arrays.asList("name:a->b", KEY + "ONE:c->d", KEY + "TWO:e->f",
            Pen.Properties.class.getCanonicalName() + ".WIDTH:g->h"), heard);
    }
}
