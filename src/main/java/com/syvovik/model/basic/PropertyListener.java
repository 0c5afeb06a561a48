/*
 * Dispatches java.beans property change events to typed hooks. The constructor records the kind of
 * key (int, string or enum) and stores each key under the string an event's property name is
 * matched against. propertyChange looks the name up and calls the one hook that matches that kind,
 * and subclasses override only that hook.
 */
package com.syvovik.model.basic;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

public abstract class PropertyListener implements PropertyChangeListener {
	/**
	 * Types of properties that can be used for event subscription
	 */
	protected static enum EventType {
		INT, STRING, ENUM
	};

	public static boolean flag;

	/**
	 * Message for the IllegalStateException in propertyChange, built once in the static
	 * initializer and formatted with the eventType as its argument.
	 */
	private static final String errorPattern;

	static {
		// XOR-decodes the message pattern
		final char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			final int key;
			switch (i % 5) {
			case 0:
				key = 65;
				break;
			case 1:
				key = 27;
				break;
			case 2:
				key = 34;
				break;
			case 3:
				key = 72;
				break;
			default:
				key = 37;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		errorPattern = new String(chars).intern();
	}

	/**
	 * Lookup keys are decimal text for ints, the key itself for strings, and the canonical class
	 * name plus "." plus the constant name for enums. Hashtable rejects nulls, so a null key
	 * throws NullPointerException.
	 */
	private final Map<String, Object> properties = new Hashtable<String, Object>();
	private final EventType eventType;

	/**
	 * Registers no keys, so STRING and ENUM events reach their hooks with a null key.
	 */
	public PropertyListener(EventType eventType) {
		this.eventType = eventType;
	}

	/**
	 * For example, keys 3 and 7 store "3"→3 and "7"→7; a repeated key overwrites the same entry.
	 */
	public PropertyListener(int... keys) {
		for (final int i : keys) {
			properties.put(String.valueOf(i), i);
		}
		this.eventType = EventType.INT;
	}

	public PropertyListener(String... keys) {
		for (final String key : keys) {
			properties.put(key, key);
		}
		this.eventType = EventType.STRING;
	}

	public PropertyListener(Enum<?>... keys) {
		for (final Enum<?> key : keys) {
			// getDeclaringClass gives the enum type even for constants with bodies, so constant
			// RED of enum a.Color is stored as "a.Color.RED".
			properties.put(key.getDeclaringClass().getCanonicalName() + "." + key.name(), key);
		}
		this.eventType = EventType.ENUM;
	}

	public PropertyListener(Enum<?>[]... propertyArrays) {
		for (final Enum<?>[] keys : propertyArrays) {
			for (final Enum<?> key : keys) {
				properties.put(key.getDeclaringClass().getCanonicalName() + "." + key.name(), key);
			}
		}
		this.eventType = EventType.ENUM;
		if (PropertyElement.toggled) {
			flag = !flag;
		}
	}

	public PropertyListener(Iterable<Enum<?>> keys) {
		for (final Enum<?> key : keys) {
			properties.put(key.getDeclaringClass().getCanonicalName() + "." + key.name(), key);
		}
		this.eventType = EventType.ENUM;
	}

	/**
	 * Read-only view backed by the map.
	 */
	public final Set<String> getKeys() {
		return Collections.unmodifiableSet(properties.keySet());
	}

	/**
	 * Dynamically dispatches a property change event to a property change handler
	 * <p>
	 * The event's change type must conform to the type that was registered for this
	 * listener.
	 */
	@Override
	public final void propertyChange(final PropertyChangeEvent event) {
		final String name = event.getPropertyName();
		final Object newValue = event.getNewValue();
		final Object oldValue = event.getOldValue();
		switch (this.eventType) {
		case INT:
			// An unregistered name is parsed instead: "12" gives key 12, while non-numeric text
			// throws NumberFormatException.
			if (!properties.containsKey(name)) {
				onIntegerChange(Integer.valueOf(Integer.parseInt(name)), newValue, oldValue);
			} else {
				onIntegerChange((Integer) properties.get(name), newValue, oldValue);
			}
			break;
		case STRING:
			// An unregistered name yields a null key; a null property name makes Hashtable throw
			// NullPointerException.
			onStringChange((String) properties.get(name), newValue, oldValue);
			break;
		case ENUM:
			onEnumChange((Enum<?>) properties.get(name), newValue, oldValue);
			break;
		default:
			throw new IllegalStateException(MessageFormat.format(errorPattern, this.eventType));
		}
	}

	/**
	 * Default hooks do nothing; only the one matching eventType is ever called.
	 */
	public void onStringChange(String key, Object newValue, Object oldValue) {
	}

	public void onIntegerChange(Integer key, Object newValue, Object oldValue) {
	}

	public void onEnumChange(Enum<?> key, Object newValue, Object oldValue) {
	}
}
