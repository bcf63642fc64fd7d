package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The top-up screen's choices: kind 16 picks a package (its key becomes the mode, and the message
 * and the error clear), kind 15 re-checks the balance for a payment status ("ok", "failed", or the
 * last check's): the status is set again, the last outcome cleared, and the check counter bumped,
 * which starts StatusPollCoroutine once more.
 */
public final class ResultLambda implements ActionCallback3 {
    private final int kind;
    private final Object subject;
    private final MutableState first;
    private final MutableState second;
    private final MutableState error;
    private final Counter counter;

    public ResultLambda(PaymentOption option, MutableState mode, MutableState message, MutableState error, int kind) {
        this.kind = kind;
        this.subject = option;
        this.first = mode;
        this.second = message;
        this.error = error;
        this.counter = null;
    }

    public ResultLambda(String status, MutableState paymentStatus, MutableState finalStatus, Counter checks, int kind) {
        this.kind = kind;
        this.subject = status;
        this.first = paymentStatus;
        this.second = finalStatus;
        this.error = null;
        this.counter = checks;
    }

    @Override
    public Object invoke() {
        if (this.kind == 15) {
            this.first.setValue(this.subject);
            this.second.setValue(null);
            this.counter.setIntValue(this.counter.getIntValue() + 1);
        } else {
            this.first.setValue(((PaymentOption) this.subject).id);
            this.second.setValue(null);
            this.error.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
