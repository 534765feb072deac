/*
 * Document key whose equality, hash and text all come from its path, so keys with equal paths act
 * as one map key.
 */
package model;

public class DocKey {
    public final String path;

    public DocKey(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocKey && path.equals(((DocKey) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
