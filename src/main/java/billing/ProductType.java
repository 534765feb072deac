package billing;

/** The billing product types, with the client's names for them. */
public enum ProductType {
    INAPP("inapp"), SUBS("subs");

    public final String value;

    ProductType(String value) {
        this.value = value;
    }
}
