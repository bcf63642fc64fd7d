/*
 * Callback that, when invoked with a Composer and an Integer, draws one UI piece chosen by the
 * fixed opcode and passes it the stored tag and flags. Opcodes 0, 1 and 2 show a header, a footer
 * and a divider. Opcodes 3 and 4 both show the credit balance, and any other value shows the
 * avatar. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CallFunction implements kg1
{
	public final int opcode;
	public final String tag;
	public final int flags;

	/**
	 * The third int parameter is accepted but not stored.
	 */
	public CallFunction(String tag, int flags, int unused, int opcode) {
		this.opcode = opcode;
        this.tag = tag;
		this.flags = flags;
	}

	public CallFunction(int flags, int opcode, String tag) {
		this.opcode = opcode;
        this.tag = tag;
		this.flags = flags;
	}

	@Override
	public final Object i(Object receiver, Object input) {
		int opcode = this.opcode;
		Unit unit = Unit.INSTANCE;
		int flags = this.flags;
		String tag = this.tag;

		Composer composer = (Composer) receiver;
		((Integer) input).getClass();

		switch (opcode) {
			case 0: {
				// The low bit of flags is forced on before ComposeUtils.updateChangedFlags derives
				// the value passed to the helper.
				ScrollHelper.showHeader(tag, composer, ComposeUtils.updateChangedFlags(flags | 1));

				return unit;
			}
            case 1: {
				ScrollHelper.showFooter(tag, composer, ComposeUtils.updateChangedFlags(flags | 1));

				return unit;
			}
            case 2: {
				ScrollHelper.showDivider(tag, composer, ComposeUtils.updateChangedFlags(flags | 1));

				return unit;
			}
            case 3: {
				AnalysisUi.showCreditBalance(tag, flags, composer, ComposeUtils.updateChangedFlags(0b1));

				return unit;
			}
            case 4: {
				AnalysisUi.showCreditBalance(tag, flags, composer, ComposeUtils.updateChangedFlags(0b1));

				return unit;
			}
			default: {
				AnalysisUi.showAvatar(tag, flags, composer, ComposeUtils.updateChangedFlags(0b110001));

				return unit;
			}
		}
	}
}
