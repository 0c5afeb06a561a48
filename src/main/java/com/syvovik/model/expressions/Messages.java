package com.syvovik.model.expressions;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    private static final ResourceBundle bundle;
    static {
        bundle = ResourceBundle.getBundle(""); //$NON-NLS-1$
    }

    private Messages() {

    }

    /**
     * Returns localized message by its key.
     * 
     * @param key
     *            the message key
     * @return localized message
     */
    public static String getMessage(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

}
