/*
 * Two product kinds, each paired with a lowercase string in value.
 */
package billing;

public enum ProductType {
    INAPP("inapp"), SUBS("subs");

    public final String value;

    ProductType(String value) {
        this.value = value;
    }
}
