/*
 * Pairs an image URL with a flag marking the entry as an ad. It is not Parcelable, and equality
 * covers both fields.
 */
package app.anime;

import kotlin.jvm.internal.Intrinsics;

public final class ReadNewContainAdsModel {

    public String urlImage;

    public boolean isAds;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ReadNewContainAdsModel))
            return false;

        ReadNewContainAdsModel other = (ReadNewContainAdsModel) o;

        return Intrinsics.areEqual(this.urlImage, other.urlImage) && this.isAds == other.isAds;
    }

    @Override
    public int hashCode() {
        // The boolean adds 1 or 0 to the hash; urlImage must be non-null here.
        int result = this.urlImage.hashCode();
        result = result * 31 + (this.isAds ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReadNewContainAdsModel(urlImage=" + this.urlImage + ", isAds=" + this.isAds + ')';
    }

    public ReadNewContainAdsModel(String urlImage) {
        // Mask 2 forces isAds to false, so ("u") gives urlImage "u" and isAds false.
        this(urlImage, false, 2);
    }

    public ReadNewContainAdsModel(String urlImage, boolean isAds) {
        // Unlike the masked constructor, this form does not check urlImage for null.
        this.urlImage = urlImage;
        this.isAds = isAds;
    }

    public ReadNewContainAdsModel(String urlImage, boolean isAds, int mask) {
        Intrinsics.checkNotNullParameter(urlImage, "urlImage");
        this.urlImage = urlImage;
        // Only bit 2 is read; any other bits keep the given isAds.
        this.isAds = (mask & 2) != 0 ? false : isAds;
    }
}
