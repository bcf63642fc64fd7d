package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    /**
     * Default probe order of extractor types. It lists every type from 0 to 21 except 13, which
     * adds no extractor. The loop in g reads exactly 21 entries, so this length must stay 21.
     */
    public static final int[] EXTRACTOR_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};

    public static final ExtensionLoader DEFAULT_FACTORY = new ExtensionLoader("androidx.media3.decoder.flac.FlacExtractor");
    public static final ExtensionLoader OPTIONAL_FACTORY = new ExtensionLoader("androidx.media3.decoder.midi.MidiExtractor");

    /** The transport stream extractor's mode (TsExtractor): 0 when true, 1 when false. */
    public boolean sequential = true;
    /** The subtitle parser factory handed to the transport stream extractor; null: none parsed. */
    public Object sniffOptions;
    public CueList timestampAdjuster;
    public int sniffFlags;

    /**
     * With an empty header map there is no Content-Type preference. The result is whatever the URI
     * lookup gives for Uri.EMPTY, followed by the default order.
     */
    @Override
    public synchronized StreamExtractor[] d() {
        return g(Uri.EMPTY, new HashMap());
    }

    // Orders the extractors: the one matching the Content-Type header first, then the one
    // matching the URI, then the remaining ones in the default order.
    public synchronized StreamExtractor[] g(Uri uri, Map responseHeaders) {
        // Stays -1 when the header is missing, empty or names an unlisted type. -1 means there is
        // no header preference.
        int extractorType;
        int[] extractorOrder = EXTRACTOR_ORDER;
        ArrayList arrayList = new ArrayList(21);
        List list = (List) responseHeaders.get("Content-Type");
        // Only the first Content-Type value is used, and later values are ignored.
        String textMimeType = list == null || list.isEmpty() ? null : (String) list.get(0);
        if (textMimeType != null) {
            String mimeType = FileTypes.normalizeMimeType(textMimeType);
            // Throws NullPointerException if ph2.m returns null.
            mimeType.getClass();
            int i = -1;
            // Switching on hashCode and then calling equals guards against hash collisions. Each
            // case constant must equal the hashCode of its literal, so the two must change
            // together.
            switch (mimeType.hashCode()) {
                case -2123537834:
                    if (mimeType.equals("audio/eac3-joc")) {
                        i = 0;
                    }
                    break;
                case -1662384011:
                    if (mimeType.equals("video/mp2p")) {
                        i = 1;
                    }
                    break;
                case -1662384007:
                    if (mimeType.equals("video/mp2t")) {
                        i = 2;
                    }
                    break;
                case -1662095187:
                    if (mimeType.equals("video/webm")) {
                        i = 3;
                    }
                    break;
                case -1606874997:
                    if (mimeType.equals("audio/amr-wb")) {
                        i = 4;
                    }
                    break;
                case -1487656890:
                    if (mimeType.equals("image/avif")) {
                        i = 5;
                    }
                    break;
                case -1487464693:
                    if (mimeType.equals("image/heic")) {
                        i = 6;
                    }
                    break;
                case -1487464690:
                    if (mimeType.equals("image/heif")) {
                        i = 7;
                    }
                    break;
                case -1487394660:
                    if (mimeType.equals("image/jpeg")) {
                        i = 8;
                    }
                    break;
                case -1487018032:
                    if (mimeType.equals("image/webp")) {
                        i = 9;
                    }
                    break;
                case -1248337486:
                    if (mimeType.equals("application/mp4")) {
                        i = 10;
                    }
                    break;
                case -1079884372:
                    if (mimeType.equals("video/x-msvideo")) {
                        i = 11;
                    }
                    break;
                case -1004728940:
                    if (mimeType.equals("text/vtt")) {
                        i = 12;
                    }
                    break;
                case -879272239:
                    if (mimeType.equals("image/bmp")) {
                        i = 13;
                    }
                    break;
                case -879258763:
                    if (mimeType.equals("image/png")) {
                        i = 14;
                    }
                    break;
                case -387023398:
                    if (mimeType.equals("audio/x-matroska")) {
                        i = 15;
                    }
                    break;
                case -43467528:
                    if (mimeType.equals("application/webm")) {
                        i = 16;
                    }
                    break;
                case 13915911:
                    if (mimeType.equals("video/x-flv")) {
                        i = 17;
                    }
                    break;
                case 187078296:
                    if (mimeType.equals("audio/ac3")) {
                        i = 18;
                    }
                    break;
                case 187078297:
                    if (mimeType.equals("audio/ac4")) {
                        i = 19;
                    }
                    break;
                case 187078669:
                    if (mimeType.equals("audio/amr")) {
                        i = 20;
                    }
                    break;
                case 187090232:
                    if (mimeType.equals("audio/mp4")) {
                        i = 21;
                    }
                    break;
                case 187091926:
                    if (mimeType.equals("audio/ogg")) {
                        i = 22;
                    }
                    break;
                case 187099443:
                    if (mimeType.equals("audio/wav")) {
                        i = 23;
                    }
                    break;
                case 1331848029:
                    if (mimeType.equals("video/mp4")) {
                        i = 24;
                    }
                    break;
                case 1503095341:
                    if (mimeType.equals("audio/3gpp")) {
                        i = 25;
                    }
                    break;
                case 1504578661:
                    if (mimeType.equals("audio/eac3")) {
                        i = 26;
                    }
                    break;
                case 1504619009:
                    if (mimeType.equals("audio/flac")) {
                        i = 27;
                    }
                    break;
                case 1504824762:
                    if (mimeType.equals("audio/midi")) {
                        i = 28;
                    }
                    break;
                case 1504831518:
                    if (mimeType.equals("audio/mpeg")) {
                        i = 29;
                    }
                    break;
                case 1505118770:
                    if (mimeType.equals("audio/webm")) {
                        i = 30;
                    }
                    break;
                case 2039520277:
                    if (mimeType.equals("video/x-matroska")) {
                        i = 31;
                    }
                    break;
            }
            // Several MIME types share one extractor type. For example, audio/eac3-joc, audio/ac3
            // and audio/eac3 all map to 0, and the webm and matroska types all map to 6.
            switch (i) {
                case 0:
                case 18:
                case 26:
                    extractorType = 0;
                    break;
                case 1:
                    extractorType = 10;
                    break;
                case 2:
                    extractorType = 11;
                    break;
                case 3:
                case 15:
                case 16:
                case 30:
                case 31:
                    extractorType = 6;
                    break;
                case 4:
                case 20:
                case 25:
                    extractorType = 3;
                    break;
                case 5:
                    extractorType = 21;
                    break;
                case 6:
                case 7:
                    extractorType = 20;
                    break;
                case 8:
                    extractorType = 14;
                    break;
                case 9:
                    extractorType = 18;
                    break;
                case 10:
                case 21:
                case 24:
                    extractorType = 8;
                    break;
                case 11:
                    extractorType = 16;
                    break;
                case 12:
                    extractorType = 13;
                    break;
                case 13:
                    extractorType = 19;
                    break;
                case 14:
                    extractorType = 17;
                    break;
                case 17:
                    extractorType = 5;
                    break;
                case 19:
                    extractorType = 1;
                    break;
                case 22:
                    extractorType = 9;
                    break;
                case 23:
                    extractorType = 12;
                    break;
                case 27:
                    extractorType = 4;
                    break;
                case 28:
                    extractorType = 15;
                    break;
                case 29:
                    extractorType = 7;
                    break;
                default:
                    extractorType = -1;
                    break;
            }
        } else {
            extractorType = -1;
        }
        // text/vtt maps to 13 and passes this check, but addExtractorForType adds nothing for 13.
        if (extractorType != -1) {
            addExtractorForType(extractorType, arrayList);
        }
        int uriExtractorType = FileTypes.fromUri(uri);
        // Skipping a URI type equal to the header type keeps that type from being added twice.
        if (uriExtractorType != -1 && uriExtractorType != extractorType) {
            addExtractorForType(uriExtractorType, arrayList);
        }
        // Example: Content-Type video/mp4 gives type 8. If the URI gives 7, the list starts 8, 7
        // and continues 5, 4, 12, 3, 10, with 8 and 7 skipped here.
        for (int i2 = 0; i2 < 21; i2++) {
            int extractorType2 = extractorOrder[i2];
            if (extractorType2 != extractorType && extractorType2 != uriExtractorType) {
                addExtractorForType(extractorType2, arrayList);
            }
        }
        // The array length can differ from 21, because type 8 adds two extractors and type 15 may
        // add none.
        return (StreamExtractor[]) arrayList.toArray(new StreamExtractor[0]);
    }

    public final void addExtractorForType(int extractorType, ArrayList arrayList) {
        switch (extractorType) {
            case 0:
                arrayList.add(new HeaderExtractor(0, "\u000b\u0077"));
                return;
            case 1:
                arrayList.add(new HeaderExtractor(0, "\u00ac\u0040", 0, "\u00ac\u0041"));
                return;
            case 2:
                arrayList.add(new AdtsExtractor());
                return;
            case 3:
                arrayList.add(new HeaderExtractor(0, "#!AMR"));
                return;
            case 4:
                // Falls back to the plain FLAC extractor when the extension is missing, so type 4 always adds exactly
                // one extractor.
                StreamExtractor streamExtractor = DEFAULT_FACTORY.C(new Object[] {0});
                if (streamExtractor != null) {
                    arrayList.add(streamExtractor);
                    return;
                } else {
                    arrayList.add(new HeaderExtractor(0, "fLaC"));
                    return;
                }
            case 5:
                arrayList.add(new HeaderExtractor(0, "FLV"));
                return;
            case 6:
                arrayList.add(new HeaderExtractor(0, "\u001a\u0045\u00df\u00a3"));
                return;
            case 7:
                arrayList.add(new HeaderExtractor(0, "ID3", 0, "\u00ff\u00fb", 0, "\u00ff\u00f3", 0, "\u00ff\u00f2"));
                return;
            case 8:
                arrayList.add(new HeaderExtractor(4, "moof", 4, "styp"));
                arrayList.add(new HeaderExtractor(4, "ftyp"));
                return;
            case 9:
                arrayList.add(new HeaderExtractor(0, "OggS"));
                return;
            case 10:
                arrayList.add(new HeaderExtractor(0, "\u0000\u0000\u0001\u00ba"));
                return;
            case 11:
                // Created once and then reused, so every TsExtractor built by this factory gets the same
                // timestampAdjuster. When reached through d or g, this assignment runs under the
                // instance lock.
                if (this.timestampAdjuster == null) {
                    this.timestampAdjuster = CueList.EMPTY;
                }
                // The first argument is 0 when sequential and 1 otherwise.
                arrayList.add(new TsExtractor(this.sequential ? 0 : 1, this.sniffOptions, new TimestampAdjuster(0L), new TsPayloadReaderFactory(this.timestampAdjuster)));
                return;
            case 12:
                arrayList.add(new WavExtractor());
                return;
            // Type 13 and any unknown value add nothing, without an error.
            case 13:
            default:
                return;
            case 14:
                arrayList.add(new HeaderExtractor(0, "\u00ff\u00d8"));
                return;
            case 15:
                // Unlike type 4 there is no fallback, so a null result leaves type 15 out of the
                // list.
                StreamExtractor streamExtractor2 = OPTIONAL_FACTORY.C();
                if (streamExtractor2 != null) {
                    arrayList.add(streamExtractor2);
                    return;
                }
                return;
            case 16:
                arrayList.add(new HeaderExtractor(8, "AVI "));
                return;
            case 17:
                arrayList.add(new HeaderExtractor(0, "\u0089PNG"));
                return;
            case 18:
                arrayList.add(new HeaderExtractor(8, "WEBP"));
                return;
            case 19:
                arrayList.add(new HeaderExtractor(0, "BM"));
                return;
            case 20:
                arrayList.add(new HeaderExtractor(8, "heic", 8, "heix", 8, "mif1"));
                return;
            case 21:
                arrayList.add(new HeaderExtractor(8, "avif"));
                return;
        }
    }
}
