/*
 * An immutable product record with field-by-field equality, a hash built from the same four
 * fields, a readable string form, and a copy helper that always keeps the id and chooses each
 * other field by a bit mask.
 */
package unnamed;

public final class BrandProduct {
    public final Long productId;
    public final String productName;
    public final int productType;
    public final String keyFeatures;

    public BrandProduct(Long productId, String productName, int productType, String keyFeatures) {
        this.productId = productId;
        this.productName = productName;
        this.productType = productType;
        this.keyFeatures = keyFeatures;
    }

    /**
     * Each set bit in i2 keeps the original value instead of the argument: 2 for the name, 4 for
     * the type, 8 for the key features. For example, i2 = 6 keeps the name and type and takes
     * str2.
     */
    public static BrandProduct copy$default(BrandProduct brandProduct, String str, int i, String str2, int i2) {
        Long l = brandProduct.productId;
        if ((i2 & 2) != 0) {
            str = brandProduct.productName;
        }
        if ((i2 & 4) != 0) {
            i = brandProduct.productType;
        }
        if ((i2 & 8) != 0) {
            str2 = brandProduct.keyFeatures;
        }
        return new BrandProduct(l, str, i, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BrandProduct) {
                BrandProduct brandProduct = (BrandProduct) obj;
                if (!ErrorMapper.objectsEqual(this.productId, brandProduct.productId) || !this.productName.equals(brandProduct.productName) || this.productType != brandProduct.productType || !ErrorMapper.objectsEqual(this.keyFeatures, brandProduct.keyFeatures)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.productId;
        // A null id counts as 0, and a null key-features value adds 0, so both nullable fields
        // still hash.
        int m = HashUtils.hashString((l == null ? 0 : l.hashCode()) * 31, 31, this.productName);
        int m2 = HashUtils.mixInt(this.productType, m, 31);
        String str = this.keyFeatures;
        return m2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BrandProduct(id=" + this.productId + ", name=" + this.productName + ", type=" + this.productType + ", keyFeatures=" + this.keyFeatures + ")";
    }
}
