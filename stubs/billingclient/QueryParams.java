// Stand-in for the billing client's query parameters.
package billingclient;

public class QueryParams {
    public final String productType;

    QueryParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public String productType;

        public Builder setProductType(String type) {
            productType = type;
            return this;
        }

        public QueryParams build() {
            return new QueryParams(productType);
        }
    }
}
