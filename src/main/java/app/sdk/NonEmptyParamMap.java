/*
 * A map that drops blank values: put goes through putNonEmpty, which stores the value only when
 * Constants.isBlank rejects it and otherwise returns null.
 */
package app.sdk;

import java.util.HashMap;

public abstract class NonEmptyParamMap extends HashMap {

    public final String putNonEmpty(String name, String value) {
        return (!Constants.isBlank(value) ? (String) super.put(name, value) : null);
    }

    @Override
    public final Object put(Object value, Object objectValue) {
        // Both arguments are cast, so a key or value that is not a String throws
        // ClassCastException.
        return putNonEmpty((String)value, (String)objectValue);
    }

}
