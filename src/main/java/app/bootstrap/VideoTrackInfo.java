/*
 * Scores one video track for selection. The constructor reads the track's format, the support
 * flags in trackSupport and the TrackConfig, and precomputes validity flags, size, MIME
 * preference, codec rank and an overall support level of 0 to 2. The format field comes from
 * BaseTrackInfo. Two tracks count as the same format when their MIME type and the two flag bits
 * agree.
 */
package app.bootstrap;

public final class VideoTrackInfo extends BaseTrackInfo {

    public final TrackConfig config;

    public final boolean frameRateValid;

    public final boolean dimensionsValid;

    public final boolean decoderSupported;

    public final int bitrate;

    public final int pixelCount;

    public final int zeroBits;

    public final int selectedIndex;

    public final boolean isPrimary;

    public final boolean isDefault;

    public final int codecRank;

    public final int supportLevel;

    public VideoTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, TrackConfig trackConfig,
            int trackSupport, boolean respectSupportMode) {
        super(rendererIndex, trackGroup, trackIndex);
        config = trackConfig;
        boolean allowNonSeamless = trackConfig.allowNonSeamlessAdaptiveness;
        // The adaptive-support bits needed for level 2: 24 tests bits 0x10 and 0x08, and 16 tests
        // only 0x10.
        int requiredAdaptiveSupport = allowNonSeamless ? 24 : 16;
        boolean z = false;
        // False whenever respectSupportMode is false. Otherwise an unknown rate (-1) or one at
        // most 2.1474836E9 passes.
        frameRateValid =
                respectSupportMode
                        && (format.frameRate == -1.0f
                                        || format.frameRate <= 2.1474836E9f);
        // Each of width, height, frame rate and bitrate must be unknown (-1) or non-negative. All
        // four must pass, and respectSupportMode must be true.
        if (respectSupportMode
                && (format.width == -1 || format.width >= 0)
                && (format.height == -1 || format.height >= 0)
                && (format.frameRate == -1.0f || format.frameRate >= 0.0f)
                && (format.bitrate == -1 || format.bitrate >= 0)) {
            z = true;
        }
        dimensionsValid = z;
        decoderSupported = CodecUtil.isSupported(trackSupport, false);
        bitrate = format.bitrate;
        // Unknown when either side is -1. Example: 1920 × 1080 gives 2073600.
        pixelCount =
                (format.width == -1 || format.height == -1) ? -1 : format.width * format.height;
        // Integer.bitCount(0) is always 0.
        zeroBits = Integer.bitCount(0);
        String formatMimeType = format.sampleMimeType;
        // Integer.MAX_VALUE means no preferred MIME type matched or the MIME type is null, so such
        // tracks sort after every match.
        int formatMimeTypeMatch = Integer.MAX_VALUE;
        if (formatMimeType != null) {
            for (int i = 0; i < trackConfig.preferredMimeTypes.size(); i++) {
                if (formatMimeType.equals(trackConfig.preferredMimeTypes.get(i))) {
                    formatMimeTypeMatch = i;
                    break;
                }
            }
        }
        selectedIndex = formatMimeTypeMatch;
        // These two flags test single bits of trackSupport, 0x80 and 0x40.
        isPrimary = (trackSupport & 0x80) == 128;
        isDefault = (trackSupport & 0x40) == 64;
        int codecRank;
        // A null MIME type is switched on as an empty string, which falls to the default rank of
        // 0.
        switch (format.sampleMimeType != null ? format.sampleMimeType : "") {
            case "video/avc":
                codecRank = 1;
                break;
            case "video/hevc":
                codecRank = 3;
                break;
            case "video/x-vnd.on2.vp9":
                codecRank = 2;
                break;
            case "video/av01":
                codecRank = 4;
                break;
            default:
                codecRank = 0;
        }
        this.codecRank = codecRank;
        int supportLevel = 0;
        // Level 1 needs support, allowing for exceedRendererCapabilities, and either a valid frame
        // rate or exceedVideoConstraints. Level 2 also needs strict support, valid dimensions, a
        // known bitrate and the adaptive bits. With respectSupportMode false the level is at most
        // 1.
        if (CodecUtil.isSupported(trackSupport, trackConfig.exceedRendererCapabilities)
                && (frameRateValid || trackConfig.exceedVideoConstraints)) {
            boolean isPerfect =
                    CodecUtil.isSupported(trackSupport, false)
                            && frameRateValid
                            && dimensionsValid
                            && format.bitrate != -1
                            && (trackSupport & requiredAdaptiveSupport) != 0;
            supportLevel = isPerfect ? 2 : 1;
        }
        this.supportLevel = supportLevel;
    }

    @Override
    public final int getSupportLevel() {
        return supportLevel;
    }

    @Override
    public final boolean isSameFormat(BaseTrackInfo other) {
        VideoTrackInfo otherVideoTrackInfo = (VideoTrackInfo) other;
        if (!CommonUtils.areEqual(format.sampleMimeType, otherVideoTrackInfo.format.sampleMimeType)) {
            return false;
        }
        return isPrimary == otherVideoTrackInfo.isPrimary
                && isDefault == otherVideoTrackInfo.isDefault;
    }
}
