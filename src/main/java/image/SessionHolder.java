/*
 * An immutable pair of strings; both fields are final and set once in the constructor.
 */
package image;

/**
 * A name and a value read from one row of the event database.
 */
public final class SessionHolder {
    public final String name;
    public final String value;

    public SessionHolder(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
