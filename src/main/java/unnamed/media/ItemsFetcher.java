package unnamed.media;

import unnamed.ElapsedHolder;
import unnamed.EntryList;

/**
 * A metadata decoder as the metadata renderer calls it: one sample in, its entries out (null when
 * it holds none). {@link unnamed.MetadataDecoderBase} is the one kind. In unnamed the name
 * ItemsFetcher holds a system bar's style.
 */
public interface ItemsFetcher {
    EntryList decodeImage(ElapsedHolder buffer);
}
