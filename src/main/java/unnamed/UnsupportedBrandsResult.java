/*
 * Sniff failure: the file-type box names only brands that are not supported.
 */
package unnamed;

public final class UnsupportedBrandsResult implements SniffResult {
    public final int majorBrand;
    public final int[] compatibleBrands;

    public UnsupportedBrandsResult(int majorBrand, int[] compatibleBrands) {
        this.majorBrand = majorBrand;
        this.compatibleBrands = compatibleBrands;
    }
}
