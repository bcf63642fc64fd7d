package unnamed.topup;

import unnamed.TextStyleFactory;

/**
 * A theme text style under the name the top-up screen holds its styles by; every
 * {@link unnamed.TextStyle} is one. unnamed.TextStyles is the styled screens' helpers.
 */
public interface TextStyles extends TextStyleFactory {
}
