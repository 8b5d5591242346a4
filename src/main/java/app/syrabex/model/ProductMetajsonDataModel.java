/*
 * Pairs a product id with that product's JSON text as an immutable value. Both strings go through
 * k_2.f and are hashed without a null guard, so hashing needs both to be non-null.
 */
package app.syrabex.model;

import wh.k_2;

public final class ProductMetajsonDataModel {
    public final String productId;
    public final String productJson;

    public ProductMetajsonDataModel(String productId, String productJson) {
        k_2.f(productId, "productId");
        k_2.f(productJson, "productJson");
        this.productId = productId;
        this.productJson = productJson;
    }

    public final String getProductJson() {
        return this.productJson;
    }

    @Override
    public String toString() {
        String productId = this.productId;
        String productJson = this.productJson;
        StringBuilder builder = new StringBuilder();
        // Prints the full productJson, so the output grows with the size of the JSON.
        builder = builder.append("ProductMetajsonDataModel(productId=").append(productId).append(", productJson=");
        return builder.append(productJson).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Computes productId.hashCode() * 31 + productJson.hashCode(), wrapping on int overflow.
        int result = this.productId.hashCode();
        result = result * 31 + this.productJson.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductMetajsonDataModel)) return false;
        ProductMetajsonDataModel that = (ProductMetajsonDataModel) other;
        if (!k_2.a(this.productId, that.productId)) return false;
        if (!k_2.a(this.productJson, that.productJson)) return false;
        return true;
    }
}
