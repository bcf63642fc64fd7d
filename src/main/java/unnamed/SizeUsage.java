/*
 * Declares three constants, InMeasureBlock, InLayoutBlock and NotUsed, with ordinals 0, 1 and 2 in
 * that order.
 */
package unnamed;

public enum SizeUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
