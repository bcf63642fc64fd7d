package unnamed;

/**
 * How a paint draws glyphs and shapes: filled ({@link FillStyle#INSTANCE}) or stroked along
 * their outline ({@link DrawSettings}).
 */
public interface DrawStyle2 {
}
